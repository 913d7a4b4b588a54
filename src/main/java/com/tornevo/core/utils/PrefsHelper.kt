package com.tornevo.core.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.tornevo.core.model.GeneralModel

/** The user's saved settings in the app's preferences. */
class PrefsHelper(context: Context) {
    private val prefs = AppUtils.getPrefs(context)
    /**
     * One editor serves every setter, and each setter applies its change at once.
     */
    @JvmField val editor: SharedPreferences.Editor = prefs.edit()

    /** The name in the user's details that the profile screen saved. */
    fun getName(): String? =
        prefs.getString("USER_DETAILS", null)?.let { Gson().fromJson(it, GeneralModel::class.java).name }

    /**
     * Null until something stores alternate_name.
     */
    fun getAlternateName(): String? = prefs.getString("alternate_name", null)

    fun setInfoOne(value: String) = editor.putString("info_1", value).apply()

    fun setState(value: String) = editor.putString("state", value).apply()
}
