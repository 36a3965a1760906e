/*
 * Gives every activity a shared error dialog. The dialog fills the screen and cannot be cancelled;
 * it shows a title, a message and one OK button. OK dismisses the dialog and, by default, also
 * finishes the activity.
 */
package com.galberio.facesong.scences.base

import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galberio.facesong.R

open class BaseActivity : AppCompatActivity() {
    fun showDialogError(title:String,content:String,isFinish:Boolean = true) {
        // Any exception while building or showing the dialog is caught and printed, so the caller
        // never receives a failure.
        try {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_fail)
            // A transparent window lets the layout's own background show, and the MATCH_PARENT
            // size stretches the window over the whole screen.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            // Back presses and outside taps cannot close it, so OK is the only way out.
            dialog.setCancelable(false)

            dialog.findViewById<TextView>(R.id.btnOke).setOnClickListener {
                dialog.dismiss()
                if(isFinish){
                    finish()
                }
            }

            dialog.findViewById<TextView>(R.id.txtTitle).setText(title)
            dialog.findViewById<TextView>(R.id.txtContent).setText(content)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
