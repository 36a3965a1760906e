/*
 * Success handler for the audio upload URL. It stores the URL's unsigned form as mHashAudio, reads
 * the recorded WAV file and PUTs it through UploadImageTask. A 2xx answer starts swapAnimator in
 * an IO coroutine; a transport failure or any other status ends in uploadError.
 */
package com.galberio.facesong.scences.addaudio

import com.galberio.facesong.scences.addaudio.model.RecorderVoice
import com.galberio.facesong.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * PUTs the recording to the signed audio URL, whose unsigned form names the audio, then swaps.
 */
class UploadAudioSuccess(private val activity: ChooseAudioAnimatorActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.mHashAudio = activity.getUrl(url)
        // Reads the whole recording into memory on the calling thread, so a missing file throws
        // here before any request goes out.
        val bytes = Utils.fileToByteArray(RecorderVoice.recordFile(activity))
        UploadImageTask(activity, url, bytes, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity.uploadError()
            }

            override fun onResponse(call: Call, response: Response) {
                // Closed before the status check, because isSuccessful reads only the code that
                // was already parsed and nothing needs the body.
                response.close()
                if (response.isSuccessful) {
                    // The callback runs on an OkHttp thread, so swapAnimator is started in its own
                    // IO coroutine instead.
                    CoroutineScope(Dispatchers.IO).launch {
                        activity.swapAnimator()
                    }
                } else {
                    activity.uploadError()
                }
            }
        }).run()
    }
}
