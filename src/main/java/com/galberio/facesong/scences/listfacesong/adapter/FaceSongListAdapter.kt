/*
 * Shows DataAnimation entries as rows, each with a gif loaded by Glide and a title, and reports a
 * tap by its list position. RecyclerView calls onCreateViewHolder to inflate a row, then
 * onBindViewHolder to fill it from facesongs. The listener gets only an index, so the receiver
 * must look it up in this same facesongs list.
 */
package com.galberio.facesong.scences.listfacesong.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galberio.facesong.R
import com.galberio.facesong.scences.main.model.DataAnimation
import com.galberio.facesong.scences.model.ItemViewHolder

import java.util.ArrayList

class FaceSongListAdapter(
    val facesongs: ArrayList<DataAnimation>,
    val onItemListener: OnItemSongListener
) : RecyclerView.Adapter<ItemViewHolder>() {
    /**
     * The position passed here is the one captured when the row was bound, not the DataAnimation
     * itself.
     */
    interface OnItemSongListener {
        fun onItemClick(position: Int)
    }

    override fun getItemCount(): Int {
        return facesongs.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val facesong = facesongs[position]
        val itemView = holder.itemView
        itemView.let {
            // The loading drawable stays in imgSong until the gif from facesong.gif has loaded.
            Glide.with(itemView.context)
                .load(facesong.gif)
                .placeholder(R.drawable.ic_loading_image)
                .into(itemView.findViewById<ImageView>(R.id.imgSong))
            itemView.findViewById<TextView>(R.id.txtTitle).text = facesong.title
            it.setOnClickListener {
                onItemListener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_face_song_list, parent, false)
        return ItemViewHolder(itemView)
    }
}
