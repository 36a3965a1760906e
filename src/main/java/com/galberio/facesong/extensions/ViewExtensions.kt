/*
 * Shorthand for setting a view's visibility, where invisible keeps the view's layout space and
 * gone frees it, plus a one-line short toast.
 */
package com.galberio.facesong.extensions

import android.content.Context
import android.view.View
import android.widget.Toast

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun showShort(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
