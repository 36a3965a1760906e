/*
 * Drives the result and saved screens under Robolectric against the test backend. The result()
 * helper opens ResultActivity on a video URL. Each download test clicks Download and then follows
 * the intent that the activity starts. A good download must leave a byte-identical file in
 * filesDir/resultgallerys, plus a copy of the same name in the public Pictures folder, and must
 * then open SavedActivity on the private file. If the public copy fails, SavedActivity still
 * opens. If the backend is stopped, the user sees a toast instead. The last test starts
 * SavedActivity on a file written by hand and checks that sharing hands out a file-provider
 * content URI that reads back the same bytes.
 */
package com.galberio.facesong

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import com.galberio.facesong.host.AppHost
import com.galberio.facesong.scences.resultvideo.ResultActivity
import com.galberio.facesong.scences.saved.SavedActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

class ResultTest : AppTest() {
    /**
     * Builds ResultActivity with the fixed title "My Heart" and the given path extra. setup() runs
     * create, start and resume, so the views and any dialog shown on start exist as soon as this
     * returns.
     */
    private fun result(path: String) = Robolectric.buildActivity(ResultActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putExtra("title", "My Heart").putExtra("path", path)).setup().get()

    @Test
    fun downloadSavesTheVideoAndOpensIt() {
        val url = backend.baseUrl() + "media/heart.mp4"
        val activity = result(url)
        // A dialog is already up right after resume, before any click; only its visibility is
        // checked, not its text.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        activity.findViewById<View>(R.id.btnDownload).performClick()
        val saved = started(activity)
        assertEquals(SavedActivity::class.java.name, saved.component!!.className)
        val file = File(saved.getStringExtra("path")!!)
        assertEquals(File(activity.filesDir, "resultgallerys"), file.parentFile)
        // The saved bytes are compared with a fresh fetch of the same URL, so a partial or empty
        // file fails here.
        assertArrayEquals(URL(url).readBytes(), file.readBytes())
        // The public copy keeps the exact file name of the private one, so the name taken from the
        // saved path locates it.
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), file.name).exists())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedPublicCopyStillOpensTheSavedVideo() {
        // Replacing the Pictures directory with a plain file makes any copy into that path
        // impossible. The test then expects navigation to SavedActivity to go on with the private
        // file anyway.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .apply { delete() }.writeText("a file where the folder should be")
        val activity = result(backend.baseUrl() + "media/heart.mp4")
        activity.findViewById<View>(R.id.btnDownload).performClick()
        val saved = started(activity)
        assertEquals(SavedActivity::class.java.name, saved.component!!.className)
        assertTrue(File(saved.getStringExtra("path")!!).exists())
    }

    @Test
    fun aFailedDownloadSaysSo() {
        // With the backend stopped before the screen opens, the download request cannot connect.
        // The toast is waited for rather than read at once because it only appears after the
        // failed request returns.
        backend.stop()
        val activity = result(backend.baseUrl() + "media/heart.mp4")
        activity.findViewById<View>(R.id.btnDownload).performClick()
        AppHost.waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Failed to download video.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savedSharesTheVideoThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        // The video is written straight into filesDir/resultgallerys to skip any download. Its
        // one-character body "v" is what the provider must hand back below.
        val file = File(File(app.filesDir, "resultgallerys").apply { mkdirs() }, "facesong_7.mp4").apply { writeText("v") }
        val activity = Robolectric.buildActivity(SavedActivity::class.java,
            Intent(app, SavedActivity::class.java).putExtra("path", file.absolutePath).putExtra("title", "Watch Video")).setup().get()
        // Share is clicked only once progressBar is GONE, the sign that the player has finished
        // preparing the file.
        AppHost.waitFor("the player ready") { activity.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        activity.findViewById<View>(R.id.btnShare).performClick()
        // The started intent is a chooser, and the real ACTION_SEND intent sits inside it under
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file filesDir/resultgallerys/facesong_7.mp4 maps to authority
        // com.galberio.facesong.provider with the path segment resultgallerys. Opening the URI
        // through the content resolver then proves the provider resolves it back to the same file.
        assertEquals("content://com.galberio.facesong.provider/resultgallerys/facesong_7.mp4", uri.toString())
        assertEquals("v", app.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
