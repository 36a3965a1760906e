/*
 * Plays a saved video in a looping player with a mute toggle and lets the user share it. onCreate
 * reads the title and path extras, then wires the buttons. The player is built in onStart and
 * released in onStop, so a fresh one exists each time the screen becomes visible. mIsMuted lives
 * outside the player, survives between those periods and is reapplied on each build.
 */
package com.galberio.facesong.scences.saved

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.FileProvider

import com.galberio.facesong.R
import com.galberio.facesong.extensions.showShort
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.utils.TrackingEvents
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

import java.io.File

class SavedActivity: BaseActivity() {
    private lateinit var mPath: String
    private lateinit var mName: String
    /**
     * Kept outside the player so the mute choice carries over when onStart builds a new player.
     */
    private var mIsMuted = false
    /**
     * Valid only between onStart and onStop: releasePlayer frees it and initializePlayer replaces
     * it with a new instance.
     */
    private lateinit var player: SimpleExoPlayer

    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            mIsMuted = true
            finish()
        }

        findViewById<ImageView>(R.id.btnSound).setOnClickListener {
            // The flag flips first, then the icon and volume follow its new value: true gives
            // volume 0 and the off icon, false gives volume 1 and the on icon.
            mIsMuted = !mIsMuted

            if (mIsMuted) {
                findViewById<ImageView>(R.id.btnSound).setImageResource(R.drawable.ic_sound_off)
                player.volume = 0f
            } else {
                findViewById<ImageView>(R.id.btnSound).setImageResource(R.drawable.ic_sound_on)
                player.volume = 1f
            }
        }

        findViewById<TextView>(R.id.btnShare).setOnClickListener {
            TrackingEvents.animatorFinishEvent("share")
            // The authority must match the FileProvider declared for this package, or
            // getUriForFile throws instead of returning a content URI.
            val authority = applicationContext.packageName + ".provider"
            val videoUri = FileProvider.getUriForFile(
                applicationContext, authority, File(mPath)
            )
            if(videoUri != null) {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "video/*"
                // A content URI lets the receiving app read the video without direct access to the
                // file path.
                sendIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
                startActivity(Intent.createChooser(sendIntent, "Share video using"))
            } else
                showShort(this, "Sharing error")
        }
    }

    private fun initData()  {
        mName = intent.getStringExtra("title").toString()
        mPath = intent.getStringExtra("path").toString()

        findViewById<TextView>(R.id.txtTitle).text = mName
    }

    private fun initializePlayer() {
        player = SimpleExoPlayer.Builder(this)
            .build()
        findViewById<PlayerView>(R.id.playerView).player = player

        // Applies a mute chosen before an earlier onStop to the newly built player.
        if(mIsMuted) player.volume = 0F else player.volume = 1F

        val item: MediaItem = MediaItem.fromUri(Uri.parse(mPath))

        player.setMediaItem(item)

        // Loops the single item so the preview replays without user action.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.playWhenReady = true

        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Hide the loading indicator once playback is ready
                if (playbackState == Player.STATE_READY) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
            }
        })

        // prepare starts loading the item, and the listener added above then sees STATE_READY and
        // hides the progress bar.
        player.prepare()

        player.play()
    }

    private fun releasePlayer() {
        player.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved)
        initData()
        handleEvents()
    }


    /**
     * Pairs with onStop, so each visible period gets its own player.
     */
    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }
}
