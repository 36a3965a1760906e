/*
 * Plays the video named by the "path" extra in a looping ExoPlayer and lets the user mute it,
 * download it or leave. The player is built in onStart and released in onStop, so a fresh one
 * exists each time the screen becomes visible, and mIsMuted carries the mute choice from one
 * player to the next. Download shows a loading dialog and runs DownloadVideoTask. That task
 * streams the URL into a timestamped mp4 under filesDir/resultgallerys and puts a copy in public
 * Pictures for the media scanner. On success it opens SavedActivity with the private path and
 * closes this screen.
 */
package com.galberio.facesong.scences.resultvideo

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.galberio.facesong.R
import com.galberio.facesong.extensions.showShort
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.scences.saved.SavedActivity
import com.galberio.facesong.utils.TrackingEvents
import com.galberio.facesong.utils.Utils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.android.synthetic.main.activity_result.*
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.net.URLConnection

class ResultActivity : BaseActivity() {
    /**
     * Kept outside the player so the mute state survives releasing and rebuilding the player.
     */
    private var mIsMuted: Boolean = false
    private lateinit var player: SimpleExoPlayer
    private lateinit var mPath: String
    private lateinit var mName: String
    private lateinit var mDialog: Dialog

    private fun handleEvents() {
        btnSound.setOnClickListener {
            // Toggles the flag, for example from false to true, which shows the off icon and sets
            // volume 0.
            mIsMuted = !mIsMuted
            if (mIsMuted) {
                btnSound.setImageResource(R.drawable.ic_sound_off)
                player.volume = 0f
            } else {
                btnSound.setImageResource(R.drawable.ic_sound_on)
                player.volume = 1f
            }

        }

        btnDownload.setOnClickListener {
            TrackingEvents.animatorFinishEvent("download")
            mDialog.show()
            // The activity is passed as the context inside a WeakReference, and mPath is the URL
            // the task downloads.
            val downloadVideoTask = DownloadVideoTask(WeakReference(this), mPath)
            downloadVideoTask.execute()
        }
        btnBack.setOnClickListener {
            mIsMuted = true
            finish()
        }
    }

    private fun initData() {
        // A missing extra gives a null String?, whose toString() yields the text "null" instead of
        // throwing.
        mName = intent.getStringExtra("title").toString()
        mPath = intent.getStringExtra("path").toString()

        txtTitle.text = mName

        // Created once here and reused by every download: shown on click and dismissed in
        // onPostExecute.
        mDialog = Utils.getDialogLoading(this)

        Utils.ratingApp(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        initData()
        handleEvents()
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun initializePlayer() {
        player = SimpleExoPlayer.Builder(this).build()
        playerView.player = player
        // Reapplies the mute choice, since each onStart builds a new player that starts at full
        // volume.
        if (mIsMuted) player.volume = 0f else player.volume = 1f



        val mediaItem = MediaItem.fromUri(Uri.parse(mPath))
        // Add media item.
        player.setMediaItem(mediaItem)

        // REPEAT_MODE_ALL restarts the single media item each time it ends, so the video loops
        // until the player is released.
        player.repeatMode = Player.REPEAT_MODE_ALL

        // Start playing when ready.
        player.playWhenReady = true

        // Only STATE_READY is handled, so the progress bar is hidden the first time playback is
        // ready and is not shown again during later buffering.
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        progressBar.visibility = View.GONE
                    }
                }
            }
        })

// Prepare playback.
        player.prepare()
        player.play()
    }

    /**
     * Frees the player built in onStart; the lateinit field is assigned a new instance on the next
     * onStart.
     */
    private fun releasePlayer() {
        player.release()
    }

    inner class DownloadVideoTask(
        private val contextRef: WeakReference<Context>,
        private val videoUrl: String
    ) : AsyncTask<Void, Void, String>() {

        /**
         * Returns the absolute path of the saved file, or "" if any exception occurs;
         * onPostExecute treats "" as failure.
         */
        override fun doInBackground(vararg params: Void?): String {
            try {
                val url = URL(videoUrl)
                val connection: URLConnection = url.openConnection()
                connection.connect()

                val inputStream: InputStream = BufferedInputStream(connection.inputStream, 8192)
                // If the weak reference has been cleared, the parent is null and File resolves
                // "resultgallerys" against the process working directory.
                val directory = File(contextRef.get()?.filesDir, "resultgallerys")
                if (!directory.exists()) {
                    directory.mkdirs()
                }

                // The millisecond timestamp gives each download its own name,
                // facesong_<millis>.mp4.
                val outputFile = File(directory, "facesong_${System.currentTimeMillis()}.mp4")
                val outputStream: OutputStream = FileOutputStream(outputFile)

                val data = ByteArray(1024)
                var count: Int
                try {
                    // read returns how many bytes it filled, or -1 at the end of the stream. A
                    // last partial chunk of, say, 300 bytes therefore writes only those 300 bytes,
                    // not the whole 1024-byte buffer.
                    while (inputStream.read(data).also { count = it } != -1) {
                        outputStream.write(data, 0, count)
                    }

                    outputStream.flush()
                } finally {
                    outputStream.close()
                    inputStream.close()
                }

                // The returned path is the copy under filesDir, not the public copy made by
                // scanMedia, so a failed public copy does not fail the download.
                try {
                    // The !! throws if the activity has been collected, but the surrounding catch
                    // keeps that from failing the download.
                    scanMedia(contextRef.get()!!, outputFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return outputFile.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Runs on the main thread and dismisses the dialog in both the success and failure cases.
         */
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            mDialog.dismiss()
            if (result != "") {
                val intent = Intent(this@ResultActivity, SavedActivity::class.java)
                intent.putExtra("path", result)
                intent.putExtra("title", mName)
                startActivity(intent)
                // Finishing removes this screen so Back from SavedActivity does not return to it.
                finish()
            } else {
                showShort(this@ResultActivity, "Failed to download video.")
            }
        }
    }

    private fun scanMedia(context: Context, file: File) {
        // Copies the file into public Pictures under the same name, replacing any existing one. It
        // then asks MediaScannerConnection to index the copy as video/mp4. No callback is given,
        // so this returns before the scan finishes.
        val publicPictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!publicPictures.exists()) {
            publicPictures.mkdirs()
        }

        val copiedFile = File(publicPictures, file.name)
        file.copyTo(copiedFile, overwrite = true)
        MediaScannerConnection.scanFile(
            context,
            arrayOf(copiedFile.absolutePath),
            arrayOf("video/mp4"),
            null
        )
    }

}
