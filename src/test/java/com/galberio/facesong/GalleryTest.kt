/*
 * Checks the two gallery screens against files on disk. The face gallery starts with Camera and
 * Photos tiles and saves a file for each picked or captured image. It stores the tapped face as
 * selected, and in edit mode deletes that file and clears the selection. The result gallery lists
 * the video but not the text file in its folder, opens SavedActivity with the video's path, and
 * shows the empty state again once the last video is deleted.
 */
package com.galberio.facesong

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galberio.facesong.data.source.local.sharepref.SharedPrefsImpl
import com.galberio.facesong.host.AppHost
import com.galberio.facesong.scences.facegallery.FaceGalleryActivity
import com.galberio.facesong.scences.resultgallery.ResultGalleryActivity
import com.galberio.facesong.scences.saved.SavedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

class GalleryTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun faceGalleryAddsFromPhotosAndCameraSelectsAndDeletes() {
        // Both permissions are granted up front, so neither the picker nor the camera asks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(FaceGalleryActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvGallery)
        // With no saved faces there are two tiles, camera at 0 and photos at 1; saved faces follow
        // them.
        AppHost.waitFor("the camera and photos tiles") { rv.childCount == 2 }
        assertEquals("Camera", rv.getChildAt(0).findViewById<TextView>(R.id.txtCameraPhotos).text)
        assertEquals("Photos", rv.getChildAt(1).findViewById<TextView>(R.id.txtCameraPhotos).text)

        rv.getChildAt(1).performClick()
        // The picker's answer carries the image as a file Uri in its data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo("picked.png"))))
        // The picked image becomes a third tile.
        AppHost.waitFor("the picked face") { rv.childCount == 3 }
        rv.getChildAt(0).performClick()
        val capture = shadowOf(activity).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)))
        AppHost.waitFor("the captured face") { rv.childCount == 4 }
        // Both images were saved as files, one per added face.
        val faces = File(app.cacheDir, "facegallerys").listFiles()!!
        assertEquals(2, faces.size)

        // Tile 2 is the first saved face after the two fixed tiles; tapping its image stores its
        // path as selected.
        rv.getChildAt(2).findViewById<View>(R.id.imgGallery).performClick()
        val selected = SharedPrefsImpl(app).getPathSelected()
        assertTrue(selected.startsWith(File(app.cacheDir, "facegallerys").absolutePath))
        AppHost.waitFor("the tick") { rv.getChildAt(2).findViewById<View>(R.id.imgTick).visibility == View.VISIBLE }

        // Edit mode relabels the button Done and shows the delete buttons.
        activity.findViewById<TextView>(R.id.btnEdit).performClick()
        assertEquals("Done", activity.findViewById<TextView>(R.id.btnEdit).text)
        AppHost.waitFor("the delete buttons") { rv.getChildAt(2).findViewById<View>(R.id.imgDelete).visibility == View.VISIBLE }
        rv.getChildAt(2).findViewById<View>(R.id.imgDelete).performClick()
        AppHost.waitFor("the deleted face gone") { rv.childCount == 3 }
        // Deleting the selected face removes its file and clears the stored selection to empty.
        assertFalse(File(selected).exists())
        assertEquals("", SharedPrefsImpl(app).getPathSelected())
    }

    @Test
    fun resultGalleryListsSavedVideosOpensAndDeletesThem() {
        // No resultgallerys folder exists yet, so the list is hidden and the empty layout is
        // shown.
        val empty = Robolectric.buildActivity(ResultGalleryActivity::class.java).setup().get()
        AppHost.waitFor("the empty state") { empty.findViewById<View>(R.id.layoutEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.findViewById<View>(R.id.rvGallery).visibility)

        val dir = File(app.filesDir, "resultgallerys").apply { mkdirs() }
        val video = File(dir, "facesong_1.mp4").apply { writeText("video") }
        // A file that is not a video, in the same folder, must not be listed.
        File(dir, "notes.txt").writeText("not a video")
        val activity = Robolectric.buildActivity(ResultGalleryActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rvGallery)
        AppHost.waitFor("the saved video") { rv.childCount == 1 }
        // Tapping the video opens SavedActivity with the video's absolute path.
        rv.getChildAt(0).performClick()
        val saved = shadowOf(activity).nextStartedActivity
        assertEquals(SavedActivity::class.java.name, saved.component!!.className)
        assertEquals(video.absolutePath, saved.getStringExtra("path"))

        activity.findViewById<View>(R.id.btnEdit).performClick()
        AppHost.waitFor("the delete button") { rv.getChildAt(0).findViewById<View>(R.id.imgDelete).visibility == View.VISIBLE }
        rv.getChildAt(0).findViewById<View>(R.id.imgDelete).performClick()
        AppHost.waitFor("the empty state") { activity.findViewById<View>(R.id.layoutEmpty).visibility == View.VISIBLE }
        // Deleting the only video removes its file and brings back the empty state.
        assertFalse(video.exists())
    }
}
