/*
 * Passes the id token to the gRPC login client, and on success starts getUploadImageUrl with the
 * returned token on an IO coroutine. A null or empty token, the login's error callback and an
 * exception thrown while starting the login all end in uploadError.
 */
package com.galberio.facesong.scences.addaudio

import com.galberio.facesong.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GetTokenTask(private val idToken: String?, private val activity: ChooseAudioAnimatorActivity) {
    fun run() {
        try {
            // A null or empty token skips login and calls uploadError.
            if (idToken != null && idToken != "") {
                activity.mGrpcLoginClient
                    .login(
                        Utils.getUserID(),
                        idToken,
                        { token ->
                            CoroutineScope(Dispatchers.IO).launch {
                                // Moved to IO so the next network step doesn't run on the login
                                // callback's thread.
                                activity.getUploadImageUrl(token)
                            }
                        },
                        {
                            activity.uploadError()
                        }
                    )
            } else {
                activity.uploadError()
            }
        } catch (exception: Exception) {
            activity.uploadError()
        }
    }
}
