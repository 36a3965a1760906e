package com.galberio.facesong.scences.addaudio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckStatusPathHandler(private val activity: ChooseAudioAnimatorActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.mPath = path
        // An empty path means the result isn't available yet, so poll again after a second, unless
        // the screen is gone.
        if (activity.mPath == "") {
            if (!activity.isDestroyed) activity.mHandler.postDelayed(activity.mRunnable, 1000)
        } else {
            // Dismissing the dialog and navigating touch the UI, so they run on Main.
            CoroutineScope(Dispatchers.Main).launch {
                activity.mDialog.dismiss()
                activity.gotoResultVideo()
            }
        }
    }
}
