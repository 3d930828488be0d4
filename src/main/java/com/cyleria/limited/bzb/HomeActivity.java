/*
 * Runs the main screen of a match app. A bottom navigation switches between four panels (Play, My
 * Matches, Results, Profile) by changing which of Scroll, MatchBG, ResultBG and ProfileBG is
 * visible. Most switches send a POST through a RequestNetwork whose listener fills that panel.
 * Credentials (em, pw, did) and the base URL ud come from the CRS preferences, and every endpoint
 * is ud plus a script name. Startup goes onCreate → initialize (view binding, handlers, listeners)
 * → initializeLogic (styling, navigation, slider timer, first requests), and onStart refreshes the
 * profile and notices each time the screen returns. Results load in pages of 50, and the paging
 * code shares RsLoad, currentPage, isLoading, isLastPage and Type with the result listener and
 * ResultViewAdapter.
 */
package com.cyleria.limited.bzb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity owns the views, network clients and paging state of every panel. Its inner adapters
 * read activity fields such as Type, Position, Url, Rs_Intent and rs_view directly, so changing
 * one of those fields also changes how rows and pages render.
 */
public class HomeActivity extends AppCompatActivity {
	
	/**
	 * The single Timer for this activity. The banner task is scheduled on it, and onDestroy
	 * cancels it. After Timer.cancel no new task can be scheduled on this instance.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout BG;
	private BottomNavigationView Navigation;
	private SmoothNestedScrollView Scroll;
	private LinearLayout ProfileBG;
	private LinearLayout MatchBG;
	private LinearLayout ResultBG;
	private SmoothNestedScrollView NestedScroll;
	private LinearLayout HomeBG;
	private LinearLayout Elevation;
	private LinearLayout NoticeBG;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private LinearLayout Bg9;
	private LinearLayout Bg16;
	private LinearLayout Bg17;
	private ViewPager ViewPage;
	private LinearLayout DotBG;
	private RecyclerView RecyclerView;
	private TextView Notice;
	private TextView Tv1;
	private LinearLayout Match1;
	private LinearLayout Match2;
	private CardView Corner1;
	private LinearLayout Bg5;
	private CardView Round1;
	private LinearLayout Bg3;
	private LinearLayout C1;
	private LinearLayout Bg4;
	private CircleImageView ff_round1;
	private TextView Tv2;
	private TextView Found1;
	private CardView Corner2;
	private LinearLayout C2;
	private CardView Round2;
	private LinearLayout Bg8;
	private LinearLayout Bg6;
	private LinearLayout Bg7;
	private CircleImageView ff_round2;
	private TextView Tv3;
	private TextView Found2;
	private LinearLayout Match3;
	private LinearLayout Match4;
	private CardView Corner3;
	private LinearLayout Bg10;
	private CardView Round3;
	private LinearLayout Bg12;
	private LinearLayout Bg11;
	private CircleImageView ff_round3;
	private TextView Tv4;
	private TextView Found3;
	private CardView Corner4;
	private LinearLayout Bg13;
	private CardView Round4;
	private LinearLayout Bg15;
	private LinearLayout Bg14;
	private CircleImageView ff_round4;
	private TextView Tv5;
	private TextView Found4;
	private TextView Tv6;
	private LinearLayout Match5;
	private LinearLayout Match6;
	private CardView Corner5;
	private LinearLayout Bg18;
	private CardView Round5;
	private LinearLayout Bg20;
	private LinearLayout Bg19;
	private CircleImageView ff_round5;
	private TextView Tv7;
	private TextView Found5;
	private CardView Corner6;
	private LinearLayout Bg21;
	private CardView Round6;
	private LinearLayout Bg23;
	private LinearLayout Bg22;
	private CircleImageView ff_round6;
	private TextView Tv8;
	private TextView Found6;
	private LinearLayout Bg28;
	private LinearLayout BgWallet;
	private LinearLayout Bg43;
	private LinearLayout BgWithdraw;
	private LinearLayout Bg42;
	private LinearLayout BgRefer;
	private LinearLayout Bg44;
	private LinearLayout BgProfile;
	private LinearLayout Bg41;
	private LinearLayout BgTop;
	private LinearLayout Bg40;
	private LinearLayout BgDeveloper;
	private LinearLayout Bg39;
	private LinearLayout Logout;
	private CircleImageView Img1;
	private TextView Name;
	private LinearLayout TotalBg;
	private LinearLayout Bg29;
	private LinearLayout Bg30;
	private LinearLayout Bg31;
	private TextView Played;
	private TextView Tv18;
	private TextView Balance;
	private TextView Won;
	private TextView Tv19;
	private ImageView Img2;
	private TextView Tv20;
	private LinearLayout Bg32;
	private ImageView Img3;
	private TextView Tv21;
	private LinearLayout Bg33;
	private ImageView Img4;
	private TextView Tv22;
	private LinearLayout Bg34;
	private ImageView Img5;
	private TextView Tv23;
	private LinearLayout Bg36;
	private ImageView Img6;
	private TextView Tv24;
	private LinearLayout Bg37;
	private ImageView Img7;
	private TextView Tv25;
	private LinearLayout Bg38;
	private TextView Tv26;
	private LinearLayout Bg99;
	private LinearLayout LoadingView1;
	private LinearLayout FoundView1;
	private RecyclerView StatisticsView;
	private TextView Xxx;
	private TextView Tv9;
	private ProgressBar Load1;
	private TextView Tv27;
	private LinearLayout Bg24;
	private LinearLayout Result;
	private LinearLayout LoadingView2;
	private RecyclerView ResultView;
	private ProgressBar progressbar1;
	private LinearLayout FoundView2;
	private TextView Tv10;
	private HorizontalScrollView Scroll2;
	private LinearLayout Bg25;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private LinearLayout List4;
	private LinearLayout List5;
	private LinearLayout List6;
	private TextView Tv11;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv14;
	private TextView Tv15;
	private TextView Tv16;
	private TextView Tv17;
	private ProgressBar Load2;
	private TextView Tv69;
	private FloatingActionButton _fab;
	
	/**
	 * One Intent object reused for every screen change. Each click sets its target class, adds any
	 * extras it needs, then calls startActivity.
	 */
	private Intent Rs_Intent = new Intent();
	/**
	 * A shared dialog builder for the logout and exit prompts. Each use sets its own message and
	 * buttons before create().show().
	 */
	private AlertDialog.Builder Rs_Cd;
	/**
	 * The CRS preferences hold the login values em, pw and did, the base URL ud, and cached
	 * display values that _Save_Data shows before fresh responses arrive.
	 */
	private SharedPreferences CRS;
	/**
	 * Each RequestNetwork below is paired with its own listener. That way the counts, slider,
	 * settings, profile, results, history and the two notice endpoints are handled independently
	 * of one another.
	 */
	private RequestNetwork rs_data;
	private RequestNetwork.RequestListener _rs_data_request_listener;
	private RequestNetwork rs_slider;
	private RequestNetwork.RequestListener _rs_slider_request_listener;
	private RequestNetwork rs_setting;
	private RequestNetwork.RequestListener _rs_setting_request_listener;
	private RequestNetwork profiles;
	private RequestNetwork.RequestListener _profiles_request_listener;
	private RequestNetwork rs_match_result;
	private RequestNetwork.RequestListener _rs_match_result_request_listener;
	private RequestNetwork rs_match_history;
	private RequestNetwork.RequestListener _rs_match_history_request_listener;
	private RequestNetwork firebase;
	private RequestNetwork.RequestListener _firebase_request_listener;
	private RequestNetwork day;
	private RequestNetwork.RequestListener _day_request_listener;
	
	/**
	 * The index of the next banner page the timer task will show. It is kept as a double and cast
	 * to int when passed to the pager.
	 */
	private double SlideView = 0;
	/**
	 * The currently selected banner page. RecyclerViewAdapter compares each dot's position against
	 * it to decide which dot to highlight.
	 */
	private double Position = 0;
	private TimerTask rs_timer;
	/**
	 * The category of the last _Rs_Match_Request. _Rs_More_Item_Load sends it again, and
	 * ResultViewAdapter uses it to choose row images and to build extras.
	 */
	private String Type = "";
	private String Contact = "";
	private HashMap<String, Object> rs_all_details = new HashMap<>();
	private HashMap<String, Object> rs_sliders = new HashMap<>();
	private HashMap<String, Object> rs = new HashMap<>();
	private HashMap<String, Object> rs_settings = new HashMap<>();
	private HashMap<String, Object> rs_settings_response = new HashMap<>();
	private HashMap<String, Object> profile = new HashMap<>();
	/**
	 * The app version string. The settings listener parses it as a number and compares it with the
	 * server's vc value.
	 */
	private String Version = "";
	private double position = 0;
	private HashMap<String, Object> rs_profile_info = new HashMap<>();
	private HashMap<String, Object> rs_match_data = new HashMap<>();
	private HashMap<String, Object> Match_Data = new HashMap<>();
	private String Url = "";
	/**
	 * Set only while a RESULT intent is being handled. When it is non-empty, the Results tab
	 * handler clears it instead of issuing its default BATTLE ROYAL request.
	 */
	private String matchType = "";
	private HashMap<String, Object> rs_match = new HashMap<>();
	/**
	 * True for a first-page request, where the listener replaces the list. False for a load-more
	 * request, where new rows are appended.
	 */
	private boolean RsLoad = false;
	/**
	 * The page number sent with the next request. The result listener adds one after every full
	 * page of 50 rows.
	 */
	private double currentPage = 0;
	/**
	 * isLoading blocks a second load-more while one is running. isLastPage (below) stops paging
	 * once a short or empty page has arrived.
	 */
	private boolean isLoading = false;
	private HashMap<String, Object> Rs_Captain_maps = new HashMap<>();
	private boolean isLastPage = false;
	private HashMap<String, Object> nexst = new HashMap<>();
	
	/**
	 * Backs both the banner ViewPager and the dots indicator. Each slider response replaces it.
	 */
	private ArrayList<HashMap<String, Object>> Slides = new ArrayList<>();
	/**
	 * The list object held by ResultViewAdapter. It is cleared and refilled rather than replaced,
	 * so notifyDataSetChanged is enough to show new rows.
	 */
	private ArrayList<HashMap<String, Object>> Rs_Captain = new ArrayList<>();
	/**
	 * Rows of the My Matches panel, parsed from the match_history.php response.
	 */
	private ArrayList<HashMap<String, Object>> rs_match_response = new ArrayList<>();
	
