/*
 * Lets the user record a voice clip over a photo passed in through the "path" extra, then starts a
 * chain of network calls that turns the pair into an animated result. The recording toggles on
 * isVoice, which also decides whether play and delete may run. Create shows a blocking dialog and
 * sends a sign-up request; the public suspend methods are called from the handler objects they
 * create, and getUploadImageUrl must run before uploadAudio, swapAnimator or checkStatus because
 * it is the only place that sets mGrpcClient. Any failure goes through uploadError, which unblocks
 * the screen on the main thread.
 */
package com.galberio.facesong.scences.addaudio

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galberio.facesong.R
import com.galberio.facesong.extensions.invisible
import com.galberio.facesong.extensions.visible
import com.galberio.facesong.grpc.ApiClientSignRef
import com.galberio.facesong.grpc.GrpcLoginReviClient
import com.galberio.facesong.grpc.GrpcReviClient
import com.galberio.facesong.grpc.MyApiClient
import com.galberio.facesong.grpc.SignUpReviveRequest
import com.galberio.facesong.scences.addaudio.model.RecorderVoice
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.scences.premium.PremiumActivity
import com.galberio.facesong.scences.resultvideo.ResultActivity
import com.galberio.facesong.utils.Constants
import kotlinx.android.synthetic.main.activity_choose_audio_animator.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseAudioAnimatorActivity : BaseActivity() {
    private lateinit var recorderVoice: RecorderVoice
    lateinit var mGrpcClient: GrpcReviClient
    lateinit var mGrpcLoginClient: GrpcLoginReviClient
    lateinit var mMyApiClient: MyApiClient
    /**
     * Holds the "path" extra; because of toString(), a missing extra becomes the text "null", not
     * an empty string.
     */
    var mPathImage = ""
    /**
     * This hash and the two below are sent together by swapAnimator; nothing in this class assigns
     * them, so they stay empty until set from outside.
     */
    var mHashAudio = ""
    var mHashImageOriginal = ""
    var mHashImageFace = ""
    /**
     * Id that checkStatus passes to getSwapImageStatus.
     */
    var mName = ""
    /**
     * Forwarded as the "path" extra to whichever screen gotoResultVideo opens.
     */
    var mPath = ""
    /**
     * Bound to the main looper in initData; onDestroy uses it to drop any pending mRunnable.
     */
    lateinit var mHandler: Handler
    /**
     * True only between a recorderVoice.start() and the matching stop() in recordAudio.
     */
    private var isVoice = false
    /**
     * Request code that onRequestPermissionsResult matches before acting on a permission result.
     */
    private val CODE_PERMISSION_VOICE = 202
    lateinit var mRunnable: Runnable
    /**
     * Non-cancelable loading dialog: create shows it and uploadError is the only place here that
     * dismisses it.
     */
    lateinit var mDialog: Dialog

    /**
     * enqueue only hands the request off, so this returns at once and the response reaches
     * CallApiCallback.
     */
    private suspend fun callApi(){
        withContext(Dispatchers.IO){
            ApiClientSignRef().create().signUpNewUserRevi(
                SignUpReviveRequest("CLIENT_TYPE_IOS", true), "YOUR_API_KEY"
            ).enqueue(CallApiCallback(this@ChooseAudioAnimatorActivity))
        }
    }

    /**
     * Below Android M the permission is granted at install, so recording starts at once.
     * Otherwise, with no rationale flag (first ask, or further asks blocked), the system prompt is
     * shown; with the flag set (denied once) the settings dialog opens instead.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!shouldShowRequestPermissionRationale(
                    Manifest.permission.RECORD_AUDIO
                )) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO), CODE_PERMISSION_VOICE
                )
            } else {
                gotoPermission()
            }

        } else {
            recordAudio()
        }
    }

    /**
     * Exceptions thrown while sending, including an unset mGrpcClient, go to uploadError; errors
     * reported later arrive through CheckStatusErrorHandler.
     */
    suspend fun checkStatus() {
        withContext(Dispatchers.IO) {
            try {
                mGrpcClient.getSwapImageStatus(mName, CheckStatusPathHandler(this@ChooseAudioAnimatorActivity),
                    CheckStatusErrorHandler(this@ChooseAudioAnimatorActivity))
            } catch (e:Exception) {
                e.printStackTrace()
                uploadError()
            }

        }
    }

    /**
     * Disabling Create stops repeated taps from starting a second request chain; uploadError turns
     * it back on.
     */
    private fun create(){
        mDialog.show()
        btnCreate.isEnabled = false
        CoroutineScope(Dispatchers.IO).launch {
            callApi()
        }
    }

    /**
     * GetTokenTask runs to completion on the IO thread before this returns.
     */
    suspend fun getToken(idToken: String?) {
        withContext(Dispatchers.IO) {
            GetTokenTask(idToken, this@ChooseAudioAnimatorActivity).run()
        }
    }

    /**
     * A new client is built with the token each time, replacing any earlier one.
     */
    suspend fun getUploadImageUrl(token: String) {
        withContext(Dispatchers.IO) {
            try {
                mGrpcClient = GrpcReviClient(this@ChooseAudioAnimatorActivity, token)
                mGrpcClient.getUploadURL(
                    UploadUrlSuccess(this@ChooseAudioAnimatorActivity),
                    CheckStatusErrorHandler(this@ChooseAudioAnimatorActivity)
                )
            } catch (e: Exception) {
                uploadError()
            }
        }
    }

    /**
     * Cuts everything after the last ".wav", keeping the extension: "dir/a.wav?sig=1" gives
     * lastIndexOf 5, and substring(0, 9) returns "dir/a.wav". Without ".wav" it returns "".
     */
    fun getUrl(url:String):String{
       val position = url.lastIndexOf(".wav")
        return if (position != -1){
            url.substring(0, position+4)
        }else{
            ""
        }
    }

    private fun gotoPermission() {
        // Opens the app's settings page so the user can grant the permission there
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Request Permissions!")
        builder.setMessage("We need to use your recording permission to record.")

        builder.setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
            dialogInterface.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // A "package" URI with this app's name makes the settings screen open on this
                // app's details.
                this.data = Uri.fromParts("package", packageName, null)
            }
            startActivity(intent)
        }
        builder.show()
    }

    /**
     * Constants.isPremium picks the result screen or the premium screen. Both get mPath and both
     * finish this activity, so Back does not return here.
     */
    fun gotoResultVideo() {
        if (Constants.isPremium) {
            val intent = Intent(this@ChooseAudioAnimatorActivity, ResultActivity::class.java).apply {
                putExtra("title", "Result")
                putExtra("path", mPath)
            }
            startActivity(intent)
            finish()
        } else {
                val intent =
                    Intent(this@ChooseAudioAnimatorActivity, PremiumActivity::class.java).apply {
                        putExtra("path", mPath)
                    }
                startActivity(intent)
            finish()
        }
    }

    private fun handleEvents() {
        btnBack.setOnClickListener {
            finish()
        }
        btnCreate.setOnClickListener {
            create()
        }
        btnVoiceLive.setOnClickListener {
            checkPermission()
        }
        btnPlayVoice.setOnClickListener {
            // Play and pause are allowed only while not recording; recorderVoice.isPlay() picks
            // which one runs and which icon is shown.
            if (!isVoice) {
                if (!recorderVoice.isPlay()) {
                    btnPlayVoice.setImageResource(R.drawable.ic_pause_audio)
                    recorderVoice.play()
                } else {
                    btnPlayVoice.setImageResource(R.drawable.ic_play_audio)
                    recorderVoice.stopPlay()
                }
            } else {
                Toast.makeText(this, "Please pause recording to listen!", Toast.LENGTH_LONG).show()
            }
        }

        btnDeleteVoice.setOnClickListener {
            // Resets the screen to its start state and disables Create (half alpha) until a new
            // recording is finished.
            if (!isVoice) {
                recorderVoice.stop()
                recorderVoice.deleteRecord()
                btnDeleteVoice.invisible()
                btnPlayVoice.invisible()
                btnVoiceLive.visible()
                txtVoice.text = "Click to record"
                Toast.makeText(this, "All previous records deleted!", Toast.LENGTH_LONG).show()
                btnCreate.isEnabled = false
                btnCreate.alpha = 0.5f
            } else {
                Toast.makeText(this, "Please stop recording to delete!", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun initData(){
        mPathImage = intent.getStringExtra("path").toString()
        // With disk and memory caching off, the image is read fresh from the path, not from a
        // cached copy.
        Glide.with(this).load(mPathImage)
            .diskCacheStrategy(
                DiskCacheStrategy.NONE
            )
            .skipMemoryCache(true)
            .into(findViewById<ImageView>(R.id.imgPhoto))
        mDialog = Dialog(this).apply {
            setContentView(R.layout.dialog_loading)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCancelable(false)
        }
        mHandler = Handler(Looper.getMainLooper())
        mGrpcLoginClient = GrpcLoginReviClient(this@ChooseAudioAnimatorActivity)
        mMyApiClient = MyApiClient()
        recorderVoice = RecorderVoice(this@ChooseAudioAnimatorActivity)
        // Posting this starts initDataTask on an IO coroutine; nothing in this class posts it.
        mRunnable = Runnable {
            CoroutineScope(Dispatchers.IO).launch {
                initDataTask(this@ChooseAudioAnimatorActivity)
            }
        }
    }

    private fun recordAudio() {
        if (!isVoice) {
            recorderVoice.start()
            isVoice = true
            txtVoice.text = "Press to stop"
            btnVoiceLive.setImageResource(R.drawable.ic_voice_live)
            btnPlayVoice.invisible()
            btnDeleteVoice.invisible()
        } else {
            recorderVoice.stop()
            isVoice = false
            txtVoice.text = "Press Play to listen"
            btnVoiceLive.setImageResource(R.drawable.ic_voice)
            btnPlayVoice.visible()
            btnDeleteVoice.visible()
            btnVoiceLive.invisible()
            btnCreate.isEnabled = true
            btnCreate.alpha = 1f
        }
    }

    /**
     * Sends the original image, face and audio hashes in one request; mGrpcClient must already be
     * set.
     */
    suspend fun swapAnimator() {
        withContext(Dispatchers.IO) {
            mGrpcClient.swapAnimatorAdd(
                mHashImageOriginal, mHashImageFace, mHashAudio, SwapAnimatorSuccess(
                    this@ChooseAudioAnimatorActivity
                ), CheckStatusErrorHandler(this@ChooseAudioAnimatorActivity)
            )
        }
    }

    suspend fun uploadAudio() {
        withContext(Dispatchers.IO) {
            mGrpcClient.getUploadAudioURL(
                UploadAudioSuccess(this@ChooseAudioAnimatorActivity),
                CheckStatusErrorHandler(this@ChooseAudioAnimatorActivity)
            )
        }
    }

    fun uploadError() {
        // Runs on Main because callers reach this from IO contexts, and views and dialogs must be
        // touched on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (mDialog.isShowing) {
                mDialog.dismiss()
            }
            // Create was tapped with a recording, so it can be tried again.
            btnCreate.isEnabled = true
            showDialogError(
                "File Upload Failed",
                "Something went wrong while uploading your file.", false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_audio_animator)
        initData()
        handleEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps a pending mRunnable from starting initDataTask after the activity is gone.
        mHandler.removeCallbacks(mRunnable)
        // Errors are printed so destroy completes; if stop() throws, stopPlay() is skipped.
        try {
            recorderVoice.stop()
            recorderVoice.stopPlay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CODE_PERMISSION_VOICE) {
            // An empty result array means the request was interrupted; a denial also falls through
            // without doing anything.
            if (grantResults.isNotEmpty() && grantResults[0]
                == PackageManager.PERMISSION_GRANTED
            ) {
                recordAudio()
            }
        }
    }
}
