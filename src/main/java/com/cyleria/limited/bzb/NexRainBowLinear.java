/*
 * Cycles views through seven fixed colors on the main looper, one step every _ms milliseconds, as
 * text color or as background. running maps each view to its current step runnable. A new start
 * for the same view replaces that entry, and the older runnable sees it is no longer current and
 * stops reposting, so only one cycle runs per view.
 */
package com.cyleria.limited.bzb;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class NexRainBowLinear {
	
	private static final int[] RAINBOW = {0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0};
	/**
	 * Weak keys let a view that is no longer used be collected along with its runnable.
	 */
	private static final Map<View, Runnable> running = new WeakHashMap<>();
	
	public static void start(int _ms, View... _views) {
		_cycle(_ms, false, _views);
	}
	
	public static void startTextAnimation(int _ms, TextView... _views) {
		_cycle(_ms, true, _views);
	}
	
	private static void _cycle(final int _ms, final boolean _text, final View[] _views) {
		final Handler handler = new Handler(Looper.getMainLooper());
		for (final View view : _views) {
			Runnable step = new Runnable() {
				int color = 0;
				@Override
				public void run() {
					// This is how a replaced or superseded cycle ends: it returns without
					// reposting.
					if (running.get(view) != this) {
						return;
					}
					// Example: the eighth step reads index 7 % 7 = 0 and starts over at the first
					// color.
					int c = RAINBOW[color++ % RAINBOW.length];
					if (_text) {
						((TextView) view).setTextColor(c);
					}
					else if (view.getBackground() instanceof GradientDrawable) {
						((GradientDrawable) view.getBackground()).setColor(c);
					}
					else {
						view.setBackgroundColor(c);
					}
					handler.postDelayed(this, _ms);
				}
			};
			running.put(view, step);
			handler.post(step);
		}
	}
}
