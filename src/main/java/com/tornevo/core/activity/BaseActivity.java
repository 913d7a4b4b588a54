/*
 * Base activity with a helper that writes one string preference and saves it in the background
 * with apply.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public static void putPreference(SharedPreferences.Editor editor, String key, String value) {
        editor.putString(key, value).apply();
    }
}
