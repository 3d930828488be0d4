/*
 * Declares an activity with no members of its own, so it behaves exactly as AppCompatActivity
 * does.
 */
package com.cyleria.limited.bzb;

import androidx.appcompat.app.AppCompatActivity;

public class ReferActivity extends AppCompatActivity {
}