	/**
	 * Holds the ban dialog created by the profile listener.
	 */
	private AlertDialog Dialog;
	private Intent rs_view = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		// initialize must run first. It binds every view field and builds the request listeners
		// that initializeLogic and all later requests depend on.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// If read-storage permission is missing, the system is asked for it and initializeLogic
		// waits for onRequestPermissionsResult. Otherwise initializeLogic runs at once.
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		// Code 1000 is the request code used in onCreate. initializeLogic runs as soon as the
		// answer arrives, whether the permission was granted or denied.
		switch (_requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	/**
	 * Binds all views, opens the CRS preferences, creates the network clients and wires every
	 * click handler and response listener. No request is sent here except from inside those
	 * handlers.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_fab = (FloatingActionButton) findViewById(R.id._fab);
		BG = (LinearLayout) findViewById(R.id.BG);
		Navigation = (BottomNavigationView) findViewById(R.id.Navigation);
		Scroll = (SmoothNestedScrollView) findViewById(R.id.Scroll);
		ProfileBG = (LinearLayout) findViewById(R.id.ProfileBG);
		MatchBG = (LinearLayout) findViewById(R.id.MatchBG);
		ResultBG = (LinearLayout) findViewById(R.id.ResultBG);
		NestedScroll = (SmoothNestedScrollView) findViewById(R.id.NestedScroll);
		HomeBG = (LinearLayout) findViewById(R.id.HomeBG);
		Elevation = (LinearLayout) findViewById(R.id.Elevation);
		NoticeBG = (LinearLayout) findViewById(R.id.NoticeBG);
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		Bg16 = (LinearLayout) findViewById(R.id.Bg16);
		Bg17 = (LinearLayout) findViewById(R.id.Bg17);
		ViewPage = (ViewPager) findViewById(R.id.ViewPage);
		DotBG = (LinearLayout) findViewById(R.id.DotBG);
		RecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
		Notice = (TextView) findViewById(R.id.Notice);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Match1 = (LinearLayout) findViewById(R.id.Match1);
		Match2 = (LinearLayout) findViewById(R.id.Match2);
		Corner1 = (CardView) findViewById(R.id.Corner1);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		Round1 = (CardView) findViewById(R.id.Round1);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		C1 = (LinearLayout) findViewById(R.id.C1);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		ff_round1 = (CircleImageView) findViewById(R.id.ff_round1);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Found1 = (TextView) findViewById(R.id.Found1);
		Corner2 = (CardView) findViewById(R.id.Corner2);
		C2 = (LinearLayout) findViewById(R.id.C2);
		Round2 = (CardView) findViewById(R.id.Round2);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		ff_round2 = (CircleImageView) findViewById(R.id.ff_round2);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Found2 = (TextView) findViewById(R.id.Found2);
		Match3 = (LinearLayout) findViewById(R.id.Match3);
		Match4 = (LinearLayout) findViewById(R.id.Match4);
		Corner3 = (CardView) findViewById(R.id.Corner3);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Round3 = (CardView) findViewById(R.id.Round3);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		ff_round3 = (CircleImageView) findViewById(R.id.ff_round3);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		Found3 = (TextView) findViewById(R.id.Found3);
		Corner4 = (CardView) findViewById(R.id.Corner4);
		Bg13 = (LinearLayout) findViewById(R.id.Bg13);
		Round4 = (CardView) findViewById(R.id.Round4);
		Bg15 = (LinearLayout) findViewById(R.id.Bg15);
		Bg14 = (LinearLayout) findViewById(R.id.Bg14);
		ff_round4 = (CircleImageView) findViewById(R.id.ff_round4);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		Found4 = (TextView) findViewById(R.id.Found4);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		Match5 = (LinearLayout) findViewById(R.id.Match5);
		Match6 = (LinearLayout) findViewById(R.id.Match6);
		Corner5 = (CardView) findViewById(R.id.Corner5);
		Bg18 = (LinearLayout) findViewById(R.id.Bg18);
		Round5 = (CardView) findViewById(R.id.Round5);
		Bg20 = (LinearLayout) findViewById(R.id.Bg20);
		Bg19 = (LinearLayout) findViewById(R.id.Bg19);
		ff_round5 = (CircleImageView) findViewById(R.id.ff_round5);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		Found5 = (TextView) findViewById(R.id.Found5);
		Corner6 = (CardView) findViewById(R.id.Corner6);
		Bg21 = (LinearLayout) findViewById(R.id.Bg21);
		Round6 = (CardView) findViewById(R.id.Round6);
		Bg23 = (LinearLayout) findViewById(R.id.Bg23);
		Bg22 = (LinearLayout) findViewById(R.id.Bg22);
		ff_round6 = (CircleImageView) findViewById(R.id.ff_round6);
		Tv8 = (TextView) findViewById(R.id.Tv8);
		Found6 = (TextView) findViewById(R.id.Found6);
		Bg28 = (LinearLayout) findViewById(R.id.Bg28);
		BgWallet = (LinearLayout) findViewById(R.id.BgWallet);
		Bg43 = (LinearLayout) findViewById(R.id.Bg43);
		BgWithdraw = (LinearLayout) findViewById(R.id.BgWithdraw);
		Bg42 = (LinearLayout) findViewById(R.id.Bg42);
		BgRefer = (LinearLayout) findViewById(R.id.BgRefer);
		Bg44 = (LinearLayout) findViewById(R.id.Bg44);
		BgProfile = (LinearLayout) findViewById(R.id.BgProfile);
		Bg41 = (LinearLayout) findViewById(R.id.Bg41);
		BgTop = (LinearLayout) findViewById(R.id.BgTop);
		Bg40 = (LinearLayout) findViewById(R.id.Bg40);
		BgDeveloper = (LinearLayout) findViewById(R.id.BgDeveloper);
		Bg39 = (LinearLayout) findViewById(R.id.Bg39);
		Logout = (LinearLayout) findViewById(R.id.Logout);
		Img1 = (CircleImageView) findViewById(R.id.Img1);
		Name = (TextView) findViewById(R.id.Name);
		TotalBg = (LinearLayout) findViewById(R.id.TotalBg);
		Bg29 = (LinearLayout) findViewById(R.id.Bg29);
		Bg30 = (LinearLayout) findViewById(R.id.Bg30);
		Bg31 = (LinearLayout) findViewById(R.id.Bg31);
		Played = (TextView) findViewById(R.id.Played);
		Tv18 = (TextView) findViewById(R.id.Tv18);
		Balance = (TextView) findViewById(R.id.Balance);
		Won = (TextView) findViewById(R.id.Won);
		Tv19 = (TextView) findViewById(R.id.Tv19);
		Img2 = (ImageView) findViewById(R.id.Img2);
		Tv20 = (TextView) findViewById(R.id.Tv20);
		Bg32 = (LinearLayout) findViewById(R.id.Bg32);
		Img3 = (ImageView) findViewById(R.id.Img3);
		Tv21 = (TextView) findViewById(R.id.Tv21);
		Bg33 = (LinearLayout) findViewById(R.id.Bg33);
		Img4 = (ImageView) findViewById(R.id.Img4);
		Tv22 = (TextView) findViewById(R.id.Tv22);
		Bg34 = (LinearLayout) findViewById(R.id.Bg34);
		Img5 = (ImageView) findViewById(R.id.Img5);
		Tv23 = (TextView) findViewById(R.id.Tv23);
		Bg36 = (LinearLayout) findViewById(R.id.Bg36);
		Img6 = (ImageView) findViewById(R.id.Img6);
		Tv24 = (TextView) findViewById(R.id.Tv24);
		Bg37 = (LinearLayout) findViewById(R.id.Bg37);
		Img7 = (ImageView) findViewById(R.id.Img7);
		Tv25 = (TextView) findViewById(R.id.Tv25);
		Bg38 = (LinearLayout) findViewById(R.id.Bg38);
		Tv26 = (TextView) findViewById(R.id.Tv26);
		Bg99 = (LinearLayout) findViewById(R.id.Bg99);
		LoadingView1 = (LinearLayout) findViewById(R.id.LoadingView1);
		FoundView1 = (LinearLayout) findViewById(R.id.FoundView1);
		StatisticsView = (RecyclerView) findViewById(R.id.StatisticsView);
		Xxx = (TextView) findViewById(R.id.Xxx);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Load1 = (ProgressBar) findViewById(R.id.Load1);
		Tv27 = (TextView) findViewById(R.id.Tv27);
		Bg24 = (LinearLayout) findViewById(R.id.Bg24);
		Result = (LinearLayout) findViewById(R.id.Result);
		LoadingView2 = (LinearLayout) findViewById(R.id.LoadingView2);
		ResultView = (RecyclerView) findViewById(R.id.ResultView);
		progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
		FoundView2 = (LinearLayout) findViewById(R.id.FoundView2);
		Tv10 = (TextView) findViewById(R.id.Tv10);
		Scroll2 = (HorizontalScrollView) findViewById(R.id.Scroll2);
		Bg25 = (LinearLayout) findViewById(R.id.Bg25);
		List1 = (LinearLayout) findViewById(R.id.List1);
		List2 = (LinearLayout) findViewById(R.id.List2);
		List3 = (LinearLayout) findViewById(R.id.List3);
		List4 = (LinearLayout) findViewById(R.id.List4);
		List5 = (LinearLayout) findViewById(R.id.List5);
		List6 = (LinearLayout) findViewById(R.id.List6);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Tv13 = (TextView) findViewById(R.id.Tv13);
		Tv14 = (TextView) findViewById(R.id.Tv14);
		Tv15 = (TextView) findViewById(R.id.Tv15);
		Tv16 = (TextView) findViewById(R.id.Tv16);
		Tv17 = (TextView) findViewById(R.id.Tv17);
		Load2 = (ProgressBar) findViewById(R.id.Load2);
		Tv69 = (TextView) findViewById(R.id.Tv69);
		Rs_Cd = new AlertDialog.Builder(this);
		CRS = getSharedPreferences("CRS", MODE_PRIVATE);
		rs_data = new RequestNetwork(this);
		rs_slider = new RequestNetwork(this);
		rs_setting = new RequestNetwork(this);
		profiles = new RequestNetwork(this);
		rs_match_result = new RequestNetwork(this);
		rs_match_history = new RequestNetwork(this);
		firebase = new RequestNetwork(this);
		day = new RequestNetwork(this);
		
		// Item ids 0 to 3 match the ids that initializeLogic's fallback gives the menu items. Each
		// branch shows one panel, hides the other three and, for three of the tabs, starts that
		// panel's request.
		Navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(MenuItem item) {
				int itemId = item.getItemId();
				if (itemId == 0) {
					Scroll.setVisibility(View.VISIBLE);
					MatchBG.setVisibility(View.GONE);
					ResultBG.setVisibility(View.GONE);
					ProfileBG.setVisibility(View.GONE);
					Scroll.scrollTo(0, 0);
					// The Play tab refreshes the per-category match counts using action count. The
					// request body carries the cached credentials, and the URL is ud plus
					// home_informations.php.
					rs_all_details = new HashMap<>();
					rs_all_details.put("email", CRS.getString("em", ""));
					rs_all_details.put("password", CRS.getString("pw", ""));
					rs_all_details.put("did", CRS.getString("did", ""));
					rs_all_details.put("action", "count");
					rs_data.setParams(rs_all_details, 0);
					rs_data.startRequestNetwork("POST", CRS.getString("ud", "").concat("home_informations.php"), "", _rs_data_request_listener);
					rs_all_details.clear();
				}
				if (itemId == 1) {
					MatchBG.setVisibility(View.VISIBLE);
					LoadingView1.setVisibility(View.VISIBLE);
					Scroll.setVisibility(View.GONE);
					StatisticsView.setVisibility(View.GONE);
					FoundView1.setVisibility(View.GONE);
					ProfileBG.setVisibility(View.GONE);
					ResultBG.setVisibility(View.GONE);
					// My Matches shows LoadingView1 until match_history.php answers. The history
					// listener then shows either the list or the none-found view in its place.
					rs_match = new HashMap<>();
					rs_match.put("email", CRS.getString("em", ""));
					rs_match.put("password", CRS.getString("pw", ""));
					rs_match.put("did", CRS.getString("did", ""));
					rs_match_history.setParams(rs_match, 0);
					rs_match_history.startRequestNetwork("POST", CRS.getString("ud", "").concat("match_history.php"), "", _rs_match_history_request_listener);
					rs_match.clear();
				}
				if (itemId == 2) {
					Scroll.setVisibility(View.GONE);
					MatchBG.setVisibility(View.GONE);
					ResultBG.setVisibility(View.VISIBLE);
					ProfileBG.setVisibility(View.GONE);
					LoadingView2.setVisibility(View.VISIBLE);
					FoundView2.setVisibility(View.GONE);
					ResultView.setVisibility(View.GONE);
					Scroll2.scrollTo(0, 0);
					// An empty matchType means an ordinary tab tap, so the first chip is
					// highlighted and BATTLE ROYAL results are loaded. A non-empty value means a
					// RESULT intent has already clicked its own chip and sent that request, so the
					// value is only cleared here.
					if (matchType.equals("")) {
						_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
						_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
						_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
						_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
						_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
						_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
						_Rs_Match_Request("BATTLE ROYAL");
					}
					else {
						matchType = "";
					}
				}
				// The Profile tab sends no request. Profile data is refreshed in onStart instead.
				if (itemId == 3) {
					Scroll.setVisibility(View.GONE);
					MatchBG.setVisibility(View.GONE);
					ResultBG.setVisibility(View.GONE);
					ProfileBG.setVisibility(View.VISIBLE);
				}
				return true;
			}
		});
		
		ViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int _param1, float _param2, int _param3) {
				
			}
			
			@Override
			public void onPageSelected(int _param1) {
				// Records the new page for the dots and makes the timer continue from it. A fresh
				// adapter then redraws every dot against the updated Position.
				final double _position = _param1;
				Position = _position;
				SlideView = _position;
				RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
				// Keeps the highlighted dot in view when there are more dots than fit in the row.
				RecyclerView.smoothScrollToPosition((int)_position);
			}
			
			@Override
			public void onPageScrollStateChanged(int _param1) {
				
			}
		});
		
		Notice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Each match tile writes its category under match_type in CRS with a synchronous commit,
		// opens FreefireActivity and finishes this screen. The six tile handlers differ only in
		// the category string.
		Match1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				CRS.edit().putString("match_type", "BATTLE ROYAL").commit();
				Rs_Intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		Match2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				CRS.edit().putString("match_type", "CLASH SQUAD").commit();
				Rs_Intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		Match3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				CRS.edit().putString("match_type", "LONE WOLF").commit();
				Rs_Intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		Match4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				CRS.edit().putString("match_type", "CSV2").commit();
				Rs_Intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		Match5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				CRS.edit().putString("match_type", "LUDO").commit();
				Rs_Intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		Match6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				CRS.edit().putString("match_type", "FREE MATCH").commit();
				Rs_Intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		// Each profile-panel entry opens one screen and finishes this activity, so this activity
		// does not stay on the back stack behind it.
		BgWallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), WalletActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		BgWithdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), MoneyActivity.class);
				// Withdraw reuses MoneyActivity and passes the extras Type=WITHDRAW and
				// Withdraw=TRUE.
				Rs_Intent.putExtra("Type", "WITHDRAW");
				Rs_Intent.putExtra("Withdraw", "TRUE");
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		BgRefer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), ReferActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		BgProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), ProfileActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		BgTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), RsLeaderboardActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		BgDeveloper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), DeveloperActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		// Logout asks for confirmation in a dialog that cannot be cancelled by back or an outside
		// tap. YES stores lg=false and opens RegistrationActivity.
		Logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Rs_Cd.setMessage("Are You Sure?");
				Rs_Cd.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				Rs_Cd.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						CRS.edit().putString("lg", "false").commit();
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						Rs_Intent.setClass(getApplicationContext(), RegistrationActivity.class);
						startActivity(Rs_Intent);
						finish();
					}
				});
				Rs_Cd.setCancelable(false);
				Rs_Cd.create().show();
			}
		});
		
		Tv10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Each category chip cancels the banner task and highlights itself in amber while the
		// other five turn grey. It then shows the results loading view and requests page 1 of its
		// category. The six chip handlers differ only in which chip is highlighted and the
		// category passed on.
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A cancelled TimerTask never runs again, so the banner stays still until
				// _ImagesSliders builds and schedules a new task.
				rs_timer.cancel();
				_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				_Rs_Match_Request("BATTLE ROYAL");
			}
		});
		
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rs_timer.cancel();
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				_Rs_Match_Request("CLASH SQUAD");
			}
		});
		
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rs_timer.cancel();
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				_Rs_Match_Request("LONE WOLF");
			}
		});
		
		List4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rs_timer.cancel();
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				_Rs_Match_Request("CSV2");
			}
		});
		
		List5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rs_timer.cancel();
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				_Rs_Match_Request("LUDO");
			}
		});
		
		List6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rs_timer.cancel();
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				_Rs_Match_Request("FREE MATCH");
			}
		});
		
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Contact.startsWith("https://")) {
					rs_view.setAction(Intent.ACTION_VIEW);
					rs_view.setData(Uri.parse(Contact));
					startActivity(rs_view);
				}
			}
		});
		
		// Parses the count map and writes one label per category. A value whose text is 0 shows No
		// Match Found, and any other value n shows (n) Matches Found, so "4" becomes (4) Matches
		// Found.
		_rs_data_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					rs.clear();
					rs = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// A missing category key makes get() return null and toString() throw. The
					// empty catch then leaves that label and every later label unchanged.
					if ("0".equals(rs.get("BATTLE ROYAL").toString())) {
						Found1.setText("No Match Found");
					}
					else {
						Found1.setText("("
						.concat(rs.get("BATTLE ROYAL").toString().concat(") Matches Found")));
					}
					if ("0".equals(rs.get("CLASH SQUAD").toString())) {
						Found2.setText("No Match Found");
					}
					else {
						Found2.setText("("
						.concat(rs.get("CLASH SQUAD").toString().concat(") Matches Found")));
					}
					if ("0".equals(rs.get("LONE WOLF").toString())) {
						Found3.setText("No Match Found");
					}
					else {
						Found3.setText("("
						.concat(rs.get("LONE WOLF").toString().concat(") Matches Found")));
					}
					if ("0".equals(rs.get("CSV2").toString())) {
						Found4.setText("No Match Found");
					}
					else {
						Found4.setText("("
						.concat(rs.get("CSV2").toString().concat(") Matches Found")));
					}
					if ("0".equals(rs.get("LUDO").toString())) {
						Found5.setText("No Match Found");
					}
					else {
						Found5.setText("("
						.concat(rs.get("LUDO").toString().concat(") Matches Found")));
					}
					if ("0".equals(rs.get("FREE MATCH").toString())) {
						Found6.setText("No Match Found");
					}
					else {
						Found6.setText("("
						.concat(rs.get("FREE MATCH").toString().concat(") Matches Found")));
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		// Replaces Slides, then gives both the pager and the dots row fresh adapters. The dots row
		// is hidden when the list is empty and shown otherwise.
		_rs_slider_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					Slides = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					ViewPage.setAdapter(new ViewPageAdapter(Slides));
					RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
					if (Slides.size() == 0) {
						RecyclerView.setVisibility(View.GONE);
					}
					else {
						RecyclerView.setVisibility(View.VISIBLE);
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		// Handles the settings map. It caches and shows the notice, checks the app version or the
		// app status, and stores the support link. Each part runs only if its key is present.
		_rs_setting_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					rs_settings_response.clear();
					rs_settings_response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (rs_settings_response.containsKey("notice")) {
						Notice.setText(rs_settings_response.get("notice").toString());
						CRS.edit().putString("notice", rs_settings_response.get("notice").toString()).commit();
					}
					if (rs_settings_response.containsKey("vc")) {
						// For example, Version 1.2 against vc 1.3 gives 1.2 < 1.3, so the update
						// dialog opens and app_status is not checked. With vc 1.2 the else branch
						// runs and checks app_status instead.
						if (Double.parseDouble(Version) < Double.parseDouble(rs_settings_response.get("vc").toString())) {
							final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
							View shitview = getLayoutInflater().inflate(R.layout.update, null);

							dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							dialog.setView(shitview);

							LinearLayout bg = shitview.findViewById(R.id.Bg1);
							TextView updateDate = shitview.findViewById(R.id.Tv5);
							TextView newVersion = shitview.findViewById(R.id.Tv4);
							TextView update = shitview.findViewById(R.id.Tv2);
							TextView background = shitview.findViewById(R.id.Update);

							_RippleRound(bg, "#FFFFFF", "#EEEEEE", 10, 0, "#000000");

							newVersion.setText("New Version: V".concat(rs_settings_response.get("vc").toString()));
							updateDate.setText("Updated On: ".concat(rs_settings_response.get("update_date").toString()));
							update.setText(rs_settings_response.get("update_notice").toString());

							_RippleRound(background, "#FF9800", "#FFCC80", 20, 0, "#000000");

							background.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									try {
										// Tries the in-app installer first. If it throws, the
										// update link is opened with ACTION_VIEW instead.
										NexApkInstaller.startUpdate(HomeActivity.this, rs_settings_response.get("update_link").toString());
									}
									catch (Exception e) {
										rs_view.setAction(Intent.ACTION_VIEW);
										rs_view.setData(Uri.parse(rs_settings_response.get("update_link").toString()));
										startActivity(rs_view);
									}
								}
							});
							dialog.setCancelable(false);
							dialog.show();
						}
						else {
							if (rs_settings_response.containsKey("app_status")) {
								// An app_status of the text false opens a non-cancelable closed
								// notice. Its button calls finishAffinity, which ends every
								// activity in this task.
								if (rs_settings_response.get("app_status").toString().equals("false")) {
									final AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
									View shitview = getLayoutInflater().inflate(R.layout.closed, null);

									dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
									dialog.setView(shitview);

									LinearLayout bg = shitview.findViewById(R.id.Bg1);

									TextView closed = shitview.findViewById(R.id.Tv2);
									TextView background = shitview.findViewById(R.id.Tv3);

									_RippleRound(bg, "#FFFFFF", "#EEEEEE", 10, 0, "#000000");

									closed.setText(rs_settings_response.get("close_notice").toString());

									background.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View view) {
											finishAffinity();
										}
									});
									dialog.setCancelable(false);
									dialog.show();
								}
							}
						}
					}
					// Stored in Contact for the FAB and cached under support_link in CRS.
					if (rs_settings_response.containsKey("support_link")) {
						Contact = rs_settings_response.get("support_link").toString();
						CRS.edit().putString("support_link", rs_settings_response.get("support_link").toString()).commit();
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		_profiles_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					rs_profile_info.clear();
					rs_profile_info = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (rs_profile_info.containsKey("name")) {
						Name.setText(rs_profile_info.get("name").toString());
						CRS.edit().putString("name", rs_profile_info.get("name").toString()).commit();
					}
					if (rs_profile_info.containsKey("total_play")) {
						// The pattern #,###,### groups thousands and shows no decimals, so 1234
						// becomes 1,234. The same formatted text is cached in CRS, where
						// _Save_Data can show it on a later start.
						Played.setText(new DecimalFormat("#,###,###").format(Double.parseDouble(rs_profile_info.get("total_play").toString())));
						CRS.edit().putString("total_play", new DecimalFormat("#,###,###").format(Double.parseDouble(rs_profile_info.get("total_play").toString()))).commit();
					}
					if (rs_profile_info.containsKey("winning")) {
						Won.setText(new DecimalFormat("#,###,###").format(Double.parseDouble(rs_profile_info.get("winning").toString())));
						CRS.edit().putString("winning", new DecimalFormat("#,###,###").format(Double.parseDouble(rs_profile_info.get("winning").toString()))).commit();
					}
					if (rs_profile_info.containsKey("balance") && rs_profile_info.containsKey("winning")) {
						// The shown balance is balance plus winning, truncated to a whole number
						// by the long cast and then grouped. For example, 1200.75 + 50 = 1250.75,
						// which becomes 1250 and is shown as BDT 1,250.
						Balance.setText("BDT ".concat(new DecimalFormat("#,###,###").format(Double.parseDouble(String.valueOf((long)(Double.parseDouble(rs_profile_info.get("balance").toString()) + Double.parseDouble(rs_profile_info.get("winning").toString())))))));
						CRS.edit().putString("total_balance", "BDT ".concat(new DecimalFormat("#,###,###").format(Double.parseDouble(String.valueOf((long)(Double.parseDouble(rs_profile_info.get("balance").toString()) + Double.parseDouble(rs_profile_info.get("winning").toString()))))))).commit();
					}
					// A status of Ban opens a dialog that only its button can close, and that
					// button calls finishAffinity. A missing status key throws, and the catch
					// below ignores it.
					if (rs_profile_info.get("status").toString().equals("Ban")) {
						Dialog = new AlertDialog.Builder(HomeActivity.this).create();
						View banview = getLayoutInflater().inflate(R.layout.ban, null);
						Dialog.setView(banview);
						LinearLayout BG1 = (LinearLayout) banview.findViewById(R.id.BG1);
						LinearLayout B1 = (LinearLayout) banview.findViewById(R.id.B1);
						TextView Name = (TextView) banview.findViewById(R.id.Name);
						Name.setText("Dear, ".concat(rs_profile_info.get("name").toString()));
						_RippleRound(BG1, "#FFFFFF", "#9E9E9E", 6, 0, "#FFFFFF");
						_RippleRound(B1, "#2196F3", "#FFFFFF", 4, 0, "#FFFFFF");
						B1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								finishAffinity();
							}
						});
						// Giving the dialog body a click listener makes it clickable, so taps on
						// it are consumed and do nothing.
						BG1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								
							}
						});
						Dialog.setCancelable(false);
						// Clears the window background so that only the rounded background drawn
						// on BG1 shows.
						Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						Dialog.show();
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		_rs_match_result_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					// The literal response empty means this page has no rows. For a load-more
					// request (RsLoad false), paging just stops. For a first request, the
					// none-found view replaces the loading view.
					if (_response.equals("empty")) {
						isLastPage = true;
						isLoading = false;
						progressbar1.setVisibility(View.GONE);
						if (!RsLoad) {
							return;
						}
						ResultBG.setVisibility(View.VISIBLE);
						FoundView2.setVisibility(View.VISIBLE);
						LoadingView2.setVisibility(View.GONE);
						ResultView.setVisibility(View.GONE);
						Scroll.setVisibility(View.GONE);
						MatchBG.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.GONE);
						progressbar1.setVisibility(View.GONE);
					}
					else {
						// A first-page response drops the previous category's rows before the new
						// ones are appended.
						if (RsLoad) {
							Match_Data.clear();
							Rs_Captain.clear();
						}
						JSONArray array = new JSONArray(_response);

						// A full page holds 50 rows. If page 1 returns 50 rows, currentPage moves
						// to 2 for the next load-more. If it returns 37 rows, it is marked as the
						// last page and the scroll listener stops asking for more.
						if (array.length() < 50) {
							isLastPage = true;
						}
						else {
							currentPage += 1;
						}
						// Each row is copied into a new map of string values. getString throws
						// when a key is absent, which sends the whole response into the catch
						// below.
						for (int i = 0; i < array.length(); i++) {
							JSONObject object = array.getJSONObject(i);
							Match_Data = new HashMap<>();
							Match_Data.put("id", object.getString("id"));
							Match_Data.put("title", object.getString("title"));
							Match_Data.put("time", object.getString("time"));
							Match_Data.put("date", object.getString("date"));
							Match_Data.put("perkill", object.getString("perkill"));
							Match_Data.put("ef", object.getString("ef"));
							Match_Data.put("et", object.getString("et"));
							Match_Data.put("tp", object.getString("tp"));
							Match_Data.put("total_players", object.getString("total_players"));
							Match_Data.put("map", object.getString("map"));
							Match_Data.put("matchkey", object.getString("matchkey"));
							Match_Data.put("tj", object.getString("tj"));
							Match_Data.put("match_type", object.getString("match_type"));
							Match_Data.put("pd", object.getString("pd"));
							Match_Data.put("v", object.getString("v"));
							Match_Data.put("status", object.getString("status"));
							Match_Data.put("roomid", object.getString("roomid"));
							Match_Data.put("roompass", object.getString("roompass"));
							Rs_Captain.add(Match_Data);
						}
						// The adapter is created once and keeps a reference to Rs_Captain, so
						// later pages only need notifyDataSetChanged. The else branch is where a
						// finished load-more releases isLoading.
						if (ResultView.getAdapter() == null) {
							ResultView.setAdapter(new ResultViewAdapter(Rs_Captain));
						}
						else {
							ResultView.getAdapter().notifyDataSetChanged();
							isLoading = false;
							progressbar1.setVisibility(View.GONE);
						}
						ResultBG.setVisibility(View.VISIBLE);
						ResultView.setVisibility(View.VISIBLE);
						FoundView2.setVisibility(View.GONE);
						LoadingView2.setVisibility(View.GONE);
						Scroll.setVisibility(View.GONE);
						MatchBG.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.GONE);
						progressbar1.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					// On a parse failure, the paging lock is released and both loaders are hidden
					// so that a later scroll can try again, then a short message is shown.
					isLoading = false;
					LoadingView2.setVisibility(View.GONE);
					progressbar1.setVisibility(View.GONE);
					SketchwareUtil.showMessage(getApplicationContext(), "Something went wrong");
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				// On a network failure, the same lock is released and the same loaders are hidden
				// before the No Internet message.
				isLoading = false;
				LoadingView2.setVisibility(View.GONE);
				progressbar1.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		_rs_match_history_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					// The literal response empty shows the none-found view of the My Matches panel
					// instead of the list.
					if (_response.equals("empty")) {
						MatchBG.setVisibility(View.VISIBLE);
						FoundView1.setVisibility(View.VISIBLE);
						LoadingView1.setVisibility(View.GONE);
						StatisticsView.setVisibility(View.GONE);
						Scroll.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.GONE);
						ResultBG.setVisibility(View.GONE);
					}
					else {
						rs_match_response.clear();
						// Each response builds a new StatisticsViewAdapter over the freshly parsed
						// list.
						rs_match_response = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						StatisticsView.setAdapter(new StatisticsViewAdapter(rs_match_response));
						MatchBG.setVisibility(View.VISIBLE);
						StatisticsView.setVisibility(View.VISIBLE);
						FoundView1.setVisibility(View.GONE);
						LoadingView1.setVisibility(View.GONE);
						Scroll.setVisibility(View.GONE);
						ResultBG.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					// If parsing fails, the spinner is hidden but the list and the none-found view
					// stay hidden.
					LoadingView1.setVisibility(View.GONE);
					SketchwareUtil.showMessage(getApplicationContext(), "Something went wrong");
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				LoadingView1.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		_firebase_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				// Any non-empty body from notifi.py is shown in a notice dialog every time onStart
				// runs. An empty body shows nothing.
				if (!_response.equals("")) {
					final AlertDialog Dialog = new AlertDialog.Builder(HomeActivity.this).create();
					View dialougeView = getLayoutInflater().inflate(R.layout.notice, null);
					Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					Dialog.setView(dialougeView);
					LinearLayout main_bg = (LinearLayout) dialougeView.findViewById(R.id.MainBG);
					TextView notice = (TextView) dialougeView.findViewById(R.id.HomeNotice);
					LinearLayout okay = (LinearLayout) dialougeView.findViewById(R.id.Okay);
					// An anonymous GradientDrawable subclass whose helper sets the corner radius
					// and fill colour and returns itself. This lets each drawable be built in one
					// expression: radius 10 white for the card and radius 26 orange for the OK
					// button.
					GradientDrawable r = new GradientDrawable() {
						public GradientDrawable getIns(int a, int b) {
							this.setCornerRadius(a);
							this.setColor(b);
							return this;
						}
					}.getIns(10, 0xFFFFFFFF);
					main_bg.setBackground(r);
					GradientDrawable p = new GradientDrawable() {
						public GradientDrawable getIns(int a, int b) {
							this.setCornerRadius(a);
							this.setColor(b);
							return this;
						}
					}.getIns(26, 0xFFF67C01);
					okay.setBackground(p);
					notice.setText(_response);
					okay.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							Dialog.dismiss();
						}
					});
					Dialog.setCancelable(false);
					Dialog.show();
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		// Shows the notifi1.py text at most once per calendar day. Today's date, formatted as
		// eight digits (year, month, day), is compared with the date saved in NoticePrefs.
		_day_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				if (!_response.equals("")) {
					SharedPreferences prefs = getSharedPreferences("NoticePrefs", MODE_PRIVATE);
					String lastShownDate = prefs.getString("lastShownDate", "");
					String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());

					if (!today.equals(lastShownDate)) {
						final AlertDialog Dialog = new AlertDialog.Builder(HomeActivity.this).create();
						View dialougeView = getLayoutInflater().inflate(R.layout.notice, null);
						Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						Dialog.setView(dialougeView);
						LinearLayout main_bg = (LinearLayout) dialougeView.findViewById(R.id.MainBG);
						TextView notice = (TextView) dialougeView.findViewById(R.id.HomeNotice);
						LinearLayout okay = (LinearLayout) dialougeView.findViewById(R.id.Okay);
						GradientDrawable r = new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this;
							}
						}.getIns(10, 0xFFFFFFFF);
						main_bg.setBackground(r);
						GradientDrawable p = new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this;
							}
						}.getIns(26, 0xFFF67C01);
						okay.setBackground(p);
						notice.setText(_response);
						Dialog.setCancelable(false);
						Dialog.show();
						okay.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								// The date is saved only when OK is tapped. Until then, the notice
								// appears again on every start that day.
								prefs.edit().putString("lastShownDate", today).apply();
								Dialog.dismiss();
							}
						});
					}
				}
			}

			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;

			}
		};
	}
	
	private void initializeLogic() {
		// _HomeUi and _ImagesSliders must run before the intent handling below. The chip clicks
		// that handling may trigger call rs_timer.cancel(), which needs the task _ImagesSliders
		// creates.
		_HomeUi();
		_ImagesSliders();
		// Makes the status bar transparent so the layout draws behind it, with dark status icons
		// from LIGHT_STATUS_BAR. Night mode is then forced off for the whole app.
		Scroll.setOnTouchListener((view, event) -> false); if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		Window w = getWindow(); w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); w.setStatusBarColor(Color.TRANSPARENT);
		w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	} AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		try {
			// NexNavigationBar.setup passes tab positions 0 to 3 and repeats the same panel
			// switching as the BottomNavigationView listener. If setup throws, the catch builds
			// the four menu items by hand with ids 0 to 3 so that listener still matches them.
			NexNavigationBar.setup(this, Navigation,
			new NexNavigationBar.OnTabChangedListener() {
				@Override
				public void onTabSelected(int position) {
					if (position == 0) {
						Scroll.setVisibility(View.VISIBLE);
						MatchBG.setVisibility(View.GONE);
						ResultBG.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.GONE);
						Scroll.scrollTo(0, 0);
						HashMap<String, Object> data = new HashMap<>();
						data.put("email", CRS.getString("em", ""));
						data.put("password", CRS.getString("pw", ""));
						data.put("did", CRS.getString("did", ""));
						data.put("action", "count");
						rs_data.setParams(data, 0);
						rs_data.startRequestNetwork("POST", CRS.getString("ud", "").concat("home_informations.php"), "", _rs_data_request_listener); }
					if (position == 1) {
						MatchBG.setVisibility(View.VISIBLE);
						LoadingView1.setVisibility(View.VISIBLE);
						Scroll.setVisibility(View.GONE);
						StatisticsView.setVisibility(View.GONE);
						FoundView1.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.GONE);
						ResultBG.setVisibility(View.GONE);
						HashMap<String, Object> data = new HashMap<>();
						data.put("email", CRS.getString("em", ""));
						data.put("password", CRS.getString("pw", ""));
						data.put("did", CRS.getString("did", ""));
						rs_match_history.setParams(data, 0);
						rs_match_history.startRequestNetwork("POST", CRS.getString("ud", "").concat("match_history.php"), "", _rs_match_history_request_listener); }
					if (position == 2) {
						Scroll.setVisibility(View.GONE);
						MatchBG.setVisibility(View.GONE);
						ResultBG.setVisibility(View.VISIBLE);
						ProfileBG.setVisibility(View.GONE);
						LoadingView2.setVisibility(View.VISIBLE);
						FoundView2.setVisibility(View.GONE);
						ResultView.setVisibility(View.GONE);
						Scroll2.scrollTo(0, 0);
						if (matchType.equals("")) {
							_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
							_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_Rs_Match_Request("BATTLE ROYAL"); }
						else { matchType = ""; } }
					if (position == 3) {
						Scroll.setVisibility(View.GONE);
						MatchBG.setVisibility(View.GONE);
						ResultBG.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.VISIBLE); } }});
        } catch (Exception ignored) {
            Navigation.setBackgroundColor(Color.BLACK);
            Navigation.getMenu().add(0, 0, 0, "Play").setIcon(R.drawable.play);
            Navigation.getMenu().add(0, 1, 0, "My Matches").setIcon(R.drawable.my_matches);
            Navigation.getMenu().add(0, 2, 0, "Results").setIcon(R.drawable.results);
            Navigation.getMenu().add(0, 3, 0, "Profile").setIcon(R.drawable.profile);
            Navigation.setItemIconTintList(null);
        }
		// Converts 54 dp to pixels with rounding. At density 3 this is 54×3 + 0.5 = 162.5, which
		// is cast to 162 px.
		_fab.setImageTintList(null); int size = (int) (54*getResources().getDisplayMetrics().density + 0.5f);
		_fab.setMaxImageSize(size);
		_fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBDDFF")));
		_fab.setCompatElevation((float)15);
		Scroll.setVerticalScrollBarEnabled(false);
		Scroll2.setHorizontalScrollBarEnabled(false);
		StatisticsView.setLayoutManager(new LinearLayoutManager(this));
		ResultView.setLayoutManager(new LinearLayoutManager(this));
		ResultView.setNestedScrollingEnabled(false);
		// Tints both indeterminate spinners with the same dark grey through SRC_IN.
		_ProgressColors(Load1, "#48454E");
		_ProgressColors(Load2, "#48454E");
		_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(Logout, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
		Bg28.setElevation((float)5);
		Elevation.setElevation((float)5);
		Tv1.setTextSize((float)15);
		Tv6.setTextSize((float)15);
		RecyclerView.setVisibility(View.GONE);
		LoadingView1.setVisibility(View.GONE);
		LoadingView2.setVisibility(View.GONE);
		progressbar1.setVisibility(View.GONE);
		// A Type extra of PLAY, MY_MATCH, RESULT or ME picks the first panel. The extra is removed
		// from the intent so a later pass through this code does not apply it again.
		if (getIntent().hasExtra("Type")) {
			String type = getIntent().getStringExtra("Type");
			getIntent().removeExtra("Type");
			Scroll.setVisibility(type.equals("PLAY") ? View.VISIBLE : View.GONE);
			MatchBG.setVisibility(type.equals("MY_MATCH") ? View.VISIBLE : View.GONE);
			ResultBG.setVisibility(type.equals("RESULT") ? View.VISIBLE : View.GONE);
			ProfileBG.setVisibility(type.equals("ME") ? View.VISIBLE : View.GONE);
			switch (type) {
			case "PLAY":
				Navigation.setSelectedItemId(0);
				break;
			case "MY_MATCH":
				Navigation.setSelectedItemId(1);
				break;
			case "RESULT":
				// For RESULT with a match_type extra, matchType is set before the chip click and
				// before the tab is selected. That way the Results tab handler clears it instead
				// of loading BATTLE ROYAL over the chosen category. An unknown category clicks no
				// chip.
				if (getIntent().hasExtra("match_type")) {
					matchType = getIntent().getStringExtra("match_type");
					switch (matchType) {
					case "BATTLE ROYAL": List1.performClick(); break;
					case "CLASH SQUAD": List2.performClick(); break;
					case "LONE WOLF": List3.performClick(); break;
					case "CSV2": List4.performClick(); break;
					case "LUDO": List5.performClick(); break;
					case "FREE MATCH": List6.performClick(); break;
					}
				}
				Navigation.setSelectedItemId(2);
				break;
			case "ME":
				Navigation.setSelectedItemId(3);
				break;
			}
		}
		// _Request fetches the counts and the settings. Meanwhile _Save_Data fills the labels from
		// whatever CRS has cached.
		_Request();
		_Save_Data();
		Version = "1.2";
		// Load-more starts when the list can no longer scroll down (canScrollVertically(1) is
		// false), no request is running and the last page has not been reached. isLoading is set
		// before the request so further scroll events do not send duplicates.
		isLoading = false;  ResultView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (!isLoading && !isLastPage) {
					if (!recyclerView.canScrollVertically(1)) {
						isLoading = true;
						progressbar1.setVisibility(View.VISIBLE);
						_Rs_More_Item_Load();
					}
				}
			}
		});
	}
	
	/**
	 * Back is ignored while either loading view is showing. On the Play panel it asks before
	 * calling finishAffinity. On any other panel it selects the Play tab.
	 */
	@Override
	public void onBackPressed() {
		if (LoadingView1.getVisibility() == View.VISIBLE || LoadingView2.getVisibility() == View.VISIBLE) {
			
		}
		else {
			if (Scroll.getVisibility() == View.VISIBLE) {
				Rs_Cd.setTitle("Exit App");
				Rs_Cd.setMessage("Are you sure want to exit");
				Rs_Cd.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				Rs_Cd.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						finishAffinity();
					}
				});
				Rs_Cd.create().show();
			}
			else {
				Navigation.setSelectedItemId(0);
			}
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		profile = new HashMap<>();
		profile.put("email", CRS.getString("em", ""));
		profile.put("password", CRS.getString("pw", ""));
		profile.put("did", CRS.getString("did", ""));
		profile.put("type", "details");
		profiles.setParams(profile, 0);
		profiles.startRequestNetwork("POST", CRS.getString("ud", "").concat("profile_informations.php"), "", _profiles_request_listener);
		profile.clear();
		// Both notice endpoints are fetched with GET and no parameters, unlike the POST requests
		// that carry credentials.
		firebase.startRequestNetwork("GET", CRS.getString("ud", "").concat("notifi.py"), "", _firebase_request_listener);
		day.startRequestNetwork("GET", CRS.getString("ud", "").concat("notifi1.py"), "", _day_request_listener);
		NexRainBowLinear.start(1000, Match1, Match2, Match3, Match4, Match5, Match6);
		NexRainBowLinear.startTextAnimation(1000, Tv1, Tv6, Tv10, Xxx);
		NexCircleImage360r.animate(4000, ff_round1, ff_round2, ff_round3, ff_round4, ff_round5, ff_round6);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The timer only exists once initializeLogic has run
		if (rs_timer != null) {
			rs_timer.cancel();
		}
		_timer.cancel();
		try { NexAutoTextToVoice.destroy(); } catch(Exception ignored){}
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
		// Starts the slider again that onStop cancelled, once initializeLogic has started it
		if (rs_timer != null) {
			_ImagesSliders();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if (rs_timer != null) {
			rs_timer.cancel();
		}
	}
	
