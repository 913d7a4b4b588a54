package com.tornevo.core.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * getBaseUrl falls back to the default when the tornevo.api.url system property is unset.
 */
object AppUtils {
    /** Set by [com.tornevo.core.App] when the app starts. */
    lateinit var appContext: Context

    /** The REST server's base URL: the `tornevo.api.url` setting. */
    @JvmStatic
    fun getBaseUrl(): String = System.getProperty("tornevo.api.url", "http://localhost:8080/")

    /**
     * Every caller shares the one private app_prefs file.
     */
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean = map == null || map.isEmpty()

    /**
     * Whitespace-only text counts as blank.
     */
    @JvmStatic
    fun isBlank(text: String?): Boolean = text == null || text.isBlank()

    /**
     * Throws if called before App.onCreate sets appContext.
     */
    @JvmStatic
    fun getString(id: Int): String = appContext.getString(id)

    /** Capitalises each word of a name. */
    @JvmStatic
    fun formatName(name: String): String =
        name.trim().split(Regex("\\s+")).joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercaseChar) }
}
