/*
 * Success handler for the image upload URL. It reads the chosen photo, hashes those bytes and PUTs
 * them through UploadImageTask. Only a 2xx answer goes on to addImage, whose answer goes to
 * UploadImageResultHandler and whose error goes to CheckStatusErrorHandler. A transport failure or
 * any other status calls uploadError.
 */
package com.galberio.facesong.scences.addaudio

import com.galberio.facesong.utils.Utils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * PUTs the photo to the signed upload URL, then registers it with AddImage.
 */
class UploadUrlSuccess(private val activity: ChooseAudioAnimatorActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        val bytes = Utils.fileToByteArray(File(activity.mPathImage))
        // Hashed from the exact bytes that are uploaded, so the hash AddImage checks matches the
        // stored object.
        val hash = Utils.createShaHash(bytes)
        UploadImageTask(activity, url, bytes, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity.uploadError()
            }

            override fun onResponse(call: Call, response: Response) {
                // Nothing reads the body, so it is closed at once to free the connection.
                response.close()
                if (response.isSuccessful) {
                    // Passes the unsigned URL, the hash and the byte count of the same upload.
                    // BackendRulesTest shows that the signed URL, a wrong hash or a size off by
                    // one are refused.
                    activity.mGrpcClient.addImage(Utils.getUrl(url), hash, bytes.size,
                        UploadImageResultHandler(activity), CheckStatusErrorHandler(activity))
                } else {
                    activity.uploadError()
                }
            }
        }).run()
    }
}
