/*
 * A NestedScrollView that adds nothing: each of the three constructors passes straight to the
 * superclass, and the two-argument one is the one layout inflation uses.
 */
package com.cyleria.limited.bzb;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class SmoothNestedScrollView extends NestedScrollView {
	
	public SmoothNestedScrollView(Context context) {
		super(context);
	}
	
	public SmoothNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SmoothNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
