/*
 * Makes one suspending call into the activity's status check and adds nothing of its own.
 */
package com.galberio.facesong.scences.addaudio

/**
 * One round of the status poll that mRunnable repeats.
 */
suspend fun initDataTask(activity: ChooseAudioAnimatorActivity) {
    activity.checkStatus()
}
