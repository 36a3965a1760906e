/*
 * Fetches the whole catalog, keeps only the category whose id matches mId, and copies its faces
 * into the list the adapter shows. A failed call, an error status, or a missing or empty category
 * reveals the no-internet layout. That layout's refresh button hides it and fetches again. Tapping
 * a face opens FaceSongDetailActivity with that face's title, video, hash and face hash.
 */
package com.galberio.facesong.scences.listfacesong

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galberio.facesong.R
import com.galberio.facesong.extensions.gone
import com.galberio.facesong.extensions.visible
import com.galberio.facesong.grpc.RetrofitClientData
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.scences.facesongdetail.FaceSongDetailActivity
import com.galberio.facesong.scences.listfacesong.adapter.FaceSongListAdapter
import com.galberio.facesong.scences.main.model.DataAnimation
import com.galberio.facesong.scences.main.model.ItemMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All face songs of one category: its id comes under "path" and its name under "title".
 */
class ListFaceSongActivity : BaseActivity(), FaceSongListAdapter.OnItemSongListener {
    /**
     * The adapter holds this same list object, so it is changed in place and never replaced.
     */
    private val mFaceSongs = ArrayList<DataAnimation>()
    private lateinit var mAdapter: FaceSongListAdapter
    private lateinit var mId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_face_song)
        // toString turns a missing extra into the text "null". That matches no category id, so the
        // screen ends in the error layout.
        mId = intent.getStringExtra("path").toString()
        findViewById<TextView>(R.id.txtTitle).text = intent.getStringExtra("title")
        mAdapter = FaceSongListAdapter(mFaceSongs, this)
        findViewById<RecyclerView>(R.id.rvFaceSongs).adapter = mAdapter
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btnRefresh).setOnClickListener {
            findViewById<View>(R.id.layoutNoInternet).gone()
            loadFaceSongs()
        }
        loadFaceSongs()
    }

    private fun loadFaceSongs() {
        // Retrofit on Android delivers these callbacks on the main thread, so the views and the
        // adapter are touched directly.
        RetrofitClientData.instance.itemAnimators.enqueue(object : Callback<Array<ItemMain>?> {
            override fun onResponse(call: Call<Array<ItemMain>?>, response: Response<Array<ItemMain>?>) {
                // Takes the first category whose id equals mId. A null body, no match or null
                // faces all give null here.
                val faces = response.body()?.firstOrNull { it.id == mId }?.faces
                // An empty category counts as an error too, and the list already shown is left as
                // it was.
                if (response.isSuccessful && !faces.isNullOrEmpty()) {
                    // Cleared first so that a refresh replaces the list instead of appending to
                    // it.
                    mFaceSongs.clear()
                    mFaceSongs.addAll(faces)
                    mAdapter.notifyDataSetChanged()
                } else {
                    getApiError()
                }
            }

            override fun onFailure(call: Call<Array<ItemMain>?>, t: Throwable) {
                getApiError()
            }
        })
    }

    private fun getApiError() {
        findViewById<View>(R.id.layoutNoInternet).visible()
    }

    override fun onItemClick(position: Int) {
        // The position indexes mFaceSongs directly, so the adapter must show this list in the same
        // order.
        val face = mFaceSongs[position]
        Intent(this, FaceSongDetailActivity::class.java).also {
            it.putExtra("title", face.title)
            it.putExtra("path", face.video)
            // face.hashCode is a property of DataAnimation, read without parentheses, not
            // Object.hashCode().
            it.putExtra("hash", face.hashCode)
            it.putExtra("hash_face", face.hashFace)
            startActivity(it)
        }
    }
}
