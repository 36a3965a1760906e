/*
 * Plays a song video on loop and lets the user pick one face photo, or two in friend mode, to swap
 * into it, then shows the swapped result. Picked photo paths come back from FaceGalleryActivity
 * through shared preferences, and loadImage() stores them in a slot and sets whether Create is
 * enabled. Create gets an upload URL from mGrpcClient, uploads the bytes through mMyApiClient,
 * registers the image, requests a swap against the video's face hash, and then polls checkStatus()
 * until ResultActivity can open. When no auth token is cached, initData() first signs up and logs
 * in, keeping the loading dialog up meanwhile. Every failure ends in uploadError().
 */
package com.galberio.facesong.scences.facesongdetail

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.bumptech.glide.Glide
import com.galberio.facesong.R
import com.galberio.facesong.data.source.local.sharepref.SharedPrefsImpl
import com.galberio.facesong.extensions.gone
import com.galberio.facesong.extensions.visible
import com.galberio.facesong.grpc.ApiClientSignRef
import com.galberio.facesong.grpc.GrpcLoginReviClient
import com.galberio.facesong.grpc.GrpcReviClient
import com.galberio.facesong.grpc.MyApiClient
import com.galberio.facesong.grpc.SignUpReviveRequest
import com.galberio.facesong.grpc.SignUpResponse
import com.galberio.facesong.scences.ads.BaseAdsActivity
import com.galberio.facesong.scences.facegallery.FaceGalleryActivity
import com.galberio.facesong.scences.resultvideo.ResultActivity
import com.galberio.facesong.utils.Constants
import com.galberio.facesong.utils.Utils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import kotlinx.android.synthetic.main.activity_face_song_detail.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Screen state lives in these fields and is filled by initData() in onCreate, before
 * handleEvents() attaches listeners and before onStart builds the player.
 */
class FaceSongDetailActivity : BaseAdsActivity() {
    /**
     * Video URI from the "path" extra, which initializePlayer() reads every time the player is
     * rebuilt.
     */
    private lateinit var mUrlVideo: String
    private lateinit var player: SimpleExoPlayer
    private lateinit var mTitle: String
    /**
     * mHandler runs on the main looper and mRunnable only calls checkStatus(), so status polls are
     * posted here; onDestroy removes any pending one.
     */
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable
    /**
     * Loading dialog that is shown during sign-in and during create, and hidden on success or by
     * uploadError().
     */
    lateinit var mDialog: Dialog
    /**
     * Kept outside the player because onStop releases it and onStart builds a new one, which reads
     * this flag to restore the volume.
     */
    private var mIsMuted = false
    /**
     * Name of the swap job returned by the swap calls and passed to getSwapImageStatus; empty
     * until a swap has started.
     */
    var mName = ""
    /**
     * Both hashes come from intent extras and are passed unchanged to swapAnimator or
     * swapAnimatorWithFriend.
     */
    lateinit var mHashFaceOriginal: String
    lateinit var mHashCode: String
    lateinit var mMyApiClient: MyApiClient
    /**
     * Set in initData() when a token is cached, otherwise in getToken() after login; the uses sit
     * inside try blocks, so an access before then throws and ends in uploadError().
     */
    lateinit var mGrpcClient: GrpcReviClient
    /**
     * An empty string means no photo has been picked for that slot; loadImage() and the mode
     * switch test for it.
     */
    private var mPathFace = ""
    private var mPathFaceFriend = ""
    /**
     * Result path from the status poll; empty means the result is not ready yet.
     */
    private var mPath = ""
    /**
     * 0 sends the next picked photo to the own-face slot and 1 to the friend slot; loadImage()
     * reads it when the gallery returns.
     */
    private var indexFace = 0

    companion object {
        /**
         * onActivityResult reloads photos only for this code together with RESULT_OK.
         */
        private const val REQUEST_CODE_ADDPHOTO = 100
    }

