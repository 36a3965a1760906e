/*
 * Once the sign-up call succeeds and has a body, its id token goes to getToken on an IO coroutine,
 * so the next step runs off the callback's thread.
 */
package com.galberio.facesong.scences.addaudio

import com.galberio.facesong.grpc.SignUpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bridges the sign-up response to the activity, sending HTTP failures, non-2xx responses and
 * empty bodies to uploadError.
 */
class CallApiCallback(private val activity: ChooseAudioAnimatorActivity) : Callback<SignUpResponse> {
    override fun onFailure(call: Call<SignUpResponse>, t: Throwable) {
        activity.uploadError()
    }

    override fun onResponse(call: Call<SignUpResponse>, response: Response<SignUpResponse>) {
        if (response.isSuccessful) {
            val user = response.body()
            // A 2xx response can still have no body, for example a 204, so the body is checked
            // separately from isSuccessful.
            if (user != null) {
                val idToken = user.getIdToken()
                CoroutineScope(Dispatchers.IO).launch {
                    activity.getToken(idToken)
                }
            } else {
                activity.uploadError()
            }
        } else {
            activity.uploadError()
        }
    }
}
