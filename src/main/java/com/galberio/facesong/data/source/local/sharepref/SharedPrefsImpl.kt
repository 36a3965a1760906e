/*
 * Keeps two values in a private preferences file: the face path chosen in the gallery, and a count
 * of free creates. That count starts at FREE_CREDITS while nothing is stored yet.
 */
package com.galberio.facesong.data.source.local.sharepref

import android.content.Context

class SharedPrefsImpl(context: Context) {
    private val prefs = context.getSharedPreferences("facesong_prefs", Context.MODE_PRIVATE)

    /** The face chosen in the face gallery, "" when none. */
    fun getPathSelected(): String = prefs.getString(KEY_PATH_SELECTED, "") ?: ""

    fun setPathSelected(path: String) {
        prefs.edit().putString(KEY_PATH_SELECTED, path).apply()
    }

    /** Uses up one free create when there is one left. */
    fun subCredits(): Boolean {
        // On a fresh install the key is absent, so this reads 3. Three calls return true and write
        // 2, 1 and 0, and the fourth returns false.
        val credits = prefs.getInt(KEY_CREDITS, FREE_CREDITS)
        if (credits <= 0) return false
        // apply updates the in-memory value at once and writes to disk later, so a call made right
        // after already sees the lower count.
        prefs.edit().putInt(KEY_CREDITS, credits - 1).apply()
        return true
    }

    companion object {
        private const val KEY_PATH_SELECTED = "path_selected"
        private const val KEY_CREDITS = "credits"
        private const val FREE_CREDITS = 3
    }
}