    /**
     * Polls the swap result. An empty path means it is not ready yet, so the check is re-posted on
     * the main looper every 1000 ms, unless the screen is gone. A non-empty path ends polling and
     * opens the result. Any error also stops polling, because nothing re-posts the runnable.
     */
    fun checkStatus() {
        try {
            mGrpcClient.getSwapImageStatus(mName,
                onSuccess = {
                    mPath = it
                    if (mPath != "") {
                        mDialog.dismiss()
                        gotoResultVideo()
                    } else if (!isDestroyed) {
                        // The isDestroyed check keeps a poll from re-posting itself after the
                        // screen is gone, and onDestroy clears one already queued.
                        mHandler.postDelayed(mRunnable, 1000)
                    }
                }, onError = {
                    uploadError()
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            uploadError()
        }
    }

    /**
     * btnCreate is disabled while the loading dialog is up, so a second tap cannot start a second
     * upload. uploadError() enables it again.
     */
    private fun create() {
        mDialog.show()
        btnCreate.isEnabled = false
        // Friend mode uploads one combined image holding both faces, while single mode uploads the
        // own photo file as it is.
        if (swMakeFriend.isChecked) {
            getUploadWithFriendImageUrl()
        } else {
            getUploadImageUrl()
        }
    }

    /**
     * Runs the login on the IO dispatcher. On success the token goes into Constants.AUTH_TOKEN, so
     * later visits skip sign-up through the check in initData(), and mGrpcClient is rebuilt with
     * it. A null or empty token, a login error or an exception all go to uploadError(), which also
     * hides the dialog.
     */
    suspend fun getToken(idToken: String?) {
        withContext(Dispatchers.IO)
        {
            try {
                if (idToken != null && idToken != "") {
                    GrpcLoginReviClient(applicationContext).login(
                        Utils.getUserID(),
                        idToken, onSucess = {
                            Constants.AUTH_TOKEN = it
                            mGrpcClient = GrpcReviClient(this@FaceSongDetailActivity, Constants.AUTH_TOKEN)
                            CoroutineScope(Dispatchers.Main).launch {
                                mDialog.dismiss()
                            }
                        }, onError = {
                            uploadError()
                        }
                    )
                } else {
                    uploadError()
                }
            } catch (e: Exception) {
                uploadError()
            }
        }
    }

    /**
     * Single-face chain: the upload URL leads to reading the file's bytes, size and SHA hash. The
     * bytes are sent to that URL through OkHttp, and the image is then registered with the URL
     * from Utils.getUrl, the hash and the length. The first detected face is swapped with the
     * video's face, and the returned job name starts polling. Each step's failure goes to
     * uploadError().
     */
    private fun getUploadImageUrl() {
        try {
            mGrpcClient.getUploadURL(onSuccess = {
                val file = File(mPathFace)
                val bytes = Utils.fileToByteArray(file)
                val length = bytes.size
                val hash = Utils.createShaHash(bytes)
                val callback: Callback = object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        uploadError()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Nothing reads the body, so it is closed at once to free the connection.
                        response.close()
                        if (response.isSuccessful) {
                            mGrpcClient.addImage(
                                Utils.getUrl(
                                    it
                                ), hash, length,
                                onSuccess = {
                                    val hashImage = it.getHashImage()
                                    if (it.faceMessageCount > 0) {
                                        val hashFace = it.getFaceMessage(0).hashFace
                                        // Argument order is the video hash, the uploaded image
                                        // hash, the video's face hash, then the face found in the
                                        // upload.
                                        mGrpcClient.swapAnimator(mHashCode, hashImage, mHashFaceOriginal, hashFace,
                                            onSuccess = {
                                                mName = it
                                                checkStatus()
                                            },
                                            onError = {
                                                uploadError()
                                            })
                                    } else {
                                        uploadError()
                                    }
                                }, onError = {
                                    uploadError()
                                })
                        } else {
                            uploadError()
                        }
                    }
                }
                mMyApiClient.uploadImage(it, bytes, callback)
            }, onError = {
                uploadError()
            })
        } catch (ex: java.lang.Exception) {
            uploadError()
        }
    }

