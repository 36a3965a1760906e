/*
 * Walks one path from the main screen to the premium screen. Clicking the header row opens a photo
 * picker, and the picked file opens ChooseAudioAnimatorActivity. There the voice is recorded,
 * played, deleted and recorded again. Create must follow the recording's presence: enabled after a
 * recording, disabled after delete. The final recording must be a RIFF file. Create must then end
 * in PremiumActivity with a result path from the backend's results/ folder.
 */
package com.galberio.facesong

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galberio.facesong.host.AppHost
import com.galberio.facesong.scences.addaudio.ChooseAudioAnimatorActivity
import com.galberio.facesong.scences.addaudio.model.RecorderVoice
import com.galberio.facesong.scences.main.MainActivity
import com.galberio.facesong.scences.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

class VoiceTest : AppTest() {
    @Test
    fun aRecordedVoiceOverAPickedPhotoGoesToPremiumWithTheResult() {
        val app = RuntimeEnvironment.getApplication()
        // Granting image, microphone and notification permissions up front keeps the flow from
        // stopping at a permission request.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rvMain = main.findViewById<RecyclerView>(R.id.rvMain)
        AppHost.waitFor("the header row") { rvMain.childCount > 0 }
        // The header row, child 0, opens a chooser whose inner intent is ACTION_PICK.
        rvMain.getChildAt(0).performClick()
        val picker = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, picker.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        // A file URI of a local photo is fed back as the picker's result, and main answers by
        // starting the voice screen.
        shadowOf(main).receiveResult(picker, android.app.Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo("picked.png"))))
        val voice = started(main)
        assertEquals(ChooseAudioAnimatorActivity::class.java.name, voice.component!!.className)

        val activity = Robolectric.buildActivity(ChooseAudioAnimatorActivity::class.java, voice).setup().get()
        val create = activity.findViewById<View>(R.id.btnCreate)
        val record = activity.findViewById<View>(R.id.btnVoiceLive)
        // The first click starts recording and the second stops it; only then is Create enabled.
        record.performClick()
        record.performClick()
        assertTrue(create.isEnabled)
        // The host's media player needs to be told the recording's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RecorderVoice.recordFile(activity).absolutePath),
            ShadowMediaPlayer.MediaInfo(1000, 0))
        // Playing swaps the button's icon to ic_pause_audio; the next click on it toggles playback
        // again before the file is deleted.
        activity.findViewById<ImageView>(R.id.btnPlayVoice).performClick()
        assertEquals(R.drawable.ic_pause_audio, shadowOf(activity.findViewById<ImageView>(R.id.btnPlayVoice).drawable).createdFromResId)
        activity.findViewById<View>(R.id.btnPlayVoice).performClick()
        // Delete removes the recording file and disables Create again, so a new recording is
        // needed before creating.
        activity.findViewById<View>(R.id.btnDeleteVoice).performClick()
        assertFalse(RecorderVoice.recordFile(activity).exists())
        assertFalse(create.isEnabled)
        record.performClick()
        record.performClick()
        // The file must begin with the four bytes "RIFF", the start of a RIFF (WAV) file.
        assertTrue(RecorderVoice.recordFile(activity).readBytes().copyOfRange(0, 4).contentEquals("RIFF".toByteArray()))

        create.performClick()
        val premium = started(activity)
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        // The result URL passed on lies under the backend's results/ folder, with a name starting
        // job-.
        assertTrue(premium.getStringExtra("path")!!.startsWith(backend.baseUrl() + "results/job-"))
    }
}
