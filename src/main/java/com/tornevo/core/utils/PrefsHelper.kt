package com.tornevo.core.utils

import android.content.Context
import android.content.SharedPreferences

/** The user's saved settings in the app's preferences. */
class PrefsHelper(context: Context) {
    private val prefs = AppUtils.getPrefs(context)
    @JvmField val editor: SharedPreferences.Editor = prefs.edit()

    fun getName(): String? = prefs.getString("name", null)

    fun getAlternateName(): String? = prefs.getString("alternate_name", null)

    fun setInfoOne(value: String) = editor.putString("info_1", value).apply()

    fun setState(value: String) = editor.putString("state", value).apply()
}
