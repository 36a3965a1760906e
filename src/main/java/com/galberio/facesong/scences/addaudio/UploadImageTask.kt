/*
 * Holds the arguments for one image upload and passes them, with the OkHttp callback, to the
 * activity's API client when run is called.
 */
package com.galberio.facesong.scences.addaudio

import okhttp3.Callback

class UploadImageTask(
    private val activity: ChooseAudioAnimatorActivity,
    private val path: String,
    private val byteArray: ByteArray,
    private val callback: Callback
) {
    fun run() {
        activity.mMyApiClient.uploadImage(path, byteArray, callback)
    }
}
