/*
 * main runs the single test through JUnit and turns its outcome into the exit code. start() plays
 * one launch from end to end, and print walks the view tree that the launch leaves. The stored
 * login must be committed before the launcher activity is built. The main looper must be idled so
 * that replies from background requests reach the screen.
 */
package com.cyleria.limited.bzb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

// The app's start: Robolectric is its host here (README). It does what the device and the sign-in
// would: starts the backend stand-in, stores a login in CRS, launches the launcher activity,
// answers its permission request, then prints what the home screen shows and saves it as target/home.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class Start {
	
	public static void main(String[] args) {
		// Each failure is printed to stderr as a stack trace; the exit code is 0 on success and 1
		// otherwise.
		Result result = new JUnitCore().run(Start.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
	
	@Test
	public void start() throws Exception {
		Backend backend = Backend.start(0);
		Application app = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the activity already sees ud, em, pw and did when it is
		// created.
		app.getSharedPreferences("CRS", Activity.MODE_PRIVATE).edit().putString("ud", backend.url()).putString("em", "rahim@example.com").putString("pw", "secret1").putString("did", "dev-1").commit();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the package's launch intent, and setup() takes it through create,
		// start and resume.
		Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
		if (request != null) {
			shadowOf(app).grantPermissions(request.requestedPermissions);
			home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
		}
		// Three seconds of wall time, idling the main looper every 50 ms, so that replies posted
		// from request threads get run.
		for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		View screen = home.getWindow().getDecorView();
		System.out.println("Home screen:");
		print(screen);
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				System.out.println("Dialog over it:");
				print(dialog.getWindow().getDecorView());
			}
		}
		// NATIVE graphics mode is what makes draw() render real pixels into this bitmap.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target directory must already
		// exist or the stream throws.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/home.png");
		backend.stop();
	}
	
	private static void print(View view) {
		// A hidden view ends its whole subtree, so only visible text is printed, depth-first in
		// child order, and empty TextViews are skipped.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
