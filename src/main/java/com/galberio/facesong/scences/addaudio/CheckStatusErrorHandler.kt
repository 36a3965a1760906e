/*
 * Wraps uploadError as a no-argument function so it can be passed as a callback.
 */
package com.galberio.facesong.scences.addaudio

class CheckStatusErrorHandler(private val activity: ChooseAudioAnimatorActivity) : () -> Unit {
    override fun invoke() {
        activity.uploadError()
    }
}
