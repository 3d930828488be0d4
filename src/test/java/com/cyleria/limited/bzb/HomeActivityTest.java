/*
 * Checks the home screen against the backend that Host starts. A test may first edit backend.data
 * or the stored login, then launches HomeActivity and works it through tab(), click() and view
 * lookups. settle() runs after each step so network replies are handled before the assertions. The
 * tests cover the four panes, the dialogs that the settings raise, result paging and back
 * navigation.
 */
package com.cyleria.limited.bzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends Host {
	
	/**
	 * Replaced on each launch, so tests that launch twice assert only on the newer instance.
	 */
	private HomeActivity home;
	
	/**
	 * Relies on the menu ids 0 to 3 being equal to the tab positions, as NexNavigationBar sets
	 * them.
	 */
	private void tab(int position) {
		((BottomNavigationView) home.findViewById(R.id.Navigation)).setSelectedItemId(position);
		settle();
	}
	
	/**
	 * settle() after the click lets any request the click starts finish and be handled.
	 */
	private void click(int id) {
		home.findViewById(id).performClick();
		settle();
	}
	
	/**
	 * INVISIBLE and GONE both count as not shown.
	 */
	private boolean shown(int id) {
		return home.findViewById(id).getVisibility() == View.VISIBLE;
	}
	
	/**
	 * Only laid-out positions have a holder; for an off-screen position this gets null and throws,
	 * which is why a test scrolls to position 50 before reading it.
	 */
	private View item(int list, int position) {
		return ((RecyclerView) home.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
	}
	
	/**
	 * This is the live settings object inside backend.data, so edits made before a launch change
	 * what the activity receives.
	 */
	private JsonObject settings() {
		return backend.data.getAsJsonObject("settings");
	}
	
	/**
	 * Open-match counts per category come from the backend data, and a category with none reads
	 * "No Match Found".
	 */
	@Test
	public void showsOpenMatchesPerCategory() {
		home = launch(HomeActivity.class);
		assertEquals("(3) Matches Found", text(home, R.id.Found1));
		assertEquals("(2) Matches Found", text(home, R.id.Found2));
		assertEquals("No Match Found", text(home, R.id.Found4));
		assertEquals("(1) Matches Found", text(home, R.id.Found6));
	}
	
	/**
	 * Tapping the first slide starts an ACTION_VIEW for its https link; tapping the third slide
	 * starts nothing at all.
	 */
	@Test
	public void slidesOpenTheirHttpsLinkOnly() {
		home = launch(HomeActivity.class);
		ViewPager pager = home.findViewById(R.id.ViewPage);
		assertEquals(3, pager.getAdapter().getCount());
		assertTrue(shown(R.id.RecyclerView));
		((View) pager.getAdapter().instantiateItem(pager, 0)).findViewById(R.id.Image).performClick();
		Intent link = started(home);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://example.com/tournament", link.getDataString());
		((View) pager.getAdapter().instantiateItem(pager, 2)).findViewById(R.id.Image).performClick();
		assertNull(started(home));
	}
	
	/**
	 * The notice is both shown and kept under "notice" in CRS.
	 */
	@Test
	public void showsTheNoticeAndKeepsIt() {
		home = launch(HomeActivity.class);
		assertEquals("Daily tournaments at 9 PM. Join early!", text(home, R.id.Notice));
		assertEquals("Daily tournaments at 9 PM. Join early!", CRS.getString("notice", ""));
	}
	
	@Test
	public void supportButtonOpensTheSupportLink() {
		home = launch(HomeActivity.class);
		click(R.id._fab);
		assertEquals("https://example.com/support", started(home).getDataString());
	}
	
	/**
	 * Raising vc above the app's version brings up the update dialog. With the default link its
	 * button queues an APK download; with a market link it opens that link instead.
	 */
	@Test
	public void newerVersionShowsTheUpdateDialogThatDownloadsOrOpensTheLink() {
		settings().addProperty("vc", "1.3");
		home = launch(HomeActivity.class);
		Dialog update = dialogShowing(R.id.Update);
		assertEquals("New Version: V1.3", text(update.getWindow().getDecorView(), R.id.Tv4));
		assertEquals("Updated On: 2026-12-01", text(update.getWindow().getDecorView(), R.id.Tv5));
		update.findViewById(R.id.Update).performClick();
		DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals("https://example.com/app-update.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
		assertEquals("application/vnd.android.package-archive", shadowOf(shadowOf(downloads).getRequest(0)).getMimeType());
		// The first dialog must be dismissed, or dialogShowing would find it again instead of the
		// one from the new launch.
		update.dismiss();
		settings().addProperty("update_link", "market://details");
		home = launch(HomeActivity.class);
		dialogShowing(R.id.Update).findViewById(R.id.Update).performClick();
		assertEquals("market://details", started(home).getDataString());
	}
	
	/**
	 * app_status "false" brings up the closed dialog, and its button finishes the activity.
	 */
	@Test
	public void closedAppShowsTheClosedDialogThatExits() {
		settings().addProperty("app_status", "false");
		home = launch(HomeActivity.class);
		Dialog closed = dialogShowing(R.id.Tv3);
		assertEquals("The app is closed for maintenance.", text(closed.getWindow().getDecorView(), R.id.Tv2));
		closed.findViewById(R.id.Tv3).performClick();
		assertTrue(home.isFinishing());
	}
	
	/**
	 * After the backend stops, a fresh launch still shows the name, balance and notice, so these
	 * are kept from the earlier launch.
	 */
	@Test
	public void showsTheProfileAndKeepsItForTheNextStart() {
		home = launch(HomeActivity.class);
		assertEquals("Rahim Uddin", text(home, R.id.Name));
		assertEquals("3", text(home, R.id.Played));
		assertEquals("450", text(home, R.id.Won));
		assertEquals("BDT 570", text(home, R.id.Balance));
		backend.stop();
		home = launch(HomeActivity.class);
		assertEquals("Rahim Uddin", text(home, R.id.Name));
		assertEquals("BDT 570", text(home, R.id.Balance));
		assertEquals("Daily tournaments at 9 PM. Join early!", text(home, R.id.Notice));
	}
	
	/**
	 * This second account is banned in the data; its dialog greets the user by name, and its
	 * button finishes the activity.
	 */
	@Test
	public void bannedUserGetsTheBanDialogThatExits() {
		signIn("jamal@example.com", "secret3");
		home = launch(HomeActivity.class);
		Dialog ban = dialogShowing(R.id.B1);
		assertEquals("Dear, Jamal Khan", text(ban.getWindow().getDecorView(), R.id.Name));
		ban.findViewById(R.id.B1).performClick();
		assertTrue(home.isFinishing());
	}
	
	/**
	 * Collects the text of each showing home-notice dialog and taps its Okay button.
	 */
	private List<String> notices() {
		List<String> texts = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog.findViewById(R.id.HomeNotice) != null) {
				texts.add(text(dialog.getWindow().getDecorView(), R.id.HomeNotice));
				dialog.findViewById(R.id.Okay).performClick();
			}
		}
		return texts;
	}
	
	/**
	 * The first launch shows two notices and records today's yyyyMMdd string under lastShownDate
	 * in NoticePrefs. A second launch on the same day shows only the start notice.
	 */
	@Test
	public void showsTheStartNoticeEachTimeAndTheDaysNoticeOnce() {
		home = launch(HomeActivity.class);
		List<String> first = notices();
		assertEquals(2, first.size());
		assertTrue(first.contains("Room IDs are posted 10 minutes before each match."));
		assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()), home.getSharedPreferences("NoticePrefs", 0).getString("lastShownDate", ""));
		home = launch(HomeActivity.class);
		assertEquals(List.of("Room IDs are posted 10 minutes before each match."), notices());
	}
	
	/**
	 * The heading cycles as a text color and the card as a GradientDrawable fill, the two
	 * NexRainBowLinear branches; one second of looper time is enough for a color step.
	 */
	@Test
	public void categoriesCycleTheRainbowAndTheirImagesTurn() {
		home = launch(HomeActivity.class);
		// Robolectric plays an endless animation a bounded number of times, so the turn is seen at its end.
		assertEquals(360f, home.findViewById(R.id.ff_round6).getRotation(), 0.1f);
		int heading = ((TextView) home.findViewById(R.id.Tv1)).getCurrentTextColor();
		int card = ((GradientDrawable) home.findViewById(R.id.Match1).getBackground()).getColor().getDefaultColor();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertNotEquals(heading, ((TextView) home.findViewById(R.id.Tv1)).getCurrentTextColor());
		assertNotEquals(card, ((GradientDrawable) home.findViewById(R.id.Match1).getBackground()).getColor().getDefaultColor());
	}
	
	@Test
	public void playPaneScrollsWhenDragged() {
		home = launch(HomeActivity.class);
		View scroll = home.findViewById(R.id.Scroll);
		long t = SystemClock.uptimeMillis();
		// Four events 50 ms apart at y 400, 250, 100 and -50: a down, two moves and an up,
		// dragging 450 pixels upward so the pane scrolls down.
		for (int step = 0; step <= 3; step++) {
			int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 50, action, 100, 400 - step * 150, 0));
		}
		assertTrue(scroll.getScrollY() > 0);
	}
	
	/**
	 * Match5 stores LUDO under match_type, then starts FreefireActivity and finishes home.
	 */
	@Test
	public void categoryTapStoresTheTypeAndOpensItsMatches() {
		home = launch(HomeActivity.class);
		click(R.id.Match5);
		assertEquals("LUDO", CRS.getString("match_type", ""));
		assertEquals(FreefireActivity.class.getName(), started(home).getComponent().getClassName());
		assertTrue(home.isFinishing());
	}
	
	/**
	 * The joined-match rows put the title in Amount, the fee in No, the winnings in TrxID and the
	 * match number in Status. An account with no joined matches gets the FoundView1 empty view
	 * instead of the list.
	 */
	@Test
	public void myMatchesListsJoinedMatchesOrShowsTheEmptyView() {
		home = launch(HomeActivity.class);
		tab(1);
		assertEquals(3, ((RecyclerView) home.findViewById(R.id.StatisticsView)).getAdapter().getItemCount());
		assertEquals("Battle Royal #1", text(item(R.id.StatisticsView, 0), R.id.Amount));
		assertEquals("TK 20", text(item(R.id.StatisticsView, 0), R.id.No));
		assertEquals("Won Amount : 150", text(item(R.id.StatisticsView, 0), R.id.TrxID));
		assertEquals("#1001", text(item(R.id.StatisticsView, 0), R.id.Status));
		assertTrue(!shown(R.id.FoundView1) && !shown(R.id.LoadingView1));
		signIn("karim@example.com", "secret2");
		home = launch(HomeActivity.class);
		tab(1);
		assertTrue(shown(R.id.FoundView1) && !shown(R.id.StatisticsView));
	}
	
	/**
	 * Removing "joined" makes the request fail with "Something went wrong", and a stopped backend
	 * gives "No Internet". After both, the loading view is hidden and back returns to the play
	 * pane.
	 */
	@Test
	public void myMatchesFailureEndsTheLoadingAndLetsBackWork() {
		home = launch(HomeActivity.class);
		backend.data.remove("joined");
		tab(1);
		assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
		backend.stop();
		tab(1);
		assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
		assertFalse(shown(R.id.LoadingView1));
		home.onBackPressed();
		settle();
		assertTrue(shown(R.id.Scroll) && !shown(R.id.MatchBG));
	}
	
	/**
	 * List5 filters the list to the Ludo results; tapping a row's Bg1 passes its key, type, time
	 * and entry fee to RsResultActivity.
	 */
	@Test
	public void resultsOfATypeOpenTheResultScreen() {
		home = launch(HomeActivity.class);
		tab(2);
		click(R.id.List5);
		assertEquals(2, ((RecyclerView) home.findViewById(R.id.ResultView)).getAdapter().getItemCount());
		View first = item(R.id.ResultView, 0);
		assertEquals("Ludo #1", text(first, R.id.Title));
		assertEquals("80 TK", text(first, R.id.Prize));
		first.findViewById(R.id.Bg1).performClick();
		Intent result = started(home);
		assertEquals(RsResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals("ludo-5001", result.getStringExtra("match_key"));
		assertEquals("LUDO", result.getStringExtra("match_type"));
		assertEquals("2026-11-01 At 09:00 PM", result.getStringExtra("time"));
		assertEquals("25 TK", result.getStringExtra("ef"));
	}
	
	/**
	 * Paging must still work on the first type after a type with only three results has been
	 * shown.
	 */
	@Test
	public void resultsPageOnScrollAlsoAfterAShortType() {
		home = launch(HomeActivity.class);
		tab(2);
		RecyclerView results = home.findViewById(R.id.ResultView);
		assertEquals(50, results.getAdapter().getItemCount());
		click(R.id.List2);
		assertEquals(3, results.getAdapter().getItemCount());
		click(R.id.List1);
		// Each round checks the count and then scrolls to the end. Pages hold 50, so the count
		// goes 50, then 100, then 120 when the last 20 arrive, and a further scroll leaves it at
		// 120.
		for (int count : new int[]{50, 100, 120, 120}) {
			assertEquals(count, results.getAdapter().getItemCount());
			results.scrollBy(0, 1000000);
			settle();
		}
		results.scrollToPosition(50);
		settle();
		// Position 50 is the 51st row, because adapter positions count from zero.
		assertEquals("Battle Royal #51", text(item(R.id.ResultView, 50), R.id.Title));
	}
	
	/**
	 * Drops every Battle Royal result after the 50th so that exactly one full page exists. The
	 * empty second page must leave the list in place, with no empty view and no spinner.
	 */
	@Test
	public void resultsStayWhenTheNextPageIsEmpty() {
		int results = 0;
		for (Iterator<JsonElement> it = backend.data.getAsJsonArray("matches").iterator(); it.hasNext(); ) {
			JsonObject match = it.next().getAsJsonObject();
			if (match.get("match_type").getAsString().equals("BATTLE ROYAL") && match.get("status").getAsString().equals("Result") && ++results > 50) {
				it.remove();
			}
		}
		home = launch(HomeActivity.class);
		tab(2);
		RecyclerView list = home.findViewById(R.id.ResultView);
		list.scrollBy(0, 1000000);
		settle();
		assertEquals(50, list.getAdapter().getItemCount());
		assertTrue(shown(R.id.ResultView) && !shown(R.id.FoundView2) && !shown(R.id.progressbar1));
	}
	
	/**
	 * Each restart gives the backend a new url, so signIn rewrites ud. A failed page load hides
	 * the progress bar, and a later scroll to the end still loads page two.
	 */
	@Test
	public void resultsFailureEndsTheLoadingAndPagingGoesOnAfter() throws Exception {
		home = launch(HomeActivity.class);
		backend.stop();
		tab(2);
		assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
		assertFalse(shown(R.id.LoadingView2));
		backend = Backend.start(0);
		signIn("rahim@example.com", "secret1");
		click(R.id.List1);
		RecyclerView list = home.findViewById(R.id.ResultView);
		backend.stop();
		list.scrollBy(0, 1000000);
		settle();
		assertFalse(shown(R.id.progressbar1));
		backend = Backend.start(0);
		signIn("rahim@example.com", "secret1");
		list.scrollBy(0, -100);
		list.scrollBy(0, 1000000);
		settle();
		assertEquals(100, list.getAdapter().getItemCount());
		// With "matches" gone, switching type fails with "Something went wrong".
		backend.data.remove("matches");
		click(R.id.List2);
		assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
		assertFalse(shown(R.id.LoadingView2));
		home.onBackPressed();
		settle();
		assertTrue(shown(R.id.Scroll));
	}
	
	@Test
	public void profileEntriesOpenTheirScreens() {
		home = launch(HomeActivity.class);
		tab(3);
		// The two arrays pair by index, so they must keep the same length and the same order.
		int[] entries = {R.id.BgWallet, R.id.BgWithdraw, R.id.BgRefer, R.id.BgProfile, R.id.BgTop, R.id.BgDeveloper};
		Class<?>[] screens = {WalletActivity.class, MoneyActivity.class, ReferActivity.class, ProfileActivity.class, RsLeaderboardActivity.class, DeveloperActivity.class};
		for (int i = 0; i < entries.length; i++) {
			click(entries[i]);
			assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
		}
	}
	
	/**
	 * Confirming logout writes lg as "false" in CRS and starts RegistrationActivity.
	 */
	@Test
	public void logoutConfirmedStoresLoggedOut() {
		home = launch(HomeActivity.class);
		tab(3);
		click(R.id.Logout);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals("false", CRS.getString("lg", ""));
		assertEquals(RegistrationActivity.class.getName(), started(home).getComponent().getClassName());
	}
	
	/**
	 * Back from another tab returns to the play pane; back on the play pane asks to exit, and
	 * confirming finishes the activity.
	 */
	@Test
	public void backAsksToExitOnHomeAndGoesHomeFromAnotherTab() {
		home = launch(HomeActivity.class);
		tab(3);
		home.onBackPressed();
		settle();
		assertTrue(shown(R.id.Scroll) && !shown(R.id.ProfileBG));
		home.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to exit", shadowOf(exit).getMessage().toString());
		exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(home.isFinishing());
	}
	
	/**
	 * Type "ME" opens the profile pane. "RESULT" with a match_type opens the results filtered to
	 * that type, which are three Clash Squad results here.
	 */
	@Test
	public void opensOnTheTabThatTheExtraTypeNames() {
		home = launch(HomeActivity.class, new Intent().putExtra("Type", "ME"));
		assertTrue(shown(R.id.ProfileBG) && !shown(R.id.Scroll));
		home = launch(HomeActivity.class, new Intent().putExtra("Type", "RESULT").putExtra("match_type", "CLASH SQUAD"));
		assertTrue(shown(R.id.ResultBG) && shown(R.id.ResultView));
		assertEquals(3, ((RecyclerView) home.findViewById(R.id.ResultView)).getAdapter().getItemCount());
	}
}
