/*
 * Writes the two app events to the log at info level, with their fields as key=value text. Nothing
 * is stored.
 */
package com.galberio.facesong.utils

import android.util.Log

/**
 * No analytics service is linked in: events are written to the log under this tag.
 */
object TrackingEvents {
    private const val TAG = "TrackingEvents"

    fun animatorEvent(id: String, position: Int) {
        Log.i(TAG, "animator id=$id position=$position")
    }

    fun animatorFinishEvent(action: String) {
        Log.i(TAG, "animator_finish action=$action")
    }
}
