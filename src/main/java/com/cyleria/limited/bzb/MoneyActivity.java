/*
 * Runs the deposit and withdrawal screen: on each start it posts the stored credentials to a
 * server script and, from the JSON reply, fills in the balance, the minimum withdrawal line and
 * one receiving number per provider. The launching intent's Type extra chooses whether the
 * withdraw panel or the deposit panel is shown. Both panels let the user pick bKash, NAGAD or
 * Rocket, which writes the shared Type field and restyles the three choices. Verify and Withdraw
 * then post that provider with the entered transaction id, or the number and amount, while a
 * blocking dialog from _Loading waits for the reply. A success reply, like the back button, leaves
 * for the wallet or home screen.
 */
package com.cyleria.limited.bzb;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MoneyActivity extends AppCompatActivity {
	
	/**
	 * Background timer, used only to delay the no-connection message after the info request fails;
	 * its tasks run off the UI thread.
	 */
	private Timer _timer = new Timer();

	/**
	 * Single progress dialog, created lazily by _Loading and reused for every later show and
	 * dismiss.
	 */
	private ProgressDialog prog;
	private LinearLayout TopBar;
	private LinearLayout BG;
	private LinearLayout DepositBG;
	private LinearLayout WithdrawBG;
	private LinearLayout Bg12;
	private LinearLayout Bg13;
	private LinearLayout Verify;
	private LinearLayout bKashD;
	private LinearLayout RocketD;
	private LinearLayout NagadD;
	private ImageView Img9;
	private LinearLayout Bg16;
	private LinearLayout Bg17;
	private ImageView Img10;
	private TextView Tv15;
	private ImageView Img13;
	private LinearLayout Bg20;
	private LinearLayout Bg21;
	private ImageView Img14;
	private TextView Tv17;
	private ImageView Img11;
	private LinearLayout Bg18;
	private LinearLayout Bg19;
	private ImageView Img12;
	private TextView Tv16;
	private TextView Tv7;
	private TextInputLayout TL3;
	private LinearLayout Bg14;
	private EditText Transaction;
	private TextView Tv9;
	private LinearLayout Bg22;
	private TextView Tv11;
	private LinearLayout Bg15;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv10;
	private TextView Tv19;
	private TextView DpNumber;
	private LinearLayout Copy;
	private ImageView Img8;
	private TextView Tv14;
	private TextView Tv18;
	private LinearLayout Bg1;
	private LinearLayout Bg3;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private TextView MinimumWD;
	private LinearLayout Withdraw;
	private TextView Tv1;
	private LinearLayout Bg2;
	private ImageView Img1;
	private TextView Balance;
	private TextView x;
	private LinearLayout Bks;
	private LinearLayout Nagad;
	private LinearLayout Rocket;
	private ImageView Img2;
	private LinearLayout Bg6;
	private LinearLayout Bg7;
	private ImageView Img3;
	private TextView Tv2;
	private ImageView Img4;
	private LinearLayout Bg8;
	private LinearLayout Bg9;
	private ImageView Img5;
	private TextView Tv3;
	private ImageView Img6;
	private LinearLayout Bg10;
	private LinearLayout Bg11;
	private ImageView Img7;
	private TextView Tv4;
	private TextInputLayout TL1;
	private EditText Number;
	private TextView Tv6;
	private TextInputLayout TL2;
	private EditText Amount;
	private TextView Tv5;
	
	/**
	 * Preferences file "CRS": this screen reads em, pw and did as request fields and ud as the
	 * prefix each script name is appended to, and never writes to it.
	 */
	private SharedPreferences CRS;
	private TimerTask rs_timer;
	/**
	 * The info request is fired from onStart, deposit from Verify and withdraw_request from
	 * Withdraw, each with its own listener built in initialize.
	 */
	private RequestNetwork system_info;
	private RequestNetwork deposit;
	private RequestNetwork withdraw_request;
	
	/**
	 * Provider key sent as "provider" by both Verify and Withdraw. All six provider selectors
	 * write it, so a pick in one panel carries over to the other; _RsCaptain_Design sets it to
	 * "bKash" to match the choices it highlights first.
	 */
	private String Type = "";
	private String All = "";
	private String TrxID = "";
	private String WD = "";
	private String Trx = "";
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	private HashMap<String, Object> Money = new HashMap<>();
	private String Win = "";
	private String Name = "";
	private String Num = "";
	private String UpperCase = "";
	private String Numbers = "";
	private String DP = "";
	private double Pos = 0;
	private double Num1 = 0;
	private HashMap<String, Object> TrxlD = new HashMap<>();
	private double Num2 = 0;
	private String Bal = "";
	/**
	 * Receiving numbers are filled only by a complete info reply. Until then they are empty, so
	 * tapping a deposit provider before the reply arrives blanks DpNumber.
	 */
	private String BkashNB = "";
	private String NagadNB = "";
	private String RocketNB = "";
	private String NB = "";
	private String TotalDP = "";
	private String Refered = "";
	private String TK = "";
	private double XeRoX = 0;
	private String Code = "";
	private HashMap<String, Object> SHUVO_REFFER = new HashMap<>();
	private String TotalWD = "";
	private String FcmID = "";
	private HashMap<String, Object> Add_Money = new HashMap<>();
	private HashMap<String, Object> rs_data = new HashMap<>();
	private HashMap<String, Object> rs_data_response = new HashMap<>();
	private HashMap<String, Object> verify_response = new HashMap<>();
	private HashMap<String, Object> Withdraw_Money = new HashMap<>();
	
	private ArrayList<String> Choice = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> TrxSuccess = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> TrxPending = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Alien = new ArrayList<>();
	
	/**
	 * One Intent is reused for every navigation; the HomeActivity paths add the Type extra to it
	 * before starting.
	 */
	private Intent rs_intent = new Intent();
	private RequestNetwork.RequestListener _system_info_request_listener;
	private RequestNetwork.RequestListener _deposit_request_listener;
	private RequestNetwork.RequestListener _withdraw_request_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize, because its findViewById calls return null
		// until the views exist; initializeLogic runs last since it styles the views that
		// initialize looked up.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.money);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		TopBar = (LinearLayout) findViewById(R.id.TopBar);
		BG = (LinearLayout) findViewById(R.id.BG);
		DepositBG = (LinearLayout) findViewById(R.id.DepositBG);
		WithdrawBG = (LinearLayout) findViewById(R.id.WithdrawBG);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Bg13 = (LinearLayout) findViewById(R.id.Bg13);
		Verify = (LinearLayout) findViewById(R.id.Verify);
		bKashD = (LinearLayout) findViewById(R.id.bKashD);
		RocketD = (LinearLayout) findViewById(R.id.RocketD);
		NagadD = (LinearLayout) findViewById(R.id.NagadD);
		Img9 = (ImageView) findViewById(R.id.Img9);
		Bg16 = (LinearLayout) findViewById(R.id.Bg16);
		Bg17 = (LinearLayout) findViewById(R.id.Bg17);
		Img10 = (ImageView) findViewById(R.id.Img10);
		Tv15 = (TextView) findViewById(R.id.Tv15);
		Img13 = (ImageView) findViewById(R.id.Img13);
		Bg20 = (LinearLayout) findViewById(R.id.Bg20);
		Bg21 = (LinearLayout) findViewById(R.id.Bg21);
		Img14 = (ImageView) findViewById(R.id.Img14);
		Tv17 = (TextView) findViewById(R.id.Tv17);
		Img11 = (ImageView) findViewById(R.id.Img11);
		Bg18 = (LinearLayout) findViewById(R.id.Bg18);
		Bg19 = (LinearLayout) findViewById(R.id.Bg19);
		Img12 = (ImageView) findViewById(R.id.Img12);
		Tv16 = (TextView) findViewById(R.id.Tv16);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		TL3 = (TextInputLayout) findViewById(R.id.TL3);
		Bg14 = (LinearLayout) findViewById(R.id.Bg14);
		Transaction = (EditText) findViewById(R.id.Transaction);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Bg22 = (LinearLayout) findViewById(R.id.Bg22);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		Bg15 = (LinearLayout) findViewById(R.id.Bg15);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Tv13 = (TextView) findViewById(R.id.Tv13);
		Tv10 = (TextView) findViewById(R.id.Tv10);
		Tv19 = (TextView) findViewById(R.id.Tv19);
		DpNumber = (TextView) findViewById(R.id.DpNumber);
		Copy = (LinearLayout) findViewById(R.id.Copy);
		Img8 = (ImageView) findViewById(R.id.Img8);
		Tv14 = (TextView) findViewById(R.id.Tv14);
		Tv18 = (TextView) findViewById(R.id.Tv18);
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		MinimumWD = (TextView) findViewById(R.id.MinimumWD);
		Withdraw = (LinearLayout) findViewById(R.id.Withdraw);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Img1 = (ImageView) findViewById(R.id.Img1);
		Balance = (TextView) findViewById(R.id.Balance);
		x = (TextView) findViewById(R.id.x);
		Bks = (LinearLayout) findViewById(R.id.Bks);
		Nagad = (LinearLayout) findViewById(R.id.Nagad);
		Rocket = (LinearLayout) findViewById(R.id.Rocket);
		Img2 = (ImageView) findViewById(R.id.Img2);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		Img3 = (ImageView) findViewById(R.id.Img3);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Img4 = (ImageView) findViewById(R.id.Img4);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		Img5 = (ImageView) findViewById(R.id.Img5);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Img6 = (ImageView) findViewById(R.id.Img6);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		Img7 = (ImageView) findViewById(R.id.Img7);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		TL1 = (TextInputLayout) findViewById(R.id.TL1);
		Number = (EditText) findViewById(R.id.Number);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		TL2 = (TextInputLayout) findViewById(R.id.TL2);
		Amount = (EditText) findViewById(R.id.Amount);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		system_info = new RequestNetwork(this);
		deposit = new RequestNetwork(this);
		withdraw_request = new RequestNetwork(this);
		
		// Verify rejects an empty transaction id. Otherwise it shows the dialog and posts the
		// provider, the transaction id and the stored credentials to add_balance.php under the ud
		// prefix; _deposit_request_listener dismisses the dialog when either a reply or an error
		// arrives.
		Verify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only emptiness is tested here; _Remove has already blocked whitespace from
				// entering this field.
				if (Transaction.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Transaction Id");
					return;
				}
				_Loading(true, "Verifying...");
				Add_Money = new HashMap<>();
				Add_Money.put("provider", Type);
				Add_Money.put("transaction_id", Transaction.getText().toString());
				Add_Money.put("email", CRS.getString("em", ""));
				Add_Money.put("password", CRS.getString("pw", ""));
				Add_Money.put("did", CRS.getString("did", ""));
				deposit.setParams(Add_Money, 0);
				deposit.startRequestNetwork("POST", CRS.getString("ud", "").concat("add_balance.php"), "", _deposit_request_listener);
				Add_Money.clear();
			}
		});
		
		// Deposit bKash selector: sets Type, shows the stored bKash number, recolors Bg13 and
		// Verify, sets Tv9 to a fixed text for this provider, leaves only Img9 visible among the
		// three markers and highlights bKashD while resetting the other two. The Rocket and NAGAD
		// handlers below mirror it with their own number, color, text and marker.
		bKashD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Type = "bKash";
				DpNumber.setText(BkashNB);
				Bg13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)12, 0xFFE91E63));
				Verify.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)12, 0xFFE91E63));
				Tv9.setText("\u26aa *247# \u09a1\u09be\u09af\u09bc\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 BKASH \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be BKASH \u0985\u09cd\u09af\u09be\u09aa \u098f \u09af\u09be\u09a8 \u0964");
				// GONE removes the hidden markers from the layout, whereas the withdraw panel uses
				// INVISIBLE.
				Img9.setVisibility(View.VISIBLE);
				Img11.setVisibility(View.GONE);
				Img13.setVisibility(View.GONE);
				// The #EDE7F6 fill marks the selected card and #FAFAFA the others. A stroke width
				// of 0 means the stroke color draws nothing.
				_rippleRoundStroke(bKashD, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
				_rippleRoundStroke(NagadD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(RocketD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
			}
		});
		
		RocketD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Type = "Rocket";
				DpNumber.setText(RocketNB);
				Bg13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)12, 0xFFAA47BC));
				Verify.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)12, 0xFFAA47BC));
				Tv9.setText("\u26aa *322# \u09a1\u09be\u09af\u09bc\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 Rocket \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be Rocket \u0985\u09cd\u09af\u09be\u09aa \u098f \u09af\u09be\u09a8 \u0964");
				Img9.setVisibility(View.GONE);
				Img11.setVisibility(View.GONE);
				Img13.setVisibility(View.VISIBLE);
				_rippleRoundStroke(RocketD, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
				_rippleRoundStroke(NagadD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(bKashD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
			}
		});
		
		NagadD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Type = "NAGAD";
				DpNumber.setText(NagadNB);
				Bg13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)12, 0xFFEF6C00));
				// For NAGAD, Verify gets a darker orange than Bg13, while the other two providers
				// give both views one color.
				Verify.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)12, 0xFFE65100));
				Tv9.setText("\u26aa *167# \u09a1\u09be\u09af\u09bc\u09be\u09b2 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 NAGAD \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ae\u09c7\u09a8\u09c1\u09a4\u09c7 \u09af\u09be\u09a8 \u0985\u09a5\u09ac\u09be NAGAD \u0985\u09cd\u09af\u09be\u09aa \u098f \u09af\u09be\u09a8 \u0964");
				Img9.setVisibility(View.GONE);
				Img11.setVisibility(View.VISIBLE);
				Img13.setVisibility(View.GONE);
				_rippleRoundStroke(NagadD, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
				_rippleRoundStroke(bKashD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(RocketD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
			}
		});
		
		// Copies whatever DpNumber shows at the moment, which is empty until the info reply or a
		// provider tap fills it.
		Copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", DpNumber.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "Copied");
			}
		});
		
		// Checks run in order: empty number, empty amount, then a length of exactly 11 characters.
		// Only emptiness and length are tested, and the amount is sent as typed. On success the
		// request goes to withdraw_balance.php with the stored credentials.
		Withdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Number.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Number");
					return;
				}
				if (Amount.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Amount");
					return;
				}
				// A 10- or 12-character entry reaches the else branch and shows Invalid Number
				// without sending any request.
				if (Number.getText().toString().length() == 11) {
					_Loading(true, "Proccessing Withdraw...");
					Withdraw_Money = new HashMap<>();
					Withdraw_Money.put("provider", Type);
					Withdraw_Money.put("amount", Amount.getText().toString());
					Withdraw_Money.put("number", Number.getText().toString());
					Withdraw_Money.put("email", CRS.getString("em", ""));
					Withdraw_Money.put("password", CRS.getString("pw", ""));
					Withdraw_Money.put("did", CRS.getString("did", ""));
					withdraw_request.setParams(Withdraw_Money, 0);
					withdraw_request.startRequestNetwork("POST", CRS.getString("ud", "").concat("withdraw_balance.php"), "", _withdraw_request_request_listener);
					Withdraw_Money.clear();
				} else {
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid Number");
				}
			}
		});
		
		// Withdraw-panel selectors set the shared Type, show only the matching marker among Img2,
		// Img4 and Img6, and highlight the chosen card. INVISIBLE rather than GONE keeps the
		// hidden markers' space, so the cards don't shift.
		Bks.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Type = "bKash";
				Img2.setVisibility(View.VISIBLE);
				Img4.setVisibility(View.INVISIBLE);
				Img6.setVisibility(View.INVISIBLE);
				_rippleRoundStroke(Bks, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
				_rippleRoundStroke(Nagad, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(Rocket, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
			}
		});
		
		Nagad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Type = "NAGAD";
				Img2.setVisibility(View.INVISIBLE);
				Img4.setVisibility(View.VISIBLE);
				Img6.setVisibility(View.INVISIBLE);
				_rippleRoundStroke(Nagad, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
				_rippleRoundStroke(Bks, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(Rocket, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
			}
		});
		
		Rocket.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Type = "Rocket";
				Img2.setVisibility(View.INVISIBLE);
				Img4.setVisibility(View.INVISIBLE);
				Img6.setVisibility(View.VISIBLE);
				_rippleRoundStroke(Rocket, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
				_rippleRoundStroke(Nagad, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(Bks, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
			}
		});
		
		// Gson parses the body into a map whose numbers arrive as Double, so a winning value of 50
		// displays as "50.0".
		_system_info_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					rs_data_response.clear();
					rs_data_response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// Fields update only when all five keys are present. A reply missing any of
					// them leaves the earlier text and numbers unchanged without a message, and a
					// body that isn't a JSON object throws into the catch.
					if (rs_data_response.containsKey("winning")) {
						if (rs_data_response.containsKey("min_withdraw")) {
							if (rs_data_response.containsKey("bKash")) {
								if (rs_data_response.containsKey("NAGAD")) {
									if (rs_data_response.containsKey("Rocket")) {
										Balance.setText(rs_data_response.get("winning").toString());
										MinimumWD.setText("Minimum Withdrawal amount is \u09f3".concat(rs_data_response.get("min_withdraw").toString()));
										// DpNumber takes the bKash number, matching the bKash
										// deposit choice that _RsCaptain_Design highlights by
										// default.
										DpNumber.setText(rs_data_response.get("bKash").toString());
										BkashNB = rs_data_response.get("bKash").toString();
										NagadNB = rs_data_response.get("NAGAD").toString();
										RocketNB = rs_data_response.get("Rocket").toString();
									}
								}
							}
						}
					}
				} catch (Exception _err) {
					SketchwareUtil.showMessage(getApplicationContext(), "Something went wrong");
				}
			}
			
			// On failure it waits 2000 ms on the timer thread, then hops to the UI thread, because
			// dialog and toast calls must run there. _Loading(false) does nothing when no dialog
			// was ever created, which is the usual case for this request.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				rs_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								_Loading(false, "");
								SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
							}
						});
					}
				};
				_timer.schedule(rs_timer, (int)(2000));
			}
		};
		
		// The dialog is dismissed before parsing, so it closes even when parsing fails. The
		// reply's message is shown whether or not status is "success". A reply lacking status or
		// message makes get return null, its toString throws, and the catch shows Something went
		// wrong.
		_deposit_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				_Loading(false, "");
				try {
					verify_response.clear();
					verify_response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (verify_response.get("status").toString().equals("success")) {
						SketchwareUtil.showMessage(getApplicationContext(), verify_response.get("message").toString());
						// With the FROM WALLET extra present, the wallet screen opens for any
						// value: either the value differs from Add Money, or it equals Add Money
						// and so differs from Withdraw. Without the extra, home opens with Type
						// ME. finish removes this screen, so back from the new one does not return
						// here.
						if (getIntent().hasExtra("FROM WALLET")) {
							if (!getIntent().getStringExtra("FROM WALLET").equals("Add Money")) {
								overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
								rs_intent.setClass(getApplicationContext(), WalletActivity.class);
								startActivity(rs_intent);
								finish();
							} else {
								if (!getIntent().getStringExtra("FROM WALLET").equals("Withdraw")) {
									overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
									rs_intent.setClass(getApplicationContext(), WalletActivity.class);
									startActivity(rs_intent);
									finish();
								} else {
									overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
									rs_intent.setClass(getApplicationContext(), HomeActivity.class);
									rs_intent.putExtra("Type", "ME");
									startActivity(rs_intent);
									finish();
								}
							}
						} else {
							overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
							rs_intent.setClass(getApplicationContext(), HomeActivity.class);
							rs_intent.putExtra("Type", "ME");
							startActivity(rs_intent);
							finish();
						}
					} else {
						SketchwareUtil.showMessage(getApplicationContext(), verify_response.get("message").toString());
					}
				} catch (Exception _err) {
					SketchwareUtil.showMessage(getApplicationContext(), "Something went wrong");
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				_Loading(false, "");
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		// Handles the withdraw reply in the same way as the deposit reply: the same dialog
		// dismissal, the same status check and the same navigation. It reuses verify_response for
		// the parsed map.
		_withdraw_request_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				_Loading(false, "");
				try {
					verify_response.clear();
					verify_response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (verify_response.get("status").toString().equals("success")) {
						SketchwareUtil.showMessage(getApplicationContext(), verify_response.get("message").toString());
						if (getIntent().hasExtra("FROM WALLET")) {
							if (!getIntent().getStringExtra("FROM WALLET").equals("Add Money")) {
								overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
								rs_intent.setClass(getApplicationContext(), WalletActivity.class);
								startActivity(rs_intent);
								finish();
							} else {
								if (!getIntent().getStringExtra("FROM WALLET").equals("Withdraw")) {
									overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
									rs_intent.setClass(getApplicationContext(), WalletActivity.class);
									startActivity(rs_intent);
									finish();
								} else {
									overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
									rs_intent.setClass(getApplicationContext(), HomeActivity.class);
									rs_intent.putExtra("Type", "ME");
									startActivity(rs_intent);
									finish();
								}
							}
						} else {
							overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
							rs_intent.setClass(getApplicationContext(), HomeActivity.class);
							rs_intent.putExtra("Type", "ME");
							startActivity(rs_intent);
							finish();
						}
					} else {
						SketchwareUtil.showMessage(getApplicationContext(), verify_response.get("message").toString());
					}
				} catch (Exception _err) {
					SketchwareUtil.showMessage(getApplicationContext(), "Something went wrong");
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				_Loading(false, "");
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
	}
	
	/**
	 * Only the styling and initial-state pass runs here; the data request waits for onStart.
	 */
	private void initializeLogic() {
		_RsCaptain_Design();
	}
	
	/**
	 * Uses the same routing as a success reply instead of the default back behavior, and finish
	 * closes this screen once the next one is started.
	 */
	@Override
	public void onBackPressed() {
		if (getIntent().hasExtra("FROM WALLET")) {
			if (!getIntent().getStringExtra("FROM WALLET").equals("Add Money")) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), WalletActivity.class);
				startActivity(rs_intent);
				finish();
			} else {
				if (!getIntent().getStringExtra("FROM WALLET").equals("Withdraw")) {
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					rs_intent.setClass(getApplicationContext(), WalletActivity.class);
					startActivity(rs_intent);
					finish();
				} else {
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					rs_intent.setClass(getApplicationContext(), HomeActivity.class);
					rs_intent.putExtra("Type", "ME");
					startActivity(rs_intent);
					finish();
				}
			}
		} else {
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			rs_intent.setClass(getApplicationContext(), HomeActivity.class);
			rs_intent.putExtra("Type", "ME");
			startActivity(rs_intent);
			finish();
		}
	}
	
	/**
	 * onStart runs on first display and on every return to the foreground, so the balance and
	 * numbers are fetched again each time. No dialog is shown for this request.
	 */
	@Override
	public void onStart() {
		super.onStart();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_data = new HashMap<>();
		rs_data.put("email", CRS.getString("em", ""));
		rs_data.put("password", CRS.getString("pw", ""));
		rs_data.put("did", CRS.getString("did", ""));
		rs_data.put("type", "edit");
		rs_data.put("name", "");
		rs_data.put("number", "");
		system_info.setParams(rs_data, 0);
		system_info.startRequestNetwork("POST", CRS.getString("ud", "").concat("money_act_info.php"), "", _system_info_request_listener);
		rs_data.clear();
	}
	
	/**
	 * Wraps a rounded fill in a RippleDrawable. The single empty state set makes _pressed the
	 * ripple color in every state, and with no mask the ripple stays within the fill. The stroke
	 * color works with or without '#': "FFFFFF" and "#FFFFFF" both become "#FFFFFF". _round is in
	 * pixels.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	/**
	 * SRC_IN keeps the drawable's shape but replaces its colors with the given one; below API 21
	 * nothing changes.
	 */
	public void _ProgressBarColor(final ProgressBar _progBar, final String _colorString) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { 
			_progBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_colorString), PorterDuff.Mode.SRC_IN);
		}
	}
	
	
	/**
	 * Elevation and radius are truncated to int, so 2.5 becomes 2, and the new background replaces
	 * any existing one, ripples included.
	 */
	public void _Shadow(final double _elevation, final double _shape, final String _color, final View _view) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_color));
		GG.setCornerRadius((int)_shape);
		_view.setElevation((int)_elevation);
		_view.setBackground(GG);
	}
	
	
	/**
	 * Clearing first drops any earlier filter; setColorFilter(int) then tints the image in
	 * SRC_ATOP mode.
	 */
	public void _colorTransform(final ImageView _imageview, final String _color) {
		_imageview.clearColorFilter();
		_imageview.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	// Rejects any typed or pasted text that contains whitespace.
	public void _Remove(final TextView _edittext) {
		// setFilters replaces any filters already on the view, such as a length limit set in the
		// layout. Returning "" drops the whole inserted chunk, so pasting "AB 12" adds nothing
		// rather than "AB12"; returning null accepts the input unchanged.
		_edittext.setFilters(new InputFilter[]{
			new InputFilter() {
				public CharSequence filter(CharSequence src, int start,
					int end, Spanned dst, int dstart, int dend) {
					for (int i = start; i < end; ++i) {
						if (Character.isWhitespace(src.charAt(i))) {
							return "";
						}
					}
					return null;
				}
			}
		});
	}
	
	
	/**
	 * With true, it builds the dialog once (indeterminate, closable by neither back nor an outside
	 * touch), then updates the message and shows it. Later calls reuse that same dialog.
	 */
	public void _Loading(final boolean _status, final String _message) {
		if (_status) {
			if (prog == null) {
				prog = new ProgressDialog(this);
				prog.setMax(100);
				prog.setIndeterminate(true);
				prog.setCancelable(false);
				prog.setCanceledOnTouchOutside(false);
			}
			prog.setMessage(_message);
			prog.show();
			// The inner bar is looked up after show because the dialog builds its views then.
			// getIdentifier yields 0 for a missing name, which gives a null view, so the result is
			// null-checked and any exception is ignored.
			try { int progressBarId = getResources().getIdentifier("progress", "id", "android"); 	ProgressBar progressBar = (ProgressBar) prog.findViewById(progressBarId); 	if (progressBar != null) { progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#147368"), PorterDuff.Mode.SRC_IN);}} catch (Exception e) {};
		} else {
			// Dismisses only a dialog that exists, so error paths may call this before any dialog
			// was made.
			if (prog != null) {
				prog.dismiss();
			}
		}
	}
	
	
	/**
	 * On API 21+, the status bar becomes transparent with content drawn behind it and dark icons.
	 * The app is then forced into light mode, bKash is preselected on both panels and the fonts
	 * are applied. createFromAsset throws if a named font file is missing from assets.
	 */
	public void _RsCaptain_Design() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); 
		}
		
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		Img2.setVisibility(View.VISIBLE);
		Img4.setVisibility(View.INVISIBLE);
		Img6.setVisibility(View.INVISIBLE);
		Img9.setVisibility(View.VISIBLE);
		Img11.setVisibility(View.GONE);
		Img13.setVisibility(View.GONE);
		Bks.setElevation((float)7);
		Nagad.setElevation((float)7);
		Rocket.setElevation((float)7);
		bKashD.setElevation((float)7);
		NagadD.setElevation((float)7);
		RocketD.setElevation((float)7);
		Copy.setElevation((float)5);
		// These calls use width 0, so the "#000000" stroke color draws nothing.
		_rippleRoundStroke(Rocket, "#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		_rippleRoundStroke(Bks, "#EDE7F6", "#D1C4E9", 8, 0, "#000000");
		_rippleRoundStroke(Nagad, "#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		_rippleRoundStroke(RocketD, "#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		_rippleRoundStroke(bKashD, "#EDE7F6", "#D1C4E9", 8, 0, "#000000");
		_rippleRoundStroke(NagadD, "#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		// A radius of 360 px rounds the Withdraw button into a pill shape at normal button
		// heights.
		_rippleRoundStroke(Withdraw, "#FB8C00", "#FFFFFF", 360, 0, "#FFFFFF");
		Number.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
		Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
		Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv17.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		_colorTransform(Img2, "#6200EA");
		_colorTransform(Img4, "#6200EA");
		_colorTransform(Img6, "#6200EA");
		_colorTransform(Img9, "#6200EA");
		_colorTransform(Img11, "#6200EA");
		_colorTransform(Img13, "#6200EA");
		Tv14.setTextSize((float)13);
		Bg1.setElevation((float)20);
		Bg1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)20, 0xFFFFFFFF));
		MinimumWD.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Balance.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.BOLD);
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.BOLD);
		Bg13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)12, 0xFFE91E63));
		Verify.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)12, 0xFFE91E63));
		Bg13.setElevation((float)2);
		Verify.setElevation((float)2);
		Copy.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)10, 0xFF999999));
		// The launching intent must carry a Type string extra, because getStringExtra returns null
		// otherwise and equals throws. "WITHDRAW" shows the withdraw panel; any other value shows
		// the deposit panel.
		if (getIntent().getStringExtra("Type").equals("WITHDRAW")) {
			WithdrawBG.setVisibility(View.VISIBLE);
			DepositBG.setVisibility(View.GONE);
		} else {
			WithdrawBG.setVisibility(View.GONE);
			DepositBG.setVisibility(View.VISIBLE);
		}
		Tv18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		DpNumber.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		// Matches the bKash highlights applied above; a later provider tap overwrites it.
		Type = "bKash";
		// Only the transaction id field gets the whitespace filter; Number and Amount accept
		// spaces.
		_Remove(Transaction);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast using the application context, so it doesn't depend on this activity staying
		// alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's x position in window coordinates, not screen coordinates; the array is
	 * filled as {x, y}.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Returns the y position from the same window-coordinate array.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
