/*
 * Spins each given view through a full turn over the given milliseconds, at steady speed and
 * without end. Auto-cancel stops an earlier rotation animator on the same view, so repeated calls
 * don't stack.
 */
package com.cyleria.limited.bzb;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class NexCircleImage360r {
	
	public static void animate(int _ms, View... _views) {
		for (View view : _views) {
			ObjectAnimator turn = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
			turn.setDuration(_ms);
			turn.setInterpolator(new LinearInterpolator());
			turn.setRepeatCount(ValueAnimator.INFINITE);
			turn.setAutoCancel(true);
			turn.start();
		}
	}
}
