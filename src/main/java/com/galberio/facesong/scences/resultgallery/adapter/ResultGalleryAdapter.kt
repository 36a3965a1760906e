/*
 * Shows a list of image path or URL strings as items, loading each into imgGallery with Glide and
 * showing or hiding a delete icon according to isEdit. Taps on the delete icon and on the whole
 * item go to OnItemResultListener as an index into gallerys. Because gallerys and isEdit are
 * public vars, a change only appears on screen after the adapter is notified and the affected
 * holders are bound again.
 */
package com.galberio.facesong.scences.resultgallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galberio.facesong.R
import com.galberio.facesong.extensions.gone
import com.galberio.facesong.extensions.visible
import com.galberio.facesong.scences.model.ItemViewHolder

class ResultGalleryAdapter(
    val context: Context,
    var gallerys: ArrayList<String>,
    var isEdit: Boolean,
    val onItemResultListener: OnItemResultListener
) :
    RecyclerView.Adapter<ItemViewHolder>() {

    interface OnItemResultListener {
        fun onDeleteClick(position: Int)
        fun onItemClick(position: Int)
    }

    override fun getItemCount(): Int {
        return gallerys.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        var item = gallerys.get(position)
        // Both branches set visibility because holders are recycled; a holder last bound while
        // isEdit was true would otherwise keep a visible icon.
        if (isEdit) {
            holder.itemView.findViewById<ImageView>(R.id.imgDelete).visible()
        } else {
            holder.itemView.findViewById<ImageView>(R.id.imgDelete).gone()
        }
        Glide.with(context).load(item).into(holder.itemView.findViewById<ImageView>(R.id.imgGallery))

        // Each lambda captures the position from this bind, so the index reported is the one the
        // item had when it was last bound.
        holder.itemView.findViewById<ImageView>(R.id.imgDelete).setOnClickListener {
            onItemResultListener.onDeleteClick(position)
        }
        holder.itemView.setOnClickListener {
            onItemResultListener.onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_result_gallery, parent, false)
        return ItemViewHolder(view)
    }
}
