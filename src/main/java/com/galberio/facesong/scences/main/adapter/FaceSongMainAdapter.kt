/*
 * Renders the animations of one category inside a MainAdapter category row, each with a gif loaded
 * by Glide and a title. A tap first logs a tracking event keyed by the category id, then hands the
 * whole DataAnimation to the listener shared with MainAdapter, so the receiver needs no index
 * lookup.
 */
package com.galberio.facesong.scences.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galberio.facesong.R
import com.galberio.facesong.scences.main.model.DataAnimation
import com.galberio.facesong.scences.model.ItemViewHolder
import com.galberio.facesong.utils.TrackingEvents

import java.util.ArrayList

class FaceSongMainAdapter(
    val id: String,
    val facesongs: ArrayList<DataAnimation>,
    val onItemListener: MainAdapter.OnItemMainListener
) : RecyclerView.Adapter<ItemViewHolder>() {
    override fun getItemCount(): Int {
        return facesongs.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val facesong = facesongs[position]
        val itemView = holder.itemView
        itemView.let {
            Glide.with(itemView.context)
                .load(facesong.gif)
                .placeholder(R.drawable.ic_loading_image)
                .into(itemView.findViewById<ImageView>(R.id.imgSong))
            itemView.findViewById<TextView>(R.id.txtTitle).text = facesong.title
            // Example: tapping the third face (position 2) logs position 3 before the listener is
            // called.
            it.setOnClickListener {
                // tracked positions are 1-based
                TrackingEvents.animatorEvent(id, position + 1)
                onItemListener.onItemFaceClick(facesong)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_face_song_main, parent, false)
        return ItemViewHolder(itemView)
    }
}
