/*
 * Checks the settings screen's links and the premium purchase path against the static store in the
 * BillingClient stub. addProduct lists prices, completePurchase pays for one, and
 * Constants.isPremium is the shared flag the screens read and set. Settings clicks are read back
 * as started intents through the activity's shadow, and the face-gallery round trip returns
 * through prefs rather than through the result intent. The premium tests cover price display, a
 * purchase completed in the store, the pro layout shown when isPremium is already true, and the
 * splash finding an owned subscription at start-up. Each test counts on isPremium being false and
 * the store empty when it begins.
 */
package com.galberio.facesong

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.galberio.facesong.data.source.local.sharepref.SharedPrefsImpl
import com.galberio.facesong.host.AppHost
import com.galberio.facesong.scences.facegallery.FaceGalleryActivity
import com.galberio.facesong.scences.premium.PremiumActivity
import com.galberio.facesong.scences.resultgallery.ResultGalleryActivity
import com.galberio.facesong.scences.setting.SettingsActivity
import com.galberio.facesong.scences.splash.SplashActivity
import com.galberio.facesong.utils.Constants
import com.google.android.exoplayer2.ui.PlayerView
import de.hdodenhof.circleimageview.CircleImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SettingsPremiumTest : AppTest() {
    @Test
    fun settingsLinksOpenTheirScreens() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Before any face is chosen, the avatar is the placeholder ic_user_face.
        assertEquals(R.drawable.ic_user_face,
            shadowOf(activity.findViewById<CircleImageView>(R.id.imgFace).drawable).createdFromResId)
        // click returns the next intent the activity started, as recorded by the Robolectric
        // shadow; chooser unwraps the inner intent of a chooser.
        fun click(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity
        }
        fun chooser(id: Int) = click(id).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(PremiumActivity::class.java.name, click(R.id.btnPremium).component!!.className)
        // Both the premium button and the remove-ads button lead to the same PremiumActivity.
        assertEquals(PremiumActivity::class.java.name, click(R.id.btnremoveAds).component!!.className)
        assertEquals(ResultGalleryActivity::class.java.name, click(R.id.btnResult).component!!.className)
        // Feedback goes through a chooser whose inner intent carries exactly "mailto:" as its
        // data, with no recipient in the URI.
        assertEquals("mailto:", chooser(R.id.btnFeedback).data.toString())
        // The shared text only has to contain the package id written as id=, as in a store listing
        // link.
        assertTrue(chooser(R.id.btnShareFriend).getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.galberio.facesong"))
        assertEquals(Intent.ACTION_VIEW, click(R.id.btnPolicy).action)

        val gallery = click(R.id.btnFaceGallery)
        assertEquals(FaceGalleryActivity::class.java.name, gallery.component!!.className)
        // The chosen face path is stored in prefs before the result is delivered. Since the result
        // carries null data, the settings screen must read the new face from prefs when it gets
        // RESULT_OK.
        SharedPrefsImpl(activity).setPathSelected(photo("me.png").absolutePath)
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, null)
        // The avatar is loaded asynchronously, so the test waits until its drawable is no longer
        // the placeholder.
        AppHost.waitFor("the selected face") {
            shadowOf(activity.findViewById<CircleImageView>(R.id.imgFace).drawable).createdFromResId != R.drawable.ic_user_face
        }
        activity.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun premiumShowsPricesAndAPurchaseMadeInTheStoreTurnsPremiumOn() {
        // The three subscription prices are registered before the screen opens. The query answers
        // only with ids already in the store, so products added after setup would not show.
        BillingClient.addProduct("facesong_weekly", "$1.99")
        BillingClient.addProduct("facesong_monthly", "$4.99")
        BillingClient.addProduct("facesong_yearly", "$29.99")
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // The wait covers any posting of the prices to the views. Once the yearly price appears,
        // the weekly and monthly prices are expected to be set too.
        AppHost.waitFor("the prices") { activity.findViewById<TextView>(R.id.txtYearlyPrice).text == "$29.99" }
        assertEquals("$1.99", activity.findViewById<TextView>(R.id.txtWeeklyPrice).text)
        assertEquals("$4.99", activity.findViewById<TextView>(R.id.txtMonthlyPrice).text)

        // Subscribing only launches the flow, and the stub shows nothing. isPremium therefore
        // stays false until a purchase is completed in the store.
        activity.findViewById<View>(R.id.btnSub).performClick()
        assertFalse(Constants.isPremium)
        // completePurchase calls the listener of the client that launched the flow synchronously.
        // By the time it returns, the screen must already have acknowledged the purchase, set
        // isPremium and finished.
        val purchase = BillingClient.completePurchase("facesong_monthly")
        assertTrue(purchase.isAcknowledged)
        assertTrue(Constants.isPremium)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPremiumUserSeesTheProLayoutAndTheGivenVideo() {
        // isPremium is set before the activity is built, so the screen picks the pro layout during
        // create.
        Constants.isPremium = true
        val activity = Robolectric.buildActivity(PremiumActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PremiumActivity::class.java).putExtra("path", "http://result/x.mp4")).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutPro).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutBottom).visibility)
        // The path extra becomes the player's media item URI unchanged.
        assertEquals("http://result/x.mp4", activity.findViewById<PlayerView>(R.id.playerView).player.mediaItem.uri.toString())
    }

    @Test
    fun theSplashFindsAnActiveSubscription() {
        // The purchase exists before the splash starts, so no purchase update reaches it. The
        // splash has to find the subscription among owned purchases, then still start its next
        // screen.
        BillingClient.completePurchase("facesong_yearly")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(Constants.isPremium)
        assertNotNull(started(splash))
    }
}
