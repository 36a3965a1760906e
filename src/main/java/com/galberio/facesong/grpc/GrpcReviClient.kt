/*
 * Wraps the swap service stub for the app's create flow. It asks for an upload URL and registers
 * the uploaded image with AddImage to get its image and face hashes. It then starts a swap job,
 * whose name comes back, and reads that job's status by name. Every call runs over the shared
 * channel with a bearer authorization header, and results arrive through callbacks, not return
 * values.
 */
package com.galberio.facesong.grpc

import android.content.Context
import com.galberio.facesong.AddImageRequest
import com.galberio.facesong.AddImageResponse
import com.galberio.facesong.GetUploadURLRequest
import com.galberio.facesong.SwapImageRequest
import com.galberio.facesong.SwapImageStatusRequest
import com.galberio.facesong.SwapServiceGrpc
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils

/** The swap service, called with the auth token from FirebaseLogin. */
class GrpcReviClient(private val context: Context, authToken: String) {
    /**
     * The header interceptor is attached once at construction, so a new token needs a new client.
     * The header value is "Bearer " followed by the token, for example "Bearer abc" for the token
     * abc.
     */
    private val stub = SwapServiceGrpc.newStub(grpcChannel()).withInterceptors(
        MetadataUtils.newAttachHeadersInterceptor(Metadata().apply { put(AUTHORIZATION, "Bearer $authToken") })
    )

    fun getUploadURL(onSuccess: (String) -> Unit, onError: () -> Unit) {
        // Video and audio requests differ only in which sub-message is set, sub_video here and
        // sub_audio below, each with field1 set to 1.
        val request = GetUploadURLRequest.newBuilder()
            .setSubVideo(GetUploadURLRequest.SubVideoMessage.newBuilder().setField1(1)).build()
        stub.getUploadURL(request, unaryObserver({ onSuccess(it.url) }, onError))
    }

    fun getUploadAudioURL(onSuccess: (String) -> Unit, onError: () -> Unit) {
        val request = GetUploadURLRequest.newBuilder()
            .setSubAudio(GetUploadURLRequest.SubVideoMessage.newBuilder().setField1(1)).build()
        stub.getUploadURL(request, unaryObserver({ onSuccess(it.url) }, onError))
    }

    /**
     * size is sent as given. If the response carries no info_image, onSuccess receives the default
     * InfoImage, with an empty hash and no faces.
     */
    fun addImage(url: String, hash: String, size: Int, onSuccess: (AddImageResponse.InfoImage) -> Unit, onError: () -> Unit) {
        val request = AddImageRequest.newBuilder().setUrl(url).setHash(hash).setSize(size).build()
        stub.addImage(request, unaryObserver<AddImageResponse>({ onSuccess(it.infoImage) }, onError))
    }

    fun swapAnimator(hashCode: String, hashImage: String, hashFaceOriginal: String, hashFace: String,
                     onSuccess: (String) -> Unit, onError: () -> Unit) {
        // One FaceAnimator pairs the original face hash with the replacing face. hashCode fills
        // the request hash, and hashImage fills the original-code field.
        swap(SwapImageRequest.newBuilder().setHash(hashCode).setHashCodeOriginal(hashImage)
            .addFaceAnimator(face(hashFaceOriginal, hashFace)), onSuccess, onError)
    }

    fun swapAnimatorWithFriend(hashCode: String, hashImage: String, hashFaceOriginal: String, hashFace: String,
                               hashFace2: String, onSuccess: (String) -> Unit, onError: () -> Unit) {
        // Both entries share hashFaceOriginal, so the same original face is paired with two
        // replacement faces, in this order.
        swap(SwapImageRequest.newBuilder().setHash(hashCode).setHashCodeOriginal(hashImage)
            .addFaceAnimator(face(hashFaceOriginal, hashFace))
            .addFaceAnimator(face(hashFaceOriginal, hashFace2)), onSuccess, onError)
    }

    /** The voice job: the photo's face speaks the uploaded recording. */
    fun swapAnimatorAdd(hashImageOriginal: String, hashImageFace: String, hashAudio: String,
                        onSuccess: (String) -> Unit, onError: () -> Unit) {
        // Unlike the face swaps, the hash field carries the audio hash, and the entry goes into
        // the FaceAnimatorAdd list. The original image hash appears both as the original code and
        // inside the entry.
        swap(SwapImageRequest.newBuilder().setHash(hashAudio).setHashCodeOriginal(hashImageOriginal)
            .addFaceAnimatorAdd(face(hashImageOriginal, hashImageFace)), onSuccess, onError)
    }

    /**
     * An empty path reaches onSuccess like any other value, so callers must treat "" as a job that
     * is not finished yet.
     */
    fun getSwapImageStatus(name: String, onSuccess: (String) -> Unit, onError: () -> Unit) {
        stub.getSwapImageStatus(SwapImageStatusRequest.newBuilder().setName(name).build(),
            unaryObserver({ onSuccess(it.path) }, onError))
    }

    /**
     * Returns the builder without building it; the request builder's add calls take it as is.
     */
    private fun face(hashOriginal: String, hashFaceAdd: String) =
        SwapImageRequest.FaceAnimator.newBuilder().setHashOriginal(hashOriginal).setHashFaceAdd(hashFaceAdd)

    private fun swap(request: SwapImageRequest.Builder, onSuccess: (String) -> Unit, onError: () -> Unit) {
        // Every swap variant ends here. The job name from the response goes to onSuccess, and that
        // name is what getSwapImageStatus expects.
        stub.swapImage(request.build(), unaryObserver({ onSuccess(it.name) }, onError))
    }

    companion object {
        /**
         * The metadata key is lowercase ASCII, as gRPC header names require; it carries the bearer
         * token on every call from this client.
         */
        val AUTHORIZATION: Metadata.Key<String> = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}