    /**
     * Builds one 1080-pixel-wide JPEG at quality 100. Each photo is scaled to a width of 540, with
     * height scaled by the same factor using integer division. Both are centred vertically in the
     * taller of the two heights, then the result goes through the same upload and register chain
     * as the single-face path. All of this runs on the IO dispatcher, so the main thread is not
     * blocked.
     */
    private fun getUploadWithFriendImageUrl() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Friend's face on the left half, own face on the right half, on a black canvas
                var background: Bitmap = BitmapFactory.decodeFile(mPathFaceFriend)
                var overlay: Bitmap = BitmapFactory.decodeFile(mPathFace)
                val w: Int = 1080
                val halfWidth = 540
                // Example: a friend photo of 1000x2000 gives h1 = 2000*540/1000 = 1080, and an own
                // photo of 1080x1080 gives h2 = 540, so h = 1080.
                val h1 = background.height * halfWidth / background.width
                val h2 = overlay.height * halfWidth / overlay.width
                val h = Math.max(h1, h2)
                val newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(newBitmap)
                canvas.drawColor(Color.BLACK)
                val padding1 = (h - h1) / 2
                val frame1 = Rect(0, padding1, halfWidth, padding1 + h1)
                canvas.drawBitmap(background, null, frame1, null)
                // With the numbers above, padding1 = 0 and padding2 = (1080-540)/2 = 270, so the
                // own face fills y 270 to 810 on the right half.
                val padding2 = (h - h2) / 2
                val frame2 = Rect(halfWidth, padding2, w, padding2 + h2)
                canvas.drawBitmap(overlay, null, frame2, null)
                val stream = ByteArrayOutputStream()
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val bytes = stream.toByteArray()