	/**
	 * Gives each match tile a flat fill whose corner radius is copied from the CardView at the
	 * same index, so the tile corners line up with the card. It then sets padding, the
	 * bottom-rounded header background, the marquee notice and the asset fonts.
	 */
	public void _HomeUi() {
		float radius = Corner1.getRadius();
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.parseColor("#FF546F7A"));
		bg.setCornerRadius(radius);
		Match1.setBackground(bg);
		float radius1 = Corner2.getRadius();
		GradientDrawable bg1 = new GradientDrawable();
		bg1.setColor(Color.parseColor("#FF546F7A"));
		bg1.setCornerRadius(radius1);
		Match2.setBackground(bg1);
		float radius2 = Corner3.getRadius();
		GradientDrawable bg2 = new GradientDrawable();
		bg2.setColor(Color.parseColor("#FF546F7A"));
		bg2.setCornerRadius(radius2);
		Match3.setBackground(bg2);
		float radius3 = Corner4.getRadius();
		GradientDrawable bg3 = new GradientDrawable();
		bg3.setColor(Color.parseColor("#FF546F7A"));
		bg3.setCornerRadius(radius3);
		Match4.setBackground(bg3);
		float radius4 = Corner5.getRadius();
		GradientDrawable bg4 = new GradientDrawable();
		bg4.setColor(Color.parseColor("#FF546F7A"));
		bg4.setCornerRadius(radius4);
		Match5.setBackground(bg4);
		float radius5 = Corner6.getRadius();
		GradientDrawable bg5 = new GradientDrawable();
		bg5.setColor(Color.parseColor("#FF546F7A"));
		bg5.setCornerRadius(radius5);
		Match6.setBackground(bg5);
		// Converts 5.5 dp to pixels with rounding. At density 2 this is 11 + 0.5 = 11.5, which is
		// cast to 11 px on every side.
		int padding = (int) (5.5f*getResources().getDisplayMetrics().density + 0.5f);
		Match1.setPadding(padding, padding, padding, padding);
		Match2.setPadding(padding, padding, padding, padding);
		Match3.setPadding(padding, padding, padding, padding);
		Match4.setPadding(padding, padding, padding, padding);
		Match5.setPadding(padding, padding, padding, padding);
		Match6.setPadding(padding, padding, padding, padding);
		int[] _unicolor11 = {
			Color.parseColor("#000000"), Color.parseColor("#000000")
		};
		GradientDrawable bg6 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _unicolor11);
		// Radii are given as an x,y pair per corner in the order top-left, top-right,
		// bottom-right, bottom-left. Only the two bottom corners get 15 px here.
		bg6.setCornerRadii(new float[]{
			0f, 0f, 0f, 0f,
			15f, 15f, 15f, 15f
		});
		bg6.setStroke((int) 0, Color.parseColor("#000000"));
		Elevation.setElevation((float)8);
		Elevation.setBackground(bg6);
		_NoticeScrolling(Notice);
		ResultView.setVisibility(View.GONE);
		LoadingView2.setVisibility(View.GONE);
		FoundView2.setVisibility(View.GONE);
		Tv11.setTextSize((float)14);
		Tv12.setTextSize((float)14);
		Tv13.setTextSize((float)14);
		Tv14.setTextSize((float)14);
		Tv15.setTextSize((float)14);
		Tv16.setTextSize((float)14);
		// createFromAsset throws when a font file is missing from assets, which would stop the
		// rest of this method.
		Tv11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/list.ttf"), Typeface.BOLD);
		Tv12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/list.ttf"), Typeface.BOLD);
		Tv13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/list.ttf"), Typeface.BOLD);
		Tv14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/list.ttf"), Typeface.BOLD);
		Tv15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/list.ttf"), Typeface.BOLD);
		Tv16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/list.ttf"), Typeface.BOLD);
		Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Notice.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Xxx.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		Tv20.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv21.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv22.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv23.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv24.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv25.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Balance.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Won.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Played.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		Tv69.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		

	}
	
	
	/**
	 * A marquee only scrolls when the text is on a single line and the view is selected, so all
	 * three settings are needed together.
	 */
	public void _NoticeScrolling(final TextView _textview) {
		{
			_textview.setSingleLine(true);
			_textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			_textview.setSelected(true);
		}
	}
	
	
	/**
	 * SRC_IN keeps the spinner's shape and replaces its colour with the given one.
	 */
	public void _ProgressColors(final ProgressBar _progressbar, final String _color) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Builds a rounded fill with a border and wraps it in a ripple. The stroke colour has #
	 * stripped and added back, so 757575 and #757575 both parse. The single empty state set
	 * matches every state, so the ripple always uses the pressed colour. Radius and stroke width
	 * are in pixels.
	 */
	public void _RippleRound(final View _view, final String _onfocus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		GradientDrawable GG = new GradientDrawable(); GG.setColor(Color.parseColor(_onfocus)); GG.setCornerRadius((float) _round); GG.setStroke((int) _stroke, Color.parseColor(("#" + _strokeColor.replace("#", "")))); int[][] states =  {new int[]{}}; int[] colors = {Color.parseColor(_pressed)}; ColorStateList colorStateList = new ColorStateList(states, colors); RippleDrawable rp = new RippleDrawable(colorStateList, GG, null); _view.setBackground(rp);
	}

	/**
	 * Sets up the horizontal dots row, requests the slider entries with action slider, and
	 * schedules a new slide task on _timer every 3000 ms after a first 3000 ms delay. Position and
	 * SlideView restart at 0 on each call.
	 */
	public void _ImagesSliders() {
		RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		RecyclerView.setHasFixedSize(true);
		rs_sliders = new HashMap<>();
		rs_sliders.put("email", CRS.getString("em", ""));
		rs_sliders.put("password", CRS.getString("pw", ""));
		rs_sliders.put("did", CRS.getString("did", ""));
		rs_sliders.put("action", "slider");
		
		rs_slider.setParams(rs_sliders, 0);
		rs_slider.startRequestNetwork("POST", CRS.getString("ud", "").concat("home_informations.php"), "", _rs_slider_request_listener);
		rs_sliders.clear();
		try {
			Position = 0;
			SlideView = 0;
			
			rs_timer = new TimerTask() {
				@Override
				public void run() {
					// Pager changes must happen on the UI thread, but Timer tasks run on the
					// timer's own thread, so the work is posted back.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ViewPage.setCurrentItem((int)SlideView);
							// With 3 slides the pager shows 0, 1, 2 and then wraps to 0. With no
							// slides the index goes to 1, is at once reset to 0, and stays there.
							SlideView++;
							
							if (SlideView >= Slides.size()) {
								SlideView = 0;
							}
						}
					});
				}
			};
			_timer.scheduleAtFixedRate(rs_timer, 3000, 3000);
		} catch (Exception e) {
			
		}
	}
	
	
	/**
	 * The dot indicator: one dots view per slide, each styled by comparing its adapter position
	 * with the activity's Position field.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.dots, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Dev = (LinearLayout) _view.findViewById(R.id.Dev);
			
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			LinearLayout dot = (LinearLayout) _holder.itemView.findViewById(R.id.Dev);
			if (dot != null) {
				float density = _holder.itemView.getContext().getResources().getDisplayMetrics().density;
				GradientDrawable shape = new GradientDrawable();
				
				// The selected dot is orange, 10 dp wide, with a 6 dp radius. The others are grey,
				// 6 dp wide and fully rounded. At density 2 the widths come to 20 px and 12 px
				// after adding 0.5 and truncating.
				if (Position == _position) {
					shape.setCornerRadius(6 * density);
					shape.setColor(0xFFFF8800);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
					params.width = (int)(10 * density + 0.5f);
					dot.setLayoutParams(params);
					} else {
					shape.setCornerRadius(90 * density);
					shape.setColor(0xFFBDBDBD);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
					params.width = (int)(6 * density + 0.5f);
					dot.setLayoutParams(params);
				}
				dot.setBackground(shape);
			}
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Banner pages. Each page inflates sliders, loads its image with Glide and opens the slide's
	 * link when tapped.
	 */
	public class ViewPageAdapter extends PagerAdapter {
		ArrayList<HashMap<String,Object>> _data; Context _context;
		public ViewPageAdapter(ArrayList<HashMap<String,Object>> _arr){
			_context = getApplicationContext(); _data = _arr;
		
		}
		public ViewPageAdapter(Context _context, ArrayList<HashMap<String,Object>> _data) {
			this._context = _context; this._data = _data;
		}
		@Override public int getCount() { return _data.size(); }
		@Override public Object instantiateItem(ViewGroup _container, final int _position) {
			
			LayoutInflater _inflater = LayoutInflater.from(_context);
			View _view = _inflater.inflate(R.layout.sliders, _container, false);
			ImageView Image = (ImageView) _view.findViewById(R.id.Image);
			// Url is an activity field that is overwritten only when this item has an image key.
			if (_data.get(_position).containsKey("image")) {
				Url = _data.get(_position).get("image").toString();
			}
			// Shows the loading drawable until Glide has fetched the image from the URL.
			Glide.with(getApplicationContext()).load(Uri.parse(Url)).placeholder(R.drawable.loading).into(Image);
			
			Image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (_data.get(_position).containsKey("link") && (_data.get(_position).get("link").toString().contains("https://"))) {
						rs_view.setAction(Intent.ACTION_VIEW);
						rs_view.setData(Uri.parse(_data.get(_position).get("link").toString()));
						startActivity(rs_view);
					}
				}
			});
			
			// The pager needs the page added to the container and returned. isViewFromObject then
			// matches that same view, and destroyItem removes it.
			_container.addView(_view);
			return _view;
		}
		@Override public int getItemPosition(Object object) {
			return super.getItemPosition(object); }
		@Override public void destroyItem(ViewGroup _container, int _position, Object _object) { _container.removeView((View)_object); }
		@Override public boolean isViewFromObject(View _view, Object _object) { return _view == _object; }
		@Override public CharSequence getPageTitle(final int Pos) { 
			// Titles run page 0, page 1 and so on.
			return "page ".concat(String.valueOf((long)(Pos))); }
	}
	
	/**
	 * Starts two requests in one call: the category counts (action count) and the settings, each
	 * going to its own listener.
	 */
	public void _Request() {
		rs_all_details = new HashMap<>();
		rs_all_details.put("email", CRS.getString("em", ""));
		rs_all_details.put("password", CRS.getString("pw", ""));
		rs_all_details.put("did", CRS.getString("did", ""));
		rs_all_details.put("action", "count");
		rs_data.setParams(rs_all_details, 0);
		rs_data.startRequestNetwork("POST", CRS.getString("ud", "").concat("home_informations.php"), "", _rs_data_request_listener);
		rs_all_details.clear();
		rs_settings = new HashMap<>();
		rs_settings.put("email", CRS.getString("em", ""));
		rs_settings.put("password", CRS.getString("pw", ""));
		rs_settings.put("did", CRS.getString("did", ""));
		rs_setting.setParams(rs_settings, 0);
		rs_setting.startRequestNetwork("POST", CRS.getString("ud", "").concat("settings_informations.php"), "", _rs_setting_request_listener);
		rs_settings.clear();
	}


	/**
	 * Fills the labels from cache only when both notice and total_balance are stored. On a first
	 * run with nothing cached, the layout's default texts remain.
	 */
	public void _Save_Data() {
		if ((!CRS.getString("notice", "").equals("")) && (!CRS.getString("total_balance", "").equals(""))) {
			Notice.setText(CRS.getString("notice", ""));
			Name.setText(CRS.getString("name", ""));
			Played.setText(CRS.getString("total_play", ""));
			Balance.setText(CRS.getString("total_balance", ""));
			Won.setText(CRS.getString("winning", ""));
		}
	}
	
	
	/**
	 * Applies the same window, FAB, list and chip styling as initializeLogic and adds the four
	 * menu items directly. It gives the profile entries flat square ripples, replaces the
	 * BgDeveloper handler with one that opens a fixed web page, and then handles the Type extra as
	 * initializeLogic does.
	 */
	public void _RsCaptain_Design() {
		Scroll.setOnTouchListener((view, event) -> false); if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow(); w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); w.setStatusBarColor(Color.TRANSPARENT);
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		Navigation.getMenu().add(0, 0, 0, "Play").setIcon(R.drawable.play);
		Navigation.getMenu().add(0, 1, 0, "My Matches").setIcon(R.drawable.my_matches);
		Navigation.getMenu().add(0, 2, 0, "Results").setIcon(R.drawable.results);
		Navigation.getMenu().add(0, 3, 0, "Profile").setIcon(R.drawable.profile);
		Navigation.setItemIconTintList(null);
		_fab.setImageTintList(null); int size = (int) (54*getResources().getDisplayMetrics().density + 0.5f);
		_fab.setMaxImageSize(size);
		BgDeveloper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rs_view.setAction(Intent.ACTION_VIEW);
				rs_view.setData(Uri.parse("https://developer-profile.example/profile/"));
				startActivity(rs_view);


			}
		});
		_fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBDDFF")));
		_fab.setCompatElevation((float)15);
		Scroll.setVerticalScrollBarEnabled(false);
		Scroll2.setHorizontalScrollBarEnabled(false);
		StatisticsView.setLayoutManager(new LinearLayoutManager(this));
		ResultView.setLayoutManager(new LinearLayoutManager(this));
		ResultView.setNestedScrollingEnabled(false);
		_ProgressColors(Load1, "#48454E");
		_ProgressColors(Load2, "#48454E");
		_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(Logout, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
		Bg28.setElevation((float)5);
		Elevation.setElevation((float)5);
		Tv1.setTextSize((float)15);
		Tv6.setTextSize((float)15);
		RecyclerView.setVisibility(View.GONE);
		LoadingView1.setVisibility(View.GONE);
		LoadingView2.setVisibility(View.GONE);
		// Radius 0 and stroke 0 leave square entries with only the ripple and fill.
		_RippleRound(BgWallet, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgWithdraw, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgRefer, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgProfile, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgTop, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgDeveloper, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		if (getIntent().hasExtra("Type")) {
			String type = getIntent().getStringExtra("Type");
			getIntent().removeExtra("Type");
			Scroll.setVisibility(type.equals("PLAY") ? View.VISIBLE : View.GONE);
			MatchBG.setVisibility(type.equals("MY_MATCH") ? View.VISIBLE : View.GONE);
			ResultBG.setVisibility(type.equals("RESULT") ? View.VISIBLE : View.GONE);
			ProfileBG.setVisibility(type.equals("ME") ? View.VISIBLE : View.GONE);
			switch (type) {
			case "PLAY":
				Navigation.setSelectedItemId(0);
				break;
			case "MY_MATCH":
				Navigation.setSelectedItemId(1);
				break;
			case "RESULT":
				if (getIntent().hasExtra("match_type")) {
					matchType = getIntent().getStringExtra("match_type");
					switch (matchType) {
					case "BATTLE ROYAL": List1.performClick(); break;
					case "CLASH SQUAD": List2.performClick(); break;
					case "LONE WOLF": List3.performClick(); break;
					case "CSV2": List4.performClick(); break;
					case "LUDO": List5.performClick(); break;
					case "FREE MATCH": List6.performClick(); break;
					}
				}
				Navigation.setSelectedItemId(2);
				break;
			case "ME":
				Navigation.setSelectedItemId(3);
				break;
			}
		}
	}
	
	
	/**
	 * Starts a category from scratch. It marks a first-page request, clears the last-page flag,
	 * resets the page to 1 and stores the category in Type for later load-more calls.
	 */
	public void _Rs_Match_Request(final String _type) {
		RsLoad = true;
		isLastPage = false;
		currentPage = 1;
		Type = _type;
		rs_match_data = new HashMap<>();
		rs_match_data.put("email", CRS.getString("em", ""));
		rs_match_data.put("password", CRS.getString("pw", ""));
		rs_match_data.put("did", CRS.getString("did", ""));
		rs_match_data.put("match_type", _type);
		rs_match_data.put("status", "Result");
		rs_match_data.put("page", String.valueOf((long)(currentPage)));
		rs_match_result.setParams(rs_match_data, 0);
		rs_match_result.startRequestNetwork("POST", CRS.getString("ud", "").concat("match_informations.php"), "", _rs_match_result_request_listener);
		rs_match_data.clear();
	}
	
	
	/**
	 * Asks for the page stored in currentPage for the same Type. RsLoad false tells the listener
	 * to append rows and, on an empty reply, only to stop paging.
	 */
	public void _Rs_More_Item_Load() {
		RsLoad = false;
		Rs_Captain_maps = new HashMap<>();
		Rs_Captain_maps.put("email", CRS.getString("em", ""));
		Rs_Captain_maps.put("password", CRS.getString("pw", ""));
		Rs_Captain_maps.put("did", CRS.getString("did", ""));
		Rs_Captain_maps.put("match_type", Type);
		Rs_Captain_maps.put("status", "Result");
		Rs_Captain_maps.put("page", String.valueOf((long)(currentPage)));
		rs_match_result.setParams(Rs_Captain_maps, 0);
		rs_match_result.startRequestNetwork("POST", CRS.getString("ud", "").concat("match_informations.php"), "", _rs_match_result_request_listener);
		Rs_Captain_maps.clear();
	}
	
	
	/**
	 * Rows of the My Matches panel. Each row shows its 1-based number, title, time, entry fee,
	 * winnings and id.
	 */
	public class StatisticsViewAdapter extends RecyclerView.Adapter<StatisticsViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public StatisticsViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.transaction, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView cardview1 = (CardView) _view.findViewById(R.id.cardview1);
			final LinearLayout rainbow = (LinearLayout) _view.findViewById(R.id.rainbow);
			final LinearLayout BG = (LinearLayout) _view.findViewById(R.id.BG);
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = (LinearLayout) _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = (LinearLayout) _view.findViewById(R.id.Bg3);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final TextView Amount = (TextView) _view.findViewById(R.id.Amount);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final TextView TrxID = (TextView) _view.findViewById(R.id.TrxID);
			final TextView Status = (TextView) _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final TextView No = (TextView) _view.findViewById(R.id.No);
			
			try {
				HashMap<String, Object> _item = _data.get(_position);
				// Position here is the local TextView, which hides the activity field of the same
				// name. Rows are numbered from 1, so adapter position 0 shows 1.
				Position.setText(String.valueOf((long)(_position + 1)));
				
				if (_item.containsKey("title")) {
					Amount.setText(String.valueOf(_item.get("title")));
				}
				if (_item.containsKey("time")) {
					Time.setText(String.valueOf(_item.get("time")));
				}
				if (_item.containsKey("entry_fees")) {
					No.setText("TK " + _item.get("entry_fees"));
				}
				if (_item.containsKey("win")) {
					TrxID.setText("Won Amount : " + _item.get("win"));
				}
				if (_item.containsKey("id")) {
					try {
						// Gson parses untyped JSON numbers as Double, so an id of 12 arrives as
						// 12.0. Parsing and casting to long prints #12, and a non-numeric id is
						// printed as it is.
						Status.setText("#" + (long) Double.parseDouble(String.valueOf(_item.get("id"))));
					} catch (Exception e) {
						Status.setText("#" + _item.get("id"));
					}
				}
				Status.setTextColor(0xFFFFFFFF);
				TrxID.setTextColor(0xFFEEEEEE);
				NexRainBowLinear.start(2000, rainbow);
				GradientDrawable tag = new GradientDrawable();
				tag.setColor(0xFF273238);
				tag.setCornerRadii(new float[]{
					0f, 0f, 32f, 32f,
					0f, 0f, 0f, 0f
				});
				Bg4.setBackground(tag);
				try {
					Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
					Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/heading13.ttf"), Typeface.BOLD);
					TrxID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
					Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
					Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
					No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
				} catch (Exception e) {
				}
				// The normal path returns here, so the styling after the catch block runs only
				// when binding threw.
				return;
			} catch (Exception ignored) {
				// Binding failed: redo it with direct lookups and apply the full styling below
				Position.setText(String.valueOf((long)(_position + 1)));
				if (_data.get(_position).containsKey("title")) {
					Amount.setText(_data.get(_position).get("title").toString());
				}
				if (_data.get(_position).containsKey("time")) {
					Time.setText(_data.get(_position).get("time").toString());
				}
				if (_data.get(_position).containsKey("entry_fees")) {
					No.setText("TK ".concat(_data.get(_position).get("entry_fees").toString()));
				}
				if (_data.get(_position).containsKey("win")) {
					TrxID.setText("Won Amount : ".concat(_data.get(_position).get("win").toString()));
				}
				if (_data.get(_position).containsKey("id")) {
					Status.setText("#".concat(String.valueOf((long)(Double.parseDouble(_data.get(_position).get("id").toString())))));
				}
			}
			Status.setTextColor(0xFFFFFFFF);
			TrxID.setTextColor(0xFFEEEEEE);
			NexRainBowLinear.start(5000, rainbow);
			int[] _unicolor11 = {
				Color.parseColor("#ffffff"), Color.parseColor("#ffffff")
			};
			GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _unicolor11);
			bg.setCornerRadii(new float[]{
				16f, 16f, 16f, 16f,
				16f, 16f, 16f, 16f
			});
			bg.setStroke((int) 0, Color.parseColor("#FFFFFF"));
			BG.setElevation((float)10);
			BG.setBackground(bg);
			int[] _unicolor1 = {
				Color.parseColor("#273238"), Color.parseColor("#273238")
			};
			GradientDrawable bg1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _unicolor1);
			bg1.setCornerRadii(new float[]{
				0f, 0f, 16f, 16f,
				0f, 0f, 0f, 0f
			});
			bg1.setStroke((int) 0, Color.parseColor("#000000"));
			Bg4.setElevation((float)0);
			Bg4.setBackground(bg1);
			Position.setTextSize((float)15);
			Amount.setTextSize((float)15);
			Time.setTextSize((float)12);
			TrxID.setTextSize((float)14);
			Status.setTextSize((float)14);
			No.setTextSize((float)11);
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
			Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/heading13.ttf"), Typeface.BOLD);
			TrxID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	
	/**
	 * Result rows for the current category. Each shows title, date and time, match number, prizes,
	 * fee, map and version, and a tap opens that result in detail.
	 */
	public class ResultViewAdapter extends RecyclerView.Adapter<ResultViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public ResultViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.results, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView cardview1 = (CardView) _view.findViewById(R.id.cardview1);
			final LinearLayout rainbow = (LinearLayout) _view.findViewById(R.id.rainbow);
			final LinearLayout BG = (LinearLayout) _view.findViewById(R.id.BG);
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = (LinearLayout) _view.findViewById(R.id.Bg2);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final ImageView Img1 = (ImageView) _view.findViewById(R.id.Img1);
			final LinearLayout Bg3 = (LinearLayout) _view.findViewById(R.id.Bg3);
			final LinearLayout Bg69 = (LinearLayout) _view.findViewById(R.id.Bg69);
			final TextView Title = (TextView) _view.findViewById(R.id.Title);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final TextView MatchNumber = (TextView) _view.findViewById(R.id.MatchNumber);
			final LinearLayout Bg5 = (LinearLayout) _view.findViewById(R.id.Bg5);
			final LinearLayout Bg6 = (LinearLayout) _view.findViewById(R.id.Bg6);
			final LinearLayout Bg7 = (LinearLayout) _view.findViewById(R.id.Bg7);
			final TextView Tv1 = (TextView) _view.findViewById(R.id.Tv1);
			final TextView Prize = (TextView) _view.findViewById(R.id.Prize);
			final TextView Tv2 = (TextView) _view.findViewById(R.id.Tv2);
			final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
			final TextView Tv3 = (TextView) _view.findViewById(R.id.Tv3);
			final TextView Entry = (TextView) _view.findViewById(R.id.Entry);
			final TextView Tv4 = (TextView) _view.findViewById(R.id.Tv4);
			final TextView Map = (TextView) _view.findViewById(R.id.Map);
			final TextView Tv5 = (TextView) _view.findViewById(R.id.Tv5);
			final TextView Fee = (TextView) _view.findViewById(R.id.Fee);
			final TextView Tv6 = (TextView) _view.findViewById(R.id.Tv6);
			final TextView Version = (TextView) _view.findViewById(R.id.Version);
			
			try {
				HashMap<String, Object> _item = _data.get(_position);
				if (_item.containsKey("title")) {
					Title.setText(String.valueOf(_item.get("title")));
				}
				// The text reads date At time, so a date D and a time T give D At T. It is set
				// only when both keys exist.
				if ((_item.containsKey("time") && _item.containsKey("date"))) {
					Time.setText(String.valueOf(_item.get("date")) +
					" At ".concat(String.valueOf(_item.get("time"))));
				}
				if (_item.containsKey("id")) {
					MatchNumber.setText("#" + _item.get("id"));
				}
				// tp, perkill and ef get a TK suffix. String.valueOf turns a missing value into
				// the text null instead of throwing.
				Prize.setText(String.valueOf(_item.get("tp")) + " TK");
				Kill.setText(String.valueOf(_item.get("perkill")) + " TK");
				Entry.setText(String.valueOf(_item.get("et")));
				Map.setText(String.valueOf(_item.get("map")));
				Fee.setText(String.valueOf(_item.get("ef")) + " TK");
				Version.setText(String.valueOf(_item.get("v")));
				NexRainBowLinear.start(5000, rainbow);
				try {
					Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/heading13.ttf"), Typeface.BOLD);
				} catch (Exception e) {
				}
				Title.setTextSize((float)16);
				Tv1.setTextSize((float)14);
				Tv3.setTextSize((float)14);
				Tv5.setTextSize((float)14);
				Prize.setTextSize((float)16);
				Kill.setTextSize((float)16);
				Fee.setTextSize((float)16);
				Tv2.setTextSize((float)14);
				Tv4.setTextSize((float)14);
				Tv6.setTextSize((float)14);
				Map.setTextSize((float)16);
				Entry.setTextSize((float)16);
				Version.setTextSize((float)16);
				GradientDrawable tag = new GradientDrawable();
				tag.setColor(0xFFF67C01);
				tag.setCornerRadii(new float[]{
					0f, 0f, 22f, 22f,
					0f, 0f, 0f, 0f
				});
				Bg69.setBackground(tag);
				// The row image comes from the activity's Type, which is the category of the last
				// request, not from the row's own match_type. Any other value falls back to
				// br_match.
				Img1.setImageResource(Type.equals("BATTLE ROYAL")
				? R.drawable.br1
				: Type.equals("CLASH SQUAD")
				? R.drawable.cs1
				: Type.equals("LONE WOLF")
				? R.drawable.lw1
				: Type.equals("CSV2")
				? R.drawable.vs4
				: Type.equals("LUDO")
				? R.drawable.losstowin1
				: Type.equals("FREE MATCH")
				? R.drawable.file_000000001c9871fa920b8780d82cc291
				: R.drawable.br_match);
				// Opening a result passes matchkey, the category and the preformatted display
				// strings to RsResultActivity, then finishes this screen.
				Bg1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						Rs_Intent.setClass(getApplicationContext(), RsResultActivity.class);
						Rs_Intent.putExtra("match_key", String.valueOf(_item.get("matchkey")));
						Rs_Intent.putExtra("match_type", Type);
						Rs_Intent.putExtra("title", String.valueOf(_item.get("title")));
						Rs_Intent.putExtra("time", String.valueOf(_item.get("date")) + " At " + String.valueOf(_item.get("time")));
						Rs_Intent.putExtra("tp", String.valueOf(_item.get("tp")) + " TK");
						Rs_Intent.putExtra("perkill", String.valueOf(_item.get("perkill")) + " TK");
						Rs_Intent.putExtra("ef", String.valueOf(_item.get("ef")) + " TK");
						startActivity(Rs_Intent);
						finish();
					}
				});
				return;
			} catch (Exception ignored) {
				// Binding failed: redo it with direct lookups and apply the full styling below
				if (_data.get(_position).containsKey("title")) {
					Title.setText(_data.get(_position).get("title").toString());
				}
				if ((_data.get(_position).containsKey("time") && _data.get(_position).containsKey("date"))) {
					Time.setText(_data.get(_position).get("date").toString()
					.concat(" At ".concat(_data.get(_position).get("time").toString())));
				}
				if (_data.get(_position).containsKey("id")) {
					MatchNumber.setText("#".concat(_data.get(_position).get("id").toString()));
				}
				if (_data.get(_position).containsKey("tp")) {
					Prize.setText(_data.get(_position).get("tp").toString().concat(" TK"));
				}
				if (_data.get(_position).containsKey("perkill")) {
					Kill.setText(_data.get(_position).get("perkill").toString().concat(" TK"));
				}
				if (_data.get(_position).containsKey("et")) {
					Entry.setText(_data.get(_position).get("et").toString());
				}
				if (_data.get(_position).containsKey("map")) {
					Map.setText(_data.get(_position).get("map").toString());
				}
				if (_data.get(_position).containsKey("ef")) {
					Fee.setText(_data.get(_position).get("ef").toString().concat(" TK"));
				}
				if (_data.get(_position).containsKey("v")) {
					Version.setText(_data.get(_position).get("v").toString());
				}
			}
			Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/heading13.ttf"), Typeface.BOLD);
			NexRainBowLinear.start(5000, rainbow);
			Title.setTextSize((float)16);
			Tv1.setTextSize((float)14);
			Tv3.setTextSize((float)14);
			Tv5.setTextSize((float)14);
			Prize.setTextSize((float)16);
			Kill.setTextSize((float)16);
			Fee.setTextSize((float)16);
			Tv2.setTextSize((float)14);
			Tv4.setTextSize((float)14);
			Tv6.setTextSize((float)14);
			Kill.setTextSize((float)16);
			Map.setTextSize((float)16);
			Entry.setTextSize((float)16);
			Version.setTextSize((float)16);
			int[] _unicolor11 = {
				Color.parseColor("#ffffff"), Color.parseColor("#ffffff")
			};
			GradientDrawable bg1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _unicolor11);
			bg1.setCornerRadii(new float[]{
				22f, 22f, 22f, 22f,
				22f, 22f, 22f, 22f
			});
			bg1.setStroke((int) 0, Color.parseColor("#000000"));
			Bg1.setElevation((float)5);
			Bg1.setBackground(bg1);
			int[] _unicolor2 = {
				Color.parseColor("#F67C01"), Color.parseColor("#F67C01")
			};
			GradientDrawable bg2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _unicolor2);
			bg2.setCornerRadii(new float[]{
				0f, 0f, 22f, 22f,
				0f, 0f, 0f, 0f
			});
			bg2.setStroke((int) 0, Color.parseColor("#000000"));
			Bg69.setElevation((float)0);
			Bg69.setBackground(bg2);
			// The fallback path uses a different set of images, one per category, and leaves the
			// image unchanged for any other Type.
			if (Type.equals("BATTLE ROYAL")) {
				Img1.setImageResource(R.drawable.br_match);
			}
			if (Type.equals("CLASH SQUAD")) {
				Img1.setImageResource(R.drawable.cs_match);
			}
			if (Type.equals("LONE WOLF")) {
				Img1.setImageResource(R.drawable.lw_match);
			}
			if (Type.equals("CSV2")) {
				Img1.setImageResource(R.drawable.verses_match);
			}
			if (Type.equals("LUDO")) {
				Img1.setImageResource(R.drawable.ludo_match);
			}
			if (Type.equals("FREE MATCH")) {
				Img1.setImageResource(R.drawable.free_match);
			}
			// Unlike the normal path, this handler reads each value with toString, so a missing
			// key throws when the row is tapped.
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					Rs_Intent.setClass(getApplicationContext(), RsResultActivity.class);
					Rs_Intent.putExtra("match_key", _data.get(_position).get("matchkey").toString());
					Rs_Intent.putExtra("match_type", Type);
					Rs_Intent.putExtra("title", _data.get(_position).get("title").toString());
					Rs_Intent.putExtra("time", _data.get(_position).get("date").toString()
					.concat(" At ".concat(_data.get(_position).get("time").toString())));
					Rs_Intent.putExtra("tp", _data.get(_position).get("tp").toString().concat(" TK"));
					Rs_Intent.putExtra("perkill", _data.get(_position).get("perkill").toString().concat(" TK"));
					Rs_Intent.putExtra("ef", _data.get(_position).get("ef").toString().concat(" TK"));
					startActivity(Rs_Intent);
					finish();
				}
			});
			
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range includes both ends: min 1 and max 6 give nextInt(6), which is 0 to 5, plus 1,
		// which is 1 to 6.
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
	public float getDip(int _input) {
		// Converts dp to pixels for this display, so 8 dp at density 2 gives 16.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the display in pixels from the current display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height of the display in pixels from the current display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
