/*
 * Base for the screen tests: before each test a backend starts and a login is stored, and after it
 * the backend stops. launch builds and resumes an activity, answers a pending permission request
 * with a grant, then settles. settle and waitFor pump the main looper while background requests
 * finish. The static helpers read views, dialogs and started intents.
 */
package com.cyleria.limited.bzb;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

// What the tests share: the backend stand-in, a stored login in CRS as in Start, and the host's part.
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
	
	protected Backend backend;
	protected SharedPreferences CRS;
	
	@Before
	public void signIn() throws Exception {
		backend = Backend.start(0);
		CRS = RuntimeEnvironment.getApplication().getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		signIn("rahim@example.com", "secret1");
	}
	
	protected void signIn(String email, String password) {
		// Must be called again after a new Backend starts, since ud holds the url of whichever
		// backend was running at the time.
		CRS.edit().putString("ud", backend.url()).putString("em", email).putString("pw", password).putString("did", "dev-1").commit();
	}
	
	@After
	public void stopBackend() {
		backend.stop();
	}
	
	protected <T extends Activity> T launch(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		if (request != null) {
			// Pops one recorded start off the queue first, so a test's later started() returns
			// what follows it.
			started(activity);
			activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
		}
		settle();
		return activity;
	}
	
	protected <T extends Activity> T launch(Class<T> type) {
		return launch(type, new Intent());
	}
	
	// Runs the main looper until no request of the app is in flight and their answers have been handled.
	protected void settle() {
		waitFor(() -> !requesting());
	}
	
	protected void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			boolean done = condition.getAsBoolean();
			// The condition is checked before this idle, and the loop exits only after the idle.
			// So a reply posted by a request thread that ended just before the check is still
			// handled. Each round also moves the looper clock on by 20 ms, which runs delayed
			// posts too.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (done) {
				return;
			}
			// After ten seconds of wall time the test fails.
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	private static boolean requesting() {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Any live thread with the name RequestNetwork gives its workers counts here,
			// whichever activity started the request.
			if (thread.getName().equals("RequestNetwork") && thread.isAlive()) {
				return true;
			}
		}
		return false;
	}
	
	protected static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
	
	protected static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}
	
	/**
	 * Returns the first showing dialog that holds the view, or null; a dialog left showing is
	 * found before a newer one.
	 */
	protected static Dialog dialogShowing(int id) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog.findViewById(id) != null) {
				return dialog;
			}
		}
		return null;
	}
	
	protected static Intent started(Activity activity) {
		// Pops the oldest recorded start and returns null once none is left.
		return shadowOf(activity).getNextStartedActivity();
	}
}
