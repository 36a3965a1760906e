/*
 * Backs a RecyclerView in which the first two cells are fixed Camera and Photos tiles and the rest
 * are image paths from gallerys. Positions 0 and 1 use the camera/photos layout. Any position p of
 * 2 or more shows gallerys[p - 2], so the listener gets indices into gallerys, not adapter
 * positions. pathSelected and isEdit decide whether each image shows a tick or a delete button.
 * Both are public vars, so a caller that changes them must notify the adapter to rebind.
 */
package com.galberio.facesong.scences.facegallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galberio.facesong.R
import com.galberio.facesong.extensions.gone
import com.galberio.facesong.extensions.visible
import com.galberio.facesong.scences.model.ItemViewHolder

class FaceGalleryAdapter(val context:Context,var gallerys:ArrayList<String>,
                         var pathSelected: String, var isEdit: Boolean,val onItemFaceGalleryListener: OnItemFaceGalleryListener) : RecyclerView.Adapter<ItemViewHolder>() {

    private var TYPE_CAMERA_PHOTO = 0
    private val TYPE_IMAGE = 1

    override fun getItemCount(): Int {
        // Two extra items for the fixed tiles; for example, 3 paths give 5 items.
        return gallerys.size.plus(2)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0 and 1 get the camera/photos type; every later position is an image.
        return if(position > 1) TYPE_IMAGE else TYPE_CAMERA_PHOTO
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.itemView.apply {
            when {
                position == 0 -> {
                    findViewById<ImageView>(R.id.imgCameraPhotos).setImageResource(R.drawable.ic_camera)
                    findViewById<TextView>(R.id.txtCameraPhotos).text = this@FaceGalleryAdapter.context.getString(R.string.txt_camera)

                    setOnClickListener {
                        onItemFaceGalleryListener.onCameraClick()
                    }
                }
                position == 1 -> {
                    findViewById<ImageView>(R.id.imgCameraPhotos).setImageResource(R.drawable.ic_photos)
                    findViewById<TextView>(R.id.txtCameraPhotos).text = this@FaceGalleryAdapter.context.getString(R.string.txt_photos)

                    setOnClickListener {
                        onItemFaceGalleryListener.onPhotoClick()
                    }
                }
                else -> {
                    // Shifts past the two tiles; for example, position 4 gives pos 2 and shows
                    // gallerys[2].
                    val pos = position.minus(2)
                    val path = gallerys[pos]
                    // The tick appears only on the selected path outside edit mode. Every other
                    // branch hides it explicitly, because recycled views keep their old
                    // visibility.
                    if(pathSelected == path){
                        if(!isEdit)  findViewById<ImageView>(R.id.imgTick).visible() else findViewById<ImageView>(R.id.imgTick).gone()
                    }else findViewById<ImageView>(R.id.imgTick).gone()

                    // In edit mode every image shows the delete icon.
                    if(isEdit) findViewById<ImageView>(R.id.imgDelete).visible() else findViewById<ImageView>(R.id.imgDelete).gone()

                    // Glide loads the path into the image view; a reused holder gets a new request
                    // for its new path.
                    Glide.with(this@FaceGalleryAdapter.context).load(path).into(findViewById(R.id.imgGallery))

                    // Both delete and image clicks send pos, the index into gallerys captured at
                    // bind time.
                    findViewById<ImageView>(R.id.imgDelete).setOnClickListener {
                        onItemFaceGalleryListener.onDeleteClick(pos)
                    }

                    findViewById<ImageView>(R.id.imgGallery).setOnClickListener {
                        onItemFaceGalleryListener.onItemClick(pos)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType comes from getItemViewType, and it picks the tile layout or the image layout.
        return if(viewType == TYPE_CAMERA_PHOTO)
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_camera_photos,parent,false))
        else
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_face_gallery,parent,false))

    }

    /**
     * onItemClick and onDeleteClick receive gallery indices; onCameraClick and onPhotoClick
     * receive nothing.
     */
    interface OnItemFaceGalleryListener{
        fun onItemClick(position: Int)
        fun onDeleteClick(position: Int)
        fun onCameraClick()
        fun onPhotoClick()
    }

}
