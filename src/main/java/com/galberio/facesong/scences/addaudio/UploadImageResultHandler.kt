/*
 * Stores the image hash and the hash of the first detected face on the activity, then starts the
 * audio upload on an IO coroutine. An image with no faces ends in uploadError.
 */
package com.galberio.facesong.scences.addaudio

import com.galberio.facesong.AddImageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadImageResultHandler(private val activity: ChooseAudioAnimatorActivity) :
    (AddImageResponse.InfoImage) -> Unit {
    override fun invoke(infoImage: AddImageResponse.InfoImage) {
        // Set before the face check, so it is stored even when the upload then fails.
        activity.mHashImageOriginal = infoImage.hashImage
        // The count check stops getFaceMessage(0) from indexing an empty list. When there are
        // several faces, only the first is used.
        if (infoImage.faceMessageCount > 0) {
            val faceMessage = infoImage.getFaceMessage(0)
            activity.mHashImageFace = faceMessage.hashFace
            CoroutineScope(Dispatchers.IO).launch {
                activity.uploadAudio()
            }
        } else {
            activity.uploadError()
        }
    }
}
