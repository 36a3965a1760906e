/*
 * Drives the main screen list, where position 0 is an add-audio header and every later position is
 * a category row with a title, a see-all link and a nested FaceSongMainAdapter. getItemViewType
 * picks the layout in onCreateViewHolder, and onBindViewHolder branches on the same position test.
 * One OnItemMainListener receives header, see-all and nested face taps.
 */
package com.galberio.facesong.scences.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galberio.facesong.R
import com.galberio.facesong.scences.main.model.DataAnimation
import com.galberio.facesong.scences.main.model.ItemMain
import com.galberio.facesong.scences.model.ItemViewHolder
import com.galberio.facesong.utils.TrackingEvents

import java.util.ArrayList

class MainAdapter(
    val context: Context,
    val itemMains: ArrayList<ItemMain>,
    val onItemListener: OnItemMainListener
) : RecyclerView.Adapter<ItemViewHolder>() {

    interface OnItemMainListener {
        fun onItemFaceClick(face: DataAnimation)
        fun onAddAudioClick()
        fun onSeeAllClick(id: String, title: String)
        fun onPremiumClick()
    }

    override fun getItemCount(): Int {
        return itemMains.size
    }

    // the first row is the "add audio" header, the rest are category rows
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            return 0
        } else {
            return 1
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemView = holder.itemView
        // itemMains[0] is never read because the header occupies position 0, so the list needs an
        // entry there for counts and indexes to line up; for example, three categories need four
        // entries.
        if (position != 0) {
            val itemMain = itemMains[position]
            itemView.findViewById<TextView>(R.id.txtTitleMain).text = itemMain.name
            // A new nested adapter is built on every bind, and faces!! throws if a category row
            // has a null list.
            itemView.findViewById<RecyclerView>(R.id.rvFaceSongs).adapter =
                FaceSongMainAdapter(itemMain.id, itemMain.faces!!, onItemListener)
            itemView.findViewById<TextView>(R.id.txtSeeAll).setOnClickListener {
                onItemListener.onSeeAllClick(itemMain.id, itemMain.name)
            }
        } else {
            itemView.setOnClickListener {
                // Logging position 0 keeps header taps apart from face taps, which are logged from
                // 1 upward.
                TrackingEvents.animatorEvent("add_audio", 0)
                onItemListener.onAddAudioClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // View type 0 comes only from position 0, as set in getItemViewType.
        return if (viewType == 0) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_face_sing_main, parent, false)
            ItemViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_main, parent, false)
            ItemViewHolder(itemView)
        }
    }
}
