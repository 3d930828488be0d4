/*
 * Builds the four-tab bottom bar and reports each tap as a tab index. setup() clears any earlier
 * menu and adds the tabs, so calling it again doesn't duplicate them. It then styles the bar and
 * replaces the view's selection listener with one that forwards to the caller's listener.
 */
package com.cyleria.limited.bzb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class NexNavigationBar {
	
	public interface OnTabChangedListener {
		void onTabSelected(int position);
	}
	
	public static void setup(Activity _activity, BottomNavigationView _navigation, final OnTabChangedListener _listener) {
		Menu _menu = _navigation.getMenu();
		_menu.clear();
		// Item ids 0 to 3 equal the tab positions, so onTabSelected receives the position and
		// setSelectedItemId(position) picks that same tab.
		_menu.add(0, 0, 0, "Play").setIcon(R.drawable.play);
		_menu.add(0, 1, 0, "My Matches").setIcon(R.drawable.my_matches);
		_menu.add(0, 2, 0, "Results").setIcon(R.drawable.results);
		_menu.add(0, 3, 0, "Profile").setIcon(R.drawable.profile);
		_navigation.setBackgroundColor(Color.BLACK);
		// A null tint list leaves the icons in their own drawable colors.
		_navigation.setItemIconTintList(null);
		// The empty state set matches every state, so it must stay last: the checked item takes
		// the first color and every other item the second.
		_navigation.setItemTextColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}}, new int[]{0xFFFFC107, 0xFFBDBDBD}));
		_navigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
		_navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(@NonNull MenuItem item) {
				_listener.onTabSelected(item.getItemId());
				return true;
			}
		});
	}
}
