/*
 * Base for the Robolectric tests. Before each test it clears the premium flag and the token,
 * resets billing, marks no rewarded ad as available and starts a fresh backend; after each test it
 * stops that backend. Constants and those libraries keep their state for the whole process, so
 * without this reset one test's premium flag, token or ad would leak into the next.
 */
package com.galberio.facesong

import android.app.Activity
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.galberio.facesong.backend.FaceSongBackend
import com.galberio.facesong.host.AppHost
import com.galberio.facesong.utils.Constants
import com.ironsource.mediationsdk.IronSource
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Each test runs against its own stub backend, with an unpaid store and no ad loaded. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Assigned in startBackend, so it can be used only inside a test or the After hook.
     */
    lateinit var backend: FaceSongBackend

    @Before
    fun startBackend() {
        Constants.isPremium = false
        Constants.AUTH_TOKEN = ""
        BillingClient.reset()
        IronSource.setRewardedVideoAvailable(false)
        backend = AppHost.startBackend()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** A real PNG photo of this width, as the picker or the camera would leave it. */
    fun photo(name: String, width: Int = 400): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        // Writes a black width×width RGB image as PNG, whatever the file name says. The default
        // gives 400×400.
        ImageIO.write(BufferedImage(width, width, BufferedImage.TYPE_INT_RGB), "png", file)
        return file
    }

    /** The next activity the given one started, waiting for it. */
    fun started(activity: Activity): Intent {
        var next: Intent? = null
        // Polls until Robolectric reports a started intent. nextStartedActivity also removes that
        // intent, so each call returns the next one.
        AppHost.waitFor("an activity started by ${activity.localClassName}") {
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        // The !! throws if waitFor came back without an intent.
        return next!!
    }
}