                mGrpcClient.getUploadURL(onSuccess = {
                    val length = bytes.size
                    val hash = Utils.createShaHash(bytes)
                    val callback: Callback = object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            uploadError()
                        }

                        override fun onResponse(call: Call, response: Response) {
                            response.close()
                            if(response.isSuccessful) {
                                mGrpcClient.addImage(
                                    Utils.getUrl(
                                        it
                                    ), hash, length,
                                    onSuccess = {
                                        val hashImage = it.getHashImage()
                                        if (it.faceMessageCount > 1) {
                                            val hashFace = it.getFaceMessage(0).hashFace
                                            val hashFace2 = it.getFaceMessage(1).hashFace
                                            mGrpcClient.swapAnimatorWithFriend(mHashCode, hashImage,
                                                mHashFaceOriginal, hashFace, hashFace2,
                                                onSuccess = {
                                                    mName = it
                                                    checkStatus()
                                                },
                                                onError = {
                                                    uploadError()
                                                })
                                        } else {
                                            uploadError()
                                        }
                                    }, onError = {
                                        uploadError()
                                    })
                            } else {
                                uploadError()
                            }
                        }
                    }
                    mMyApiClient.uploadImage(it, bytes, callback)
                },
                    onError = {
                        uploadError()
                    })
            } catch (ex: java.lang.Exception) {
                uploadError()
            }
        }
    }

    /**
     * Passes the title and result path to ResultActivity and finishes, so back does not return to
     * this screen; it runs on Main because polling callbacks may call it.
     */
    private fun gotoResultVideo() {
        CoroutineScope(Dispatchers.Main).launch {
            val intent = Intent(this@FaceSongDetailActivity, ResultActivity::class.java)
            intent.putExtra("title", mTitle)
            intent.putExtra("path", mPath)
            startActivity(intent)
            finish()
        }
    }

    private fun handleEvents() {
        btnBack.setOnClickListener {
            mIsMuted = true
            finish()
        }

        btnSound.setOnClickListener {
            // The button flips between muted at volume 0 and full volume 1, and its icon follows.
            mIsMuted = !mIsMuted
            if (mIsMuted) {
                btnSound.setImageResource(R.drawable.ic_sound_off)
                player.volume = 0f
            } else {
                btnSound.setImageResource(R.drawable.ic_sound_on)
                player.volume = 1f
            }
        }

        layoutAddPhoto.setOnClickListener {
            // In friend mode with no friend photo yet, the pick fills the friend slot; in every
            // other case it fills the own slot.
            indexFace = if (swMakeFriend.isChecked) {
                if (mPathFaceFriend == "") {
                    1
                } else {
                    0
                }
            } else {
                0
            }
            val intent = Intent(this, FaceGalleryActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_ADDPHOTO)
        }

        // Playback is muted before creating. Premium users create at once, and others get the
        // premium/ad dialog; closeRewardAds() below also leads to create().
        btnCreate.setOnClickListener {
            player.volume = 0f
            mIsMuted = true
            btnSound.setImageResource(R.drawable.ic_sound_off)
            if (Constants.isPremium)
                create()
            else
                showAdsPremiumDialog()
        }

        swMakeFriend.setOnCheckedChangeListener { buttonView, isChecked ->                   //A vs A friend
            if (isChecked) {
                indexFace = 1
                cardAddPhotoFriend.visible()
                if (mPathFace != "" && mPathFaceFriend != "") {
                    btnCreate.isEnabled = true
                    btnCreate.alpha = 1f
                } else {
                    btnCreate.isEnabled = false
                    btnCreate.alpha = 0.5f
                }
            } else {
                indexFace = 0
                cardAddPhotoFriend.gone()
                if (mPathFace == "") {
                    btnCreate.isEnabled = false
                    btnCreate.alpha = 0.5f
                } else {
                    btnCreate.isEnabled = true
                    btnCreate.alpha = 1f
                }
            }
        }

        cardAddPhotoFriend.setOnClickListener {
            indexFace = 1
            val intent = Intent(this, FaceGalleryActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_ADDPHOTO)
        }

        cardAddPhoto.setOnClickListener {
            indexFace = 0
            val intent = Intent(this, FaceGalleryActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_ADDPHOTO)
        }
    }

    private fun initData() {
        // Calling toString() on a missing extra gives the text "null" rather than throwing.
        mUrlVideo = intent.getStringExtra("path").toString()
        mTitle = intent.getStringExtra("title").toString()
        mHashFaceOriginal = intent.getStringExtra("hash_face").toString()
        mHashCode = intent.getStringExtra("hash").toString()
        txtTitle.text = mTitle
        // Must be set before loadImage() reads the picked path from it.
        mSharedPrefsImpl = SharedPrefsImpl(this)
        mDialog = Utils.getDialogLoading(this)
        // indexFace is still 0 here, so the last picked path is loaded into the own-face slot.
        loadImage()
        mHandler = Handler(Looper.getMainLooper())
        mMyApiClient = MyApiClient()
        mRunnable = Runnable {
            checkStatus()
        }

        // An empty cached token starts sign-up and login with the dialog up, and mGrpcClient is
        // built only once login succeeds.
        if (Constants.AUTH_TOKEN == "") {
            mDialog.show()
            CoroutineScope(Dispatchers.IO).launch {
                loadData()
            }
        } else {
            mGrpcClient = GrpcReviClient(this, Constants.AUTH_TOKEN)
        }
    }

    /**
     * A new player is built on each onStart and released on onStop. It loops the video, starts by
     * itself, keeps the mute state and hides the progress bar once it first reaches STATE_READY.
     */
    private fun initializePlayer() {
        player = SimpleExoPlayer.Builder(this).build()
        playerView.player = player

        if (mIsMuted)
            player.volume = 0f
        else
            player.volume = 1f

        val mediaItem = MediaItem.fromUri(Uri.parse(mUrlVideo))
        player.setMediaItem(mediaItem)

        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playWhenReady = true
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) {
                    progressBar.visibility = View.GONE
                }
            }
        })
        player.prepare()
        player.play()
    }

    /**
     * Requests a new account. A successful response with a body passes its idToken to getToken().
     * A null body, an unsuccessful status or a network failure goes to uploadError(), so the
     * dialog never stays up for good.
     */
    private suspend fun loadData() {
        withContext(Dispatchers.IO) {
            val call =
                ApiClientSignRef().create()
                    .signUpNewUserRevi(
                        SignUpReviveRequest("CLIENT_TYPE_IOS", true),
                        "YOUR_API_KEY"
                    )
            call.enqueue(object : retrofit2.Callback<SignUpResponse> {
                override fun onResponse(
                    call: retrofit2.Call<SignUpResponse>,
                    response: retrofit2.Response<SignUpResponse>
                ) {
                    if (response.isSuccessful) {
                        val result: SignUpResponse? = response.body()
                        if (result != null) {
                            val idToken = result.idToken
                            CoroutineScope(Dispatchers.IO).launch {
                                getToken(idToken)
                            }
                        } else {
                            uploadError()
                        }
                    } else {
                        uploadError()
                    }
                }

                override fun onFailure(call: retrofit2.Call<SignUpResponse>, t: Throwable) {
                    uploadError()
                }
            })
        }
    }

    /**
     * The last picked path from shared preferences goes into the slot chosen by indexFace, showing
     * the photo or a placeholder. Then Create and the label are set from the current mode. For
     * example, friend mode with only the own photo picked leaves Create disabled at alpha 0.5.
     */
    private fun loadImage() {
        if (indexFace == 0) {
            mPathFace = mSharedPrefsImpl.getPathSelected()
            if (mPathFace != "" && File(mPathFace).exists()) {
                Glide.with(this).load(mPathFace).into(imgFace)
            } else {
                imgFace.setImageResource(R.drawable.ic_add)
            }
        } else {
            mPathFaceFriend = mSharedPrefsImpl.getPathSelected()
            if (mPathFaceFriend != "" && File(mPathFaceFriend).exists()) {
                Glide.with(this).load(mPathFaceFriend).into(imgFaceFriend)
            } else {
                imgFaceFriend.setImageResource(R.drawable.ic_add)
            }
        }

        if (swMakeFriend.isChecked) {  //A vs A friend
            if (mPathFace != "" && File(mPathFace).exists() && mPathFaceFriend != "" && File(mPathFaceFriend).exists()) {
                txtTitleAddPhoto.text = getString(R.string.txt_change_photo)
                btnCreate.isEnabled = true
                btnCreate.alpha = 1f
            } else {
                txtTitleAddPhoto.text = getString(R.string.txt_add_photo)
                btnCreate.isEnabled = false
                btnCreate.alpha = 0.5f
            }
        } else {   //A
            if (mPathFace != "" && File(mPathFace).exists()) {
                Glide.with(this).load(mPathFace).into(imgFace)
                txtTitleAddPhoto.text = getString(R.string.txt_change_photo)
                btnCreate.isEnabled = true
                btnCreate.alpha = 1f
            } else {
                imgFace.setImageResource(R.drawable.ic_add)
                txtTitleAddPhoto.text = getString(R.string.txt_add_photo)
                btnCreate.isEnabled = false
                btnCreate.alpha = 0.5f
            }
        }
    }

    private fun releasePlayer() {
        player.release()
    }

    fun uploadError() {
        // Dispatched to Main because it is called from IO coroutines, OkHttp callbacks and gRPC
        // callbacks.
        CoroutineScope(Dispatchers.Main).launch {
            // The dialog is dismissed only if still showing, since some failures happen when it is
            // already hidden.
            if (mDialog.isShowing) {
                mDialog.dismiss()
            }
            // create() disabled Create but kept its alpha, which still tells whether the photos
            // are ready, so a failed create can be retried.
            btnCreate.isEnabled = btnCreate.alpha == 1f
            showDialogError(
                "File Upload Failed",
                "Something went wrong while uploading your file."
            )
        }
    }

    override fun closeRewardAds() {
        create()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick keeps the current photos untouched.
        if (requestCode == REQUEST_CODE_ADDPHOTO && resultCode == RESULT_OK) {
            loadImage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_song_detail)
        // initData() runs before handleEvents() so that the dialog, paths and clients exist before
        // any listener can fire.
        initData()
        handleEvents()
    }

    override fun onStart() {
        super.onStart()
        // Each onStart builds a new player, which balances the release done in onStop.
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a poll that is still queued, so checkStatus() does not run after destruction.
        mHandler.removeCallbacks(mRunnable)
    }
}
