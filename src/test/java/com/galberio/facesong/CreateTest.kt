/*
 * Drives FaceSongDetailActivity through its create flows against the backend. The flows are:
 * preview and photo choice, premium create, create with a friend, an unreadable photo, and the
 * non-premium path through the ads sheet, first with an ad and then with a credit. Photos are
 * chosen by storing a path in shared prefs before the gallery's result is delivered. Each flow
 * ends by checking the next started activity or the dialog shown.
 */
package com.galberio.facesong

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.galberio.facesong.data.source.local.sharepref.SharedPrefsImpl
import com.galberio.facesong.host.AppHost
import com.galberio.facesong.scences.ads.AdsPremiumFragment
import com.galberio.facesong.scences.facegallery.FaceGalleryActivity
import com.galberio.facesong.scences.facesongdetail.FaceSongDetailActivity
import com.galberio.facesong.scences.premium.PremiumActivity
import com.galberio.facesong.scences.resultvideo.ResultActivity
import com.galberio.facesong.utils.Constants
import com.google.android.exoplayer2.ui.PlayerView
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CreateTest : AppTest() {
    /**
     * A new SharedPrefsImpl is built on the test application each time this is read.
     */
    private val prefs get() = SharedPrefsImpl(RuntimeEnvironment.getApplication())

    private fun detail(): FaceSongDetailActivity {
        // The extras match what ListFaceSongActivity sends on an item click: title, video path,
        // template hash and face hash.
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceSongDetailActivity::class.java)
            .putExtra("title", "Perfect Duet").putExtra("path", backend.baseUrl() + "media/duet.mp4")
            .putExtra("hash", "tpl-duet").putExtra("hash_face", "face-duet")
        val activity = Robolectric.buildActivity(FaceSongDetailActivity::class.java, intent).setup().get()
        // The loading dialog covers sign-up and login; once it is hidden, the activity is ready to
        // create.
        AppHost.waitFor("sign-up and login") { !activity.mDialog.isShowing }
        return activity
    }

    private fun createLeadsToResult(activity: FaceSongDetailActivity) {
        // Consumes the next started intent, so each create can be checked once.
        val result = started(activity)
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("Perfect Duet", result.getStringExtra("title"))
        // Only the prefix is fixed, because the backend chooses the job id.
        assertTrue(result.getStringExtra("path")!!.startsWith(backend.baseUrl() + "results/job-"))
    }

    private fun <T : View> Activity.view(id: Int) = findViewById<T>(id)

    @Test
    fun previewPlaysTheSongAndEnablesCreateOnlyWithAPhoto() {
        val activity = detail()
        assertEquals("Perfect Duet", activity.view<TextView>(R.id.txtTitle).text)
        assertEquals(View.GONE, activity.view<View>(R.id.progressBar).visibility)
        val player = activity.view<PlayerView>(R.id.playerView).player
        assertEquals(backend.baseUrl() + "media/duet.mp4", player.mediaItem.uri.toString())
        // The sound button mutes the preview, seen as a volume of 0.
        activity.view<View>(R.id.btnSound).performClick()
        assertEquals(0f, player.volume)
        // Create starts disabled because no photo has been chosen yet.
        assertFalse(activity.view<View>(R.id.btnCreate).isEnabled)

        // The activity reads the chosen photo from prefs, so the path is stored before the gallery
        // result arrives.
        prefs.setPathSelected(photo("me.png").absolutePath)
        activity.view<View>(R.id.cardAddPhoto).performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FaceGalleryActivity::class.java.name, gallery.intent.component!!.className)
        // An OK result with no data is enough, because the path is already in prefs.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, null)
        assertTrue(activity.view<View>(R.id.btnCreate).isEnabled)
        assertEquals(activity.getString(R.string.txt_change_photo), activity.view<TextView>(R.id.txtTitleAddPhoto).text)

        // Turning on the friend switch shows the second card and disables create until a friend
        // photo is also chosen.
        activity.view<SwitchCompat>(R.id.swMakeFriend).performClick()
        assertEquals(View.VISIBLE, activity.view<View>(R.id.cardAddPhotoFriend).visibility)
        assertFalse(activity.view<View>(R.id.btnCreate).isEnabled)
    }

    @Test
    fun premiumCreateUploadsSwapsAndPollsToTheResult() {
        // Premium skips the ads sheet, so create goes straight to upload, swap and polling.
        Constants.isPremium = true
        prefs.setPathSelected(photo("me.png").absolutePath)
        val activity = detail()
        activity.view<View>(R.id.btnCreate).performClick()
        createLeadsToResult(activity)
    }

    @Test
    fun createWithAFriendSendsBothFacesSideBySide() {
        Constants.isPremium = true
        prefs.setPathSelected(photo("me.png").absolutePath)
        val activity = detail()
        activity.view<SwitchCompat>(R.id.swMakeFriend).performClick()
        // A 300-pixel friend photo replaces the stored path just before the friend card's result
        // is delivered.
        prefs.setPathSelected(photo("friend.png", 300).absolutePath)
        activity.view<View>(R.id.cardAddPhotoFriend).performClick()
        // The next started intent is the gallery launch, and it is returned at once as an OK
        // result.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, null)
        assertTrue(activity.view<View>(R.id.btnCreate).isEnabled)
        activity.view<View>(R.id.btnCreate).performClick()
        createLeadsToResult(activity)
    }

    @Test
    fun aPhotoWithNoFaceEndsInTheUploadFailedDialog() {
        Constants.isPremium = true
        // A .png file holding text, which the flow must turn into the upload-failed dialog.
        val notAnImage = photo("me.png").apply { writeText("no picture here") }
        prefs.setPathSelected(notAnImage.absolutePath)
        val activity = detail()
        activity.view<View>(R.id.btnCreate).performClick()
        // Waits for both the error dialog and the loading dialog to be gone, so the checks below
        // see the final state.
        AppHost.waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && !activity.mDialog.isShowing }
        assertEquals("File Upload Failed", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text)
        // Create is enabled again, so the user can retry.
        assertTrue(activity.view<View>(R.id.btnCreate).isEnabled)
    }

    /**
     * Without premium, create opens the ads sheet as the fragment tagged AdsPremiumFragment. The
     * wait ends once its view exists.
     */
    private fun adsSheet(activity: FaceSongDetailActivity): View {
        activity.view<View>(R.id.btnCreate).performClick()
        var sheet: AdsPremiumFragment? = null
        AppHost.waitFor("the ads sheet") {
            sheet = activity.supportFragmentManager.findFragmentByTag("AdsPremiumFragment") as AdsPremiumFragment?
            sheet?.view != null
        }
        return sheet!!.requireView()
    }

    @Test
    fun adsSheetGoesToPremiumOrPlaysTheAdThenCreates() {
        prefs.setPathSelected(photo("me.png").absolutePath)
        val activity = detail()
        adsSheet(activity).findViewById<View>(R.id.btnGotoPremium).performClick()
        assertEquals(PremiumActivity::class.java.name, started(activity).component!!.className)

        // With an ad available, watching it uses up the ad and then creates.
        IronSource.setRewardedVideoAvailable(true)
        adsSheet(activity).findViewById<View>(R.id.btnWatchAds).performClick()
        // Showing the ad leaves none available.
        assertFalse(IronSource.isRewardedVideoAvailable())
        createLeadsToResult(activity)
    }

    @Test
    fun withNoAdACreditCreatesUntilNoneIsLeft() {
        prefs.setPathSelected(photo("me.png").absolutePath)
        // After two subCredits calls, the first activity below still finds a credit to spend, and
        // the second finds none.
        repeat(2) { prefs.subCredits() }
        val activity = detail()
        adsSheet(activity).findViewById<View>(R.id.btnWatchAds).performClick()
        // With no ad available, the credit path starts the create at once under the loading
        // dialog.
        assertTrue(activity.mDialog.isShowing)
        createLeadsToResult(activity)

        val again = detail()
        adsSheet(again).findViewById<View>(R.id.btnWatchAds).performClick()
        AppHost.waitFor("the error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // With neither an ad nor a credit, the error dialog shows and the activity stays open.
        assertEquals("Ads are not available", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text)
        assertFalse(again.isFinishing)
    }
}
