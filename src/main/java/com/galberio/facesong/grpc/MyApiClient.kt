/*
 * Sends raw bytes to a URL with an HTTP PUT on one OkHttp client that every instance shares. The
 * call runs asynchronously, and its outcome reaches only the given callback.
 */
package com.galberio.facesong.grpc

import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class MyApiClient {
    /** PUTs the bytes to a signed upload URL; the answer reaches the callback. */
    fun uploadImage(url: String, bytes: ByteArray, callback: Callback) {
        val body = RequestBody.create(MediaType.get("application/octet-stream"), bytes)
        client.newCall(Request.Builder().url(url).put(body).build()).enqueue(callback)
    }

    companion object {
        /**
         * Kept in the companion so every MyApiClient uses the same connection pool and dispatcher.
         */
        private val client = OkHttpClient()
    }
}
