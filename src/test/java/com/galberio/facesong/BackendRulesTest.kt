/*
 * Checks the backend's rules directly through the app's clients: sign-up and login, signed
 * uploads, AddImage checks, swaps and status polling. Each test signs up with a key, exchanges the
 * id token for an auth token and builds a GrpcReviClient with it. await turns each success/error
 * callback pair into a return value by waiting until either side fires.
 */
package com.galberio.facesong

import com.galberio.facesong.grpc.ApiClientSignRef
import com.galberio.facesong.grpc.GrpcLoginReviClient
import com.galberio.facesong.grpc.GrpcReviClient
import com.galberio.facesong.grpc.MyApiClient
import com.galberio.facesong.grpc.SignUpReviveRequest
import com.galberio.facesong.host.AppHost
import com.galberio.facesong.utils.Utils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/** The rules the jobs rest on, through the app's own network classes against the stub backend. */
class BackendRulesTest : AppTest() {
    private val context get() = RuntimeEnvironment.getApplication()

    /** The value a call hands to its success lambda, or null when it reports an error. */
    private fun <T> await(call: ((T) -> Unit, () -> Unit) -> Unit): T? {
        // Either callback sets done, so the wait ends on success and on error alike. On error,
        // value stays null.
        var done = false
        var value: T? = null
        // The call receives the success lambda first and the error lambda second.
        call({ value = it; done = true }, { done = true })
        AppHost.waitFor("the call's answer") { done }
        return value
    }

    /**
     * execute runs synchronously, so the test thread blocks until the HTTP answer arrives.
     */
    private fun signUp(key: String) = ApiClientSignRef().create()
        .signUpNewUserRevi(SignUpReviveRequest("CLIENT_TYPE_IOS", true), key).execute()

    private fun login(): GrpcReviClient {
        // The !! operators make a failed sign-up or login fail the test at once, instead of
        // passing a null on.
        val idToken = signUp("YOUR_API_KEY").body()!!.idToken
        val token = await<String> { ok, err -> GrpcLoginReviClient(context).login("user", idToken, ok, err) }!!
        return GrpcReviClient(context, token)
    }

    private fun put(url: String, bytes: ByteArray): Int {
        // 0 means no answer yet, -1 means a transport failure, and anything else is the HTTP
        // status. The wait loops until the value changes.
        var code = 0
        MyApiClient().uploadImage(url, bytes, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                code = -1
            }

            override fun onResponse(call: Call, response: Response) {
                code = response.code()
            }
        })
        AppHost.waitFor("the upload") { code != 0 }
        return code
    }

    @Test
    fun signUpNeedsAKeyAndLoginOnlyTakesAnIssuedToken() {
        // An empty key is refused, and a token that was never issued is refused by both login and
        // the swap client.
        assertFalse(signUp("").isSuccessful)
        assertNull(await<String> { ok, err -> GrpcLoginReviClient(context).login("user", "made-up", ok, err) })
        assertNull(await<String> { ok, err -> GrpcReviClient(context, "made-up").getUploadURL(ok, err) })
    }

    @Test
    fun uploadsMustBeSignedAndAddImageChecksHashAndSizeAndCountsFaces() {
        val client = login()
        val url = await<String> { ok, err -> client.getUploadURL(ok, err) }!!
        val bytes = photo("duo.png", 1080).readBytes()
        // Dropping the query, or changing image to audio in the URL, gives 403; only the exact
        // signed URL is accepted.
        assertEquals(403, put(Utils.getUrl(url), bytes))
        assertEquals(403, put(url.replace("image", "audio"), bytes))
        assertEquals(200, put(url, bytes))

        val hash = Utils.createShaHash(bytes)
        // A reversed hash, a size one byte short and the still-signed URL each make AddImage
        // report an error.
        assertNull(await { ok, err -> client.addImage(Utils.getUrl(url), hash.reversed(), bytes.size, ok, err) })
        assertNull(await { ok, err -> client.addImage(Utils.getUrl(url), hash, bytes.size - 1, ok, err) })
        assertNull(await { ok, err -> client.addImage(url, hash, bytes.size, ok, err) })
        // With the 1080-wide photo, the backend reports two faces with different face hashes.
        val info = await { ok, err -> client.addImage(Utils.getUrl(url), hash, bytes.size, ok, err) }!!
        assertEquals(hash, info.hashImage)
        assertEquals(2, info.faceMessageCount)
        assertTrue(info.getFaceMessage(0).hashFace != info.getFaceMessage(1).hashFace)
    }

    @Test
    fun swapsNeedACatalogTemplateAndRegisteredFacesAndStatusKnowsOnlyItsJobs() {
        val client = login()
        val url = await<String> { ok, err -> client.getUploadURL(ok, err) }!!
        val bytes = photo("me.png").readBytes()
        put(url, bytes)
        val info = await { ok, err -> client.addImage(Utils.getUrl(url), Utils.createShaHash(bytes), bytes.size, ok, err) }!!
        val face = info.getFaceMessage(0).hashFace
        // Each of these fails: a template not in the catalog, a catalog template paired with
        // another template's face, a face that AddImage did not return, swapAnimatorAdd with the
        // upload URL, and a status query for an unknown job.
        assertNull(await<String> { ok, err -> client.swapAnimator("tpl-none", info.hashImage, "face-dance", face, ok, err) })
        assertNull(await<String> { ok, err -> client.swapAnimator("tpl-dance", info.hashImage, "face-heart", face, ok, err) })
        assertNull(await<String> { ok, err -> client.swapAnimator("tpl-dance", info.hashImage, "face-dance", "other", ok, err) })
        assertNull(await<String> { ok, err -> client.swapAnimatorAdd(info.hashImage, face, Utils.getUrl(url), ok, err) })
        assertNull(await<String> { ok, err -> client.getSwapImageStatus("job-404", ok, err) })

        // The first status read of a new job is empty, meaning not ready. The second gives the
        // result video under baseUrl/results/, named after the job.
        val job = await<String> { ok, err -> client.swapAnimator("tpl-dance", info.hashImage, "face-dance", face, ok, err) }!!
        assertEquals("", await<String> { ok, err -> client.getSwapImageStatus(job, ok, err) })
        assertEquals(backend.baseUrl() + "results/$job.mp4", await<String> { ok, err -> client.getSwapImageStatus(job, ok, err) })
    }

    @Test
    fun getUrlDropsTheSignature() {
        // Everything from the first question mark onward is dropped; a URL without one comes back
        // unchanged.
        assertEquals("http://host/upload/image/a.jpg", Utils.getUrl("http://host/upload/image/a.jpg?sig=abc"))
        assertEquals("http://host/media/a.mp4", Utils.getUrl("http://host/media/a.mp4"))
    }
}
