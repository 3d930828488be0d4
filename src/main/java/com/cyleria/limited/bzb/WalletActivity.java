/*
 * Wallet screen whose two buttons both lead to the money screen. onCreate sets the wallet layout
 * and then wires AddMoney and Withdraw to _Money with a label and a type code. _Money starts
 * MoneyActivity with those values and closes this screen.
 */
package com.cyleria.limited.bzb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class WalletActivity extends AppCompatActivity {
	
	private TextView AddMoney;
	private TextView Withdraw;
	
	/**
	 * One Intent is reused for every tap; setClass and extras with the same keys overwrite the
	 * earlier values.
	 */
	private Intent rs_intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wallet);
		// This must run after setContentView, because findViewById needs the inflated layout.
		initialize(_savedInstanceState);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		AddMoney = (TextView) findViewById(R.id.AddMoney);
		Withdraw = (TextView) findViewById(R.id.Withdraw);
		
		AddMoney.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Money("Add Money", "DEPOSIT");
			}
		});
		
		Withdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Money("Withdraw", "WITHDRAW");
			}
		});
	}
	
	public void _Money(final String _from, final String _type) {
		rs_intent.setClass(getApplicationContext(), MoneyActivity.class);
		rs_intent.putExtra("FROM WALLET", _from);
		rs_intent.putExtra("Type", _type);
		startActivity(rs_intent);
		// Because this screen is finished, back from the money screen doesn't return to the
		// wallet.
		finish();
	}
}
