/*
 * Runs the login exchange over gRPC and holds the helpers both gRPC clients share: a cached
 * channel per host and port, and an adapter from StreamObserver to plain callbacks. login sends
 * the user id and token, then passes the returned auth token on. GrpcReviClient later attaches
 * that token to every swap call.
 */
package com.galberio.facesong.grpc

import android.content.Context
import com.galberio.facesong.AuthServiceGrpc
import com.galberio.facesong.FirebaseLoginRequest
import com.galberio.facesong.FirebaseLoginResponse
import com.galberio.facesong.utils.Constants
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.stub.StreamObserver

class GrpcLoginReviClient(private val context: Context) {
    /** Exchanges a sign-up id token for the swap service's auth token. */
    fun login(userId: String, token: String, onSucess: (String) -> Unit, onError: () -> Unit) {
        val request = FirebaseLoginRequest.newBuilder().setUserId(userId).setFirebaseToken(token).build()
        AuthServiceGrpc.newStub(grpcChannel())
            .firebaseLogin(request, unaryObserver<FirebaseLoginResponse>({ onSucess(it.authToken) }, onError))
    }
}

/**
 * The map is shared by every client in the process and is guarded by synchronizing on the map
 * itself, since HashMap is not thread-safe.
 */
private val channels = HashMap<String, ManagedChannel>()

/** One plaintext channel per backend address in Constants. */
internal fun grpcChannel(): ManagedChannel = synchronized(channels) {
    // The key joins host and port, so repeated calls with the same Constants get back the one
    // channel created the first time.
    channels.getOrPut("${Constants.GRPC_HOST}:${Constants.GRPC_PORT}") {
        OkHttpChannelBuilder.forAddress(Constants.GRPC_HOST, Constants.GRPC_PORT).usePlaintext().build()
    }
}

/** Hands a unary call's answer to onSuccess, or its failure to onError. */
internal fun <T> unaryObserver(onSuccess: (T) -> Unit, onError: () -> Unit) = object : StreamObserver<T> {
    override fun onNext(value: T) = onSuccess(value)
    // The Throwable is not passed on, so callers learn only that the call failed, not why.
    override fun onError(t: Throwable) = onError()
    // This is left empty because a unary call delivers its single value through onNext before it
    // completes.
    override fun onCompleted() {}
}
