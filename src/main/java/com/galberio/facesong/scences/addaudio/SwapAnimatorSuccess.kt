/*
 * Success handler for a swap request. It stores the returned job name on the activity, then starts
 * status checks in a background IO coroutine.
 */
package com.galberio.facesong.scences.addaudio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the swap job's name and starts polling its status.
 */
class SwapAnimatorSuccess(private val activity: ChooseAudioAnimatorActivity) : (String) -> Unit {
    override fun invoke(name: String) {
        // Stored first because checkStatus takes no argument, so it can only find the job on the
        // activity.
        activity.mName = name
        CoroutineScope(Dispatchers.IO).launch {
            activity.checkStatus()
        }
    }
}
