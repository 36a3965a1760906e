/*
 * Shared helpers for files, hashing, URLs and dialogs. The upload path uses them in order:
 * fileToByteArray reads the photo, createShaHash hashes those same bytes, and getUrl strips the
 * signature so AddImage gets the plain address.
 */
package com.galberio.facesong.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galberio.facesong.R
import java.io.File
import java.security.MessageDigest
import java.util.UUID

object Utils {
    /**
     * Created once per process from a random UUID, so each app start signs in as a new user.
     */
    private val userId = UUID.randomUUID().toString()

    /** The id this app run signs in with. */
    fun getUserID(): String = userId

    /**
     * Copies the picked image into the app's cache and hands its path on; an unreadable uri goes
     * to onError.
     */
    fun loadImageAndCreateFile(context: Context, uri: Uri, onSuccess: (String) -> Unit, onError: () -> Unit) {
        try {
            // The millisecond timestamp gives each copy its own file name, so a new pick does not
            // overwrite an earlier one.
            val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
            // openInputStream can return null. That case reports onError and returns at once,
            // without touching the file.
            val input = context.contentResolver.openInputStream(uri) ?: return onError()
            // use closes both streams even if the copy throws. In that case the exception goes to
            // the catch and then to onError.
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            onSuccess(file.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }

    /**
     * Not cancellable, so back presses and outside taps cannot dismiss it; whoever shows it must
     * also dismiss it.
     */
    fun getDialogLoading(activity: Activity): Dialog = Dialog(activity).apply {
        setContentView(R.layout.dialog_loading)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
    }

    /**
     * Reads the whole file into memory and throws if the file cannot be read.
     */
    fun fileToByteArray(file: File): ByteArray = file.readBytes()

    /** Lower-case hex SHA-256 of the bytes, the hash AddImage checks an upload against. */
    fun createShaHash(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** The upload's URL without its signature query. */
    fun getUrl(signedUrl: String): String = signedUrl.substringBefore('?')

    /**
     * Offers to open the app's store page. The market scheme is tried first, and if no app handles
     * it, the same page opens by web URL.
     */
    fun ratingApp(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage("Enjoying Face Song? Please rate us.")
            .setPositiveButton("Rate") { dialog, _ ->
                dialog.dismiss()
                // A package named a.b gives details?id=a.b, which both URIs use.
                val page = "details?id=${activity.packageName}"
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$page")))
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$page")))
                }
            }
            .setNegativeButton("Later", null)
            .show()
    }
}
