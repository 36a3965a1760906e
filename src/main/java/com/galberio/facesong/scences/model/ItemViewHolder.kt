/*
 * Wraps one item view for a RecyclerView and adds no state of its own.
 */
package com.galberio.facesong.scences.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
