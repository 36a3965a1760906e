/*
 * Shows the settings screen: the selected face photo, links to premium, the face and result
 * galleries, email feedback, app sharing and a policy page. onCreate creates the preference store
 * and loads the face image before wiring the buttons. Picking a face in the gallery returns
 * through onActivityResult under request code 101, which reloads the image from the stored path.
 * Each outside action builds an implicit intent, sent directly or wrapped in a chooser, and shows
 * a message or logs when it cannot be started.
 */
package com.galberio.facesong.scences.setting

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.bumptech.glide.Glide
import com.galberio.facesong.R
import com.galberio.facesong.data.source.local.sharepref.SharedPrefsImpl
import com.galberio.facesong.extensions.showShort
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.scences.facegallery.FaceGalleryActivity
import com.galberio.facesong.scences.premium.PremiumActivity
import com.galberio.facesong.scences.resultgallery.ResultGalleryActivity

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.text.trimIndent

class SettingsActivity : BaseActivity() {
    /**
     * Created in initData. loadImage reads the selected face path from it, so it must exist before
     * any reload from onActivityResult.
     */
    private lateinit var mSharedPrefsImpl: SharedPrefsImpl

    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnPremium).setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.btnremoveAds).setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        findViewById<LinearLayout>(R.id.btnFeedback).setOnClickListener {
            sendFeedbackEmail(this@SettingsActivity)
        }

        findViewById<LinearLayout>(R.id.btnShareFriend).setOnClickListener {
            shareApp()
        }

        findViewById<LinearLayout>(R.id.btnPolicy).setOnClickListener {
            openUrl("https://policy.example/privacy-policy.html")
        }

        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        findViewById<LinearLayout>(R.id.btnFaceGallery).setOnClickListener {
            // Request code 101 must match the check in onActivityResult, or the picture will not
            // refresh after a face is chosen.
            startActivityForResult(Intent(this, FaceGalleryActivity::class.java), 101)
        }

        findViewById<LinearLayout>(R.id.btnResult).setOnClickListener {
            startActivity(Intent(this, ResultGalleryActivity::class.java))
        }
    }

    private fun initData() {
        mSharedPrefsImpl = SharedPrefsImpl(this)
        loadImage()
    }

    private fun loadImage() {
        val facePath = mSharedPrefsImpl.getPathSelected()

        // An empty stored path means no face was chosen, so the bundled default icon is shown
        // instead of asking Glide to load nothing.
        if(facePath == "")
        findViewById<CircleImageView>(R.id.imgFace).setImageResource(R.drawable.ic_user_face)
        else
            Glide
                .with(this)
                .load(facePath)
                .placeholder(R.drawable.ic_user_face)
                .into(findViewById<CircleImageView>(R.id.imgFace))
    }

    private fun openUrl(url: String) {
        try {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: Exception) {
            val toast = Toast.makeText(
                this,
                "No application can handle this request. Please install a browser",
                Toast.LENGTH_LONG
            )
            toast.show()
            e.printStackTrace()
        }
    }

    private fun sendFeedbackEmail(context: Context) {
        // SENDTO with a mailto URI limits matches to email apps, and the recipient, subject and
        // body arrive as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:") // only email apps should handle this
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Face Song")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback Content Face Song")
        try {
            context.startActivity(
                Intent.createChooser(
                    emailIntent,
                    "Feedback Face Song"
                )
            )
        } catch (exception: ActivityNotFoundException) {
            // Reached when nothing can take the chooser intent, so the user gets a short message
            // instead of a crash.
            showShort(this, "Email application not found.")
        }
    }

    private fun shareApp(){
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            // trimIndent strips the shared leading whitespace and the first and last blank lines,
            // so the text starts at its first word and keeps the empty line before the link.
            // packageName makes the store link point to this app.
            val shareMessage =
                """
                Hi! I Just checked this app in play store, You must try it out:
                
                https://play.google.com/store/apps/details?id=$packageName
                """.trimIndent()
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(sendIntent, "Share App"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the face gallery triggers a reload. A cancel, or any other
        // request code, leaves the current image in place.
        if(requestCode == 101 && resultCode == RESULT_OK) {
            loadImage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        initData()
        handleEvents()
    }
}
