/*
 * Lists the mp4 videos saved in the app's private "resultgallerys" folder and lets the user open
 * one in SavedActivity or delete it in edit mode. onCreate builds the path list, adapter and
 * loading dialog, then scans the folder on an IO coroutine and hands results back on the main
 * thread. mGallerys is passed to the adapter, and each change to it is followed by
 * notifyDataSetChanged. The loading dialog is shown before each background job and dismissed when
 * that job ends.
 */
package com.galberio.facesong.scences.resultgallery

import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import com.galberio.facesong.R
import com.galberio.facesong.extensions.gone
import com.galberio.facesong.extensions.visible
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.scences.resultgallery.adapter.ResultGalleryAdapter
import com.galberio.facesong.scences.saved.SavedActivity
import com.galberio.facesong.utils.Utils

import java.io.File

import kotlinx.android.synthetic.main.activity_result_gallery.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResultGalleryActivity : BaseActivity(), ResultGalleryAdapter.OnItemResultListener {
    private lateinit var mResultGalleryAdapter: ResultGalleryAdapter
    private lateinit var mGallerys: ArrayList<String>
    private lateinit var mDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_gallery)

        initData()
        handleEvents()
    }

    /**
     * Positions outside the list are ignored. The file is deleted on IO, then the entry is removed
     * on Main; removing the last entry swaps the list for the empty layout.
     */
    override fun onDeleteClick(position: Int) {
        if (position < mGallerys.size) {
            mDialog.show()
            GlobalScope.launch(Dispatchers.IO) {
                val path = mGallerys[position]
                File(path).delete()
                withContext(Dispatchers.Main) {
                    mGallerys.removeAt(position)
                    mResultGalleryAdapter.notifyDataSetChanged()
                    if (mGallerys.size == 0) {
                        layoutEmpty.visible()
                        rvGallery.gone()
                    }
                    mDialog.dismiss()
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        if (position < mGallerys.size) {
            val path = mGallerys[position]
            val intent = Intent(this@ResultGalleryActivity, SavedActivity::class.java)
            // Sends the chosen file path and a fixed title as extras.
            intent.putExtra("path", path)
            intent.putExtra("title", "Watch Video")
            startActivity(intent)
        }
    }

    private fun handleEvents() {
        btnBack.setOnClickListener { finish() }
        btnEdit.setOnClickListener {
            // Flips the adapter's edit flag, sets the button to Done or Edit to match, then
            // redraws every item.
            mResultGalleryAdapter.isEdit = !mResultGalleryAdapter.isEdit
            if (mResultGalleryAdapter.isEdit) {
                btnEdit.text = getString(R.string.txt_done)
            } else {
                btnEdit.text = getString(R.string.txt_edit)
            }
            mResultGalleryAdapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        // The list starts empty and is filled by getImageFiles, which must run last here because
        // it uses both the adapter and the dialog.
        mGallerys = arrayListOf()
        mResultGalleryAdapter = ResultGalleryAdapter(
            this@ResultGalleryActivity,
            mGallerys,
            false,
            this@ResultGalleryActivity
        )
        rvGallery.adapter = mResultGalleryAdapter
        mDialog = Utils.getDialogLoading(this@ResultGalleryActivity)
        getImageFiles()
    }

    private fun getImageFiles() {
        mDialog.show()
        GlobalScope.launch(Dispatchers.IO) {
            val directory = File(filesDir, "resultgallerys")
            // A missing folder, or a file in its place, shows the empty state and returns early,
            // skipping the final block below.
            if (!directory.exists() || !directory.isDirectory) {
                withContext(Dispatchers.Main) {
                    layoutEmpty.visible()
                    rvGallery.gone()
                    mDialog.dismiss()
                }
                return@launch
            }
            // listFiles may return null; then nothing is added and the final block shows the empty
            // state.
            val files = directory.listFiles()
            files?.let {
                val paths = arrayListOf<String>()
                for (file in it) {
                    // Only regular files whose text after the last dot is exactly "mp4" are kept,
                    // so "clip.mp4" passes while "clip.MP4" and "notes.txt" do not.
                    if (file.isFile && arrayOf(
                            "mp4",
                        ).contains(file.extension)
                    ) {
                        paths.add(file.absolutePath)
                    }
                }
                // Paths are gathered off the main thread, but the list and adapter are changed
                // only on Main.
                withContext(Dispatchers.Main) {
                    mGallerys.addAll(paths)
                    mResultGalleryAdapter.notifyDataSetChanged()
                }
            }
            // Runs whether or not listFiles returned null.
            withContext(Dispatchers.Main) {
                if (mGallerys.size == 0) {
                    layoutEmpty.visible()
                    rvGallery.gone()
                }
                mDialog.dismiss()
            }
        }
    }
}
