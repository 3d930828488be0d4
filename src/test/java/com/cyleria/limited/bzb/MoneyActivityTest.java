/*
 * Drives MoneyActivity's withdraw and deposit screens under Robolectric. Each test opens the
 * screen with a direct launch Intent or through a wallet button, then types into fields and
 * clicks. It then checks the latest toast, the user record in backend.data, and the Intent the
 * activity started next. The money field holds the activity that type and click act on, so a
 * helper that launches must run before them.
 */
package com.cyleria.limited.bzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MoneyActivityTest extends Host {
	
	private MoneyActivity money;
	
	/**
	 * The extras Type=WITHDRAW and Withdraw=TRUE mark a direct launch. backGoesToTheWalletOrHome
	 * shows that back then leads to HomeActivity with Type ME rather than to the wallet.
	 */
	private MoneyActivity withdraw() {
		return money = launch(MoneyActivity.class, new Intent().putExtra("Type", "WITHDRAW").putExtra("Withdraw", "TRUE"));
	}
	
	// The deposit half, reached from the wallet's Add Money entry.
	private MoneyActivity deposit() {
		WalletActivity wallet = launch(WalletActivity.class);
		wallet.findViewById(R.id.AddMoney).performClick();
		// The Intent the wallet fired for Add Money is launched, so the screen gets exactly the
		// wallet's extras.
		return money = launch(MoneyActivity.class, started(wallet));
	}
	
	private void type(int id, String text) {
		((EditText) money.findViewById(id)).setText(text);
	}
	
	/**
	 * settle runs before the toast is read so the reply to the click's request has been handled.
	 * If the click shows no toast, an earlier toast's text is returned.
	 */
	private String click(int id) {
		money.findViewById(id).performClick();
		settle();
		return ShadowToast.getTextOfLatestToast();
	}
	
	/**
	 * The first user in backend.data, whose winning and balance the requests change.
	 */
	private JsonObject rahim() {
		return backend.data.getAsJsonArray("users").get(0).getAsJsonObject();
	}
	
	@Test
	public void withdrawScreenShowsWinningAndMinimum() {
		withdraw();
		assertEquals(View.VISIBLE, money.findViewById(R.id.WithdrawBG).getVisibility());
		assertEquals(View.GONE, money.findViewById(R.id.DepositBG).getVisibility());
		// The shown figure is that user's winning, 450, which the successful 150 withdrawal below
		// brings to 300.
		assertEquals("450", text(money, R.id.Balance));
		assertEquals("Minimum Withdrawal amount is \u09f3100", text(money, R.id.MinimumWD));
	}
	
	@Test
	public void withdrawChecksNumberAndAmountBeforeSending() {
		withdraw();
		// The checks run in order: empty number, then empty amount, then a number of 10 digits
		// instead of 11. None of them reaches the server, as the empty withdrawals list shows.
		assertEquals("Enter Number", click(R.id.Withdraw));
		type(R.id.Number, "01711000001");
		assertEquals("Enter Amount", click(R.id.Withdraw));
		type(R.id.Number, "0171100000");
		type(R.id.Amount, "150");
		assertEquals("Invalid Number", click(R.id.Withdraw));
		assertEquals(0, backend.data.getAsJsonArray("withdrawals").size());
	}
	
	@Test
	public void withdrawSentReturnsToTheProfileTab() {
		withdraw();
		// Choosing Nagad before sending is what makes the stored withdrawal's provider NAGAD.
		click(R.id.Nagad);
		type(R.id.Number, "01711000001");
		type(R.id.Amount, "150");
		assertEquals("Withdraw request of 150 TK received", click(R.id.Withdraw));
		assertEquals("300", rahim().get("winning").getAsString());
		assertEquals("NAGAD", backend.data.getAsJsonArray("withdrawals").get(0).getAsJsonObject().get("provider").getAsString());
		Intent home = started(money);
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("ME", home.getStringExtra("Type"));
	}
	
	@Test
	public void withdrawRefusedShowsTheServersMessageAndStays() {
		withdraw();
		type(R.id.Number, "01711000001");
		type(R.id.Amount, "50");
		// 50 is under the 100 minimum, and the server's own message is shown as the toast.
		assertEquals("Minimum withdraw is 100 TK", click(R.id.Withdraw));
		// A refused request starts no screen and keeps this one open.
		assertNull(started(money));
		assertFalse(money.isFinishing());
	}
	
	@Test
	public void depositShowsTheChosenProvidersNumberToCopy() {
		deposit();
		assertEquals(View.VISIBLE, money.findViewById(R.id.DepositBG).getVisibility());
		// Before any choice the deposit number is 01711000001. Picking Nagad switches it, and the
		// Img11/Img9 visibility switch marks the selection.
		assertEquals("01711000001", text(money, R.id.DpNumber));
		click(R.id.NagadD);
		assertEquals("01811000002", text(money, R.id.DpNumber));
		assertEquals(View.VISIBLE, money.findViewById(R.id.Img11).getVisibility());
		assertEquals(View.GONE, money.findViewById(R.id.Img9).getVisibility());
		assertEquals("Copied", click(R.id.Copy));
		ClipboardManager clipboard = (ClipboardManager) money.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("01811000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
	
	@Test
	public void verifyNeedsAnIdWithoutWhitespace() {
		deposit();
		assertEquals("Enter Transaction Id", click(R.id.Verify));
		type(R.id.Transaction, "BK7X2M9Q1");
		((EditText) money.findViewById(R.id.Transaction)).append(" ");
		assertEquals("BK7X2M9Q1", text(money, R.id.Transaction));
	}
	
	@Test
	public void verifiedPaymentAddsToTheBalanceOnce() {
		deposit();
		type(R.id.Transaction, "BK7X2M9Q1");
		assertEquals("500 TK added to your balance", click(R.id.Verify));
		// 500 added makes 620, so the balance was 120 before. Retrying the same ID below is
		// refused and leaves 620.
		assertEquals("620", rahim().get("balance").getAsString());
		assertEquals(WalletActivity.class.getName(), started(money).getComponent().getClassName());
		deposit();
		type(R.id.Transaction, "BK7X2M9Q1");
		assertEquals("This transaction ID has already been used", click(R.id.Verify));
		assertEquals("620", rahim().get("balance").getAsString());
	}
	
	@Test
	public void unreadableRepliesShowAnErrorAndStay() {
		// Without the payments array the server cannot answer with a status object, so the screen
		// shows a generic error and starts nothing.
		backend.data.remove("payments");
		deposit();
		type(R.id.Transaction, "BK7X2M9Q1");
		assertEquals("Something went wrong", click(R.id.Verify));
		assertNull(started(money));
		// Removing withdrawals makes the withdraw reply fail in the same way.
		backend.data.remove("withdrawals");
		withdraw();
		type(R.id.Number, "01711000001");
		type(R.id.Amount, "150");
		assertEquals("Something went wrong", click(R.id.Withdraw));
		assertNull(started(money));
		assertFalse(money.isFinishing());
	}
	
	@Test
	public void backGoesToTheWalletOrHome() {
		WalletActivity wallet = launch(WalletActivity.class);
		wallet.findViewById(R.id.Withdraw).performClick();
		// Opened from the wallet's Withdraw button, so back returns to the wallet, unlike the
		// direct launch that follows.
		money = launch(MoneyActivity.class, started(wallet));
		assertEquals(View.VISIBLE, money.findViewById(R.id.WithdrawBG).getVisibility());
		money.onBackPressed();
		assertEquals(WalletActivity.class.getName(), started(money).getComponent().getClassName());
		withdraw();
		money.onBackPressed();
		Intent home = started(money);
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("ME", home.getStringExtra("Type"));
	}
	
	@Test
	public void backendDownShowsNoInternet() {
		backend.stop();
		withdraw();
		// The failed connection shows up later, so the toast is awaited with a condition instead
		// of being read once after a click.
		waitFor(() -> "No Internet".equals(ShadowToast.getTextOfLatestToast()));
	}
}
