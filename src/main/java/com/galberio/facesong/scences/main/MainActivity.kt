/*
 * Home screen that loads a remote list of items into a RecyclerView and routes the adapter's
 * clicks to other screens. onCreate runs initData, which seeds the list, binds the adapter and
 * starts callApi. callApi's Retrofit callback either appends the items and refreshes the adapter,
 * or shows the no-internet layout, whose refresh button retries the fetch. The add-audio click
 * checks storage permissions, opens an image picker and, in onActivityResult, turns the picked
 * image into a file and passes its path to ChooseAudioAnimatorActivity. Request codes 10 and 11
 * (permissions) and 12 (picker) link these steps across callbacks.
 */
package com.galberio.facesong.scences.main

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galberio.facesong.R
import com.galberio.facesong.extensions.gone
import com.galberio.facesong.extensions.visible
import com.galberio.facesong.grpc.RetrofitClientData
import com.galberio.facesong.scences.addaudio.ChooseAudioAnimatorActivity
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.scences.facesongdetail.FaceSongDetailActivity
import com.galberio.facesong.scences.listfacesong.ListFaceSongActivity
import com.galberio.facesong.scences.main.adapter.MainAdapter
import com.galberio.facesong.scences.main.model.DataAnimation
import com.galberio.facesong.scences.main.model.ItemMain
import com.galberio.facesong.scences.premium.PremiumActivity
import com.galberio.facesong.scences.setting.SettingsActivity
import com.galberio.facesong.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity(), MainAdapter.OnItemMainListener {
    /**
     * Backing list shared with the adapter. It is created in initData, which must run before
     * callApi because the fetch callback appends to it.
     */
    lateinit var mItemMains: ArrayList<ItemMain>

    lateinit var mMainAdapter: MainAdapter

    /**
     * Registered as a field initializer so it exists before the activity starts. The grant result
     * is ignored.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }


    /**
     * On API 33+ this asks only when the permission is neither granted nor flagged for a
     * rationale. Below 33 it does nothing. Any exception is printed and swallowed.
     */
    private fun askNotificationPermission() {
        try {
            // This is only necessary for API level >= 33 (TIRAMISU)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // Already granted, nothing to do.
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // A rationale should be shown; the permission is not requested here.
                } else {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * withContext only wraps enqueue, which returns at once. This function therefore finishes when
     * the request is queued, not when the response arrives.
     */
    suspend fun callApi() {
        withContext(Dispatchers.IO) {
            RetrofitClientData.instance.itemAnimators.enqueue(object :
                Callback<Array<ItemMain>?> {
                override fun onResponse(
                    call: Call<Array<ItemMain>?>,
                    response: Response<Array<ItemMain>?>
                ) {
                    if (response.isSuccessful) {
                        val itemMainResponses = response.body()
                        // A null or empty body is handled like a failed request. New items are
                        // appended after the existing entries, so the seeded entry stays at index
                        // 0.
                        if (itemMainResponses != null && itemMainResponses.isNotEmpty()) {
                            mItemMains.addAll(itemMainResponses)
                            // Adapter refreshes must run on the main thread, so this hops to
                            // Dispatchers.Main.
                            CoroutineScope(Dispatchers.Main).launch {
                                mMainAdapter.notifyDataSetChanged()
                            }
                        } else
                            getApiError()
                    } else {
                        // Covers non-2xx HTTP responses.
                        getApiError()
                    }
                }


                // Covers transport failures such as no network or a parse error.
                override fun onFailure(call: Call<Array<ItemMain>?>, t: Throwable) {
                    getApiError()
                }
            })
        }
    }

    /**
     * Check permission for reading images.
     */
    private fun checkPermission() {
        // Branches by API level. 33+ requests READ_MEDIA_IMAGES with code 10. 23 to 32 requests
        // both storage permissions with code 11. Below 23 permissions are granted at install, so
        // the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                // Without a rationale flag the system prompt is shown. With one, the user is sent
                // to the settings dialog instead.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)) {
                    requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 10)
                } else {
                    gotoPermission()
                }
            } else {
                gotoGalleryScreen()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The system prompt is used if either permission lacks a rationale flag. The
                // settings dialog is shown only when both have one.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                    ||
                    !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 11
                    )
                } else {
                    gotoPermission()
                }
            } else {
                gotoGalleryScreen()
            }
        } else {
            gotoGalleryScreen()
        }
    }

    /**
     * Reveals the layout holding btnRefresh. That button hides the layout again and retries the
     * fetch.
     */
    fun getApiError() {
        val layoutNoInternet = findViewById<View>(R.id.layoutNoInternet)
        layoutNoInternet.visible()
    }

    private fun gotoGalleryScreen() {
        val pickIntent = Intent(Intent.ACTION_PICK)
        pickIntent.type = "image/*"

        val chooserIntent = Intent.createChooser(pickIntent, "Select Picture")
        // Code 12 is the only request code that onActivityResult acts on.
        startActivityForResult(chooserIntent, 12)
    }

    private fun gotoPermission() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Request Permissions!")
        builder.setMessage("We need to use your image rights to access the photos.")
        builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            // Opens this app's system details page so the user can grant access by hand. Nothing
            // rechecks on return, so the user must tap add audio again.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.show()
    }

    private fun handleEvents() {
        val animationPremium = findViewById<LinearLayout>(R.id.animationPremium)
        animationPremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        val imgUser = findViewById<ImageView>(R.id.imgUser)
        imgUser.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }

        val btnRefresh = findViewById<TextView>(R.id.btnRefresh)
        btnRefresh.setOnClickListener {
            val layoutNoInternet = findViewById<View>(R.id.layoutNoInternet)
            layoutNoInternet.gone()

            // Retries the same fetch. Any items it returns are appended to the current list.
            CoroutineScope(Dispatchers.IO).launch {
                callApi()
            }
        }
    }

    private fun initData() {
        mItemMains = ArrayList()
        // Seeds one entry of empty strings and null, so the adapter has an item at index 0 before
        // any data arrives.
        mItemMains.add(ItemMain("", "", null))
        mMainAdapter = MainAdapter(this, mItemMains, this)

        val rvMain = findViewById<RecyclerView>(R.id.rvMain)
        rvMain.adapter = mMainAdapter

        CoroutineScope(Dispatchers.IO).launch {
            callApi()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, missing data and other request codes are ignored.
        if (requestCode == 12 && resultCode == RESULT_OK && data != null) {
            val selectedImage: Uri? = data.data
            if (selectedImage != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs on IO. The first lambda gets the created file path as it and the second
                    // reports failure. Each lambda hops to Main before starting an activity or
                    // showing a dialog.
                    Utils.loadImageAndCreateFile(this@MainActivity, selectedImage, {
                        CoroutineScope(Dispatchers.Main).launch {
                            val intent = Intent(
                                this@MainActivity,
                                ChooseAudioAnimatorActivity::class.java
                            )
                            // The "path" key carries the image file path here, a video in
                            // onItemFaceClick and an id in onSeeAllClick. Each target screen reads
                            // it in its own way.
                            intent.putExtra("path", it)
                            startActivity(intent)
                        }
                    }, {
                        CoroutineScope(Dispatchers.Main).launch {
                            showDialogError(
                                "Image upload error",
                                "An error occurred while uploading the photo.",
                                false
                            )
                        }
                    })
                }
            }
        }
    }

    override fun onAddAudioClick() {
        checkPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before initData and handleEvents, because both look up views
        // with findViewById.
        setContentView(R.layout.activity_main)

        initData()
        handleEvents()

        askNotificationPermission()
    }

    /**
     * Forwards four fields of the tapped DataAnimation as extras, each under its own key.
     */
    override fun onItemFaceClick(face: DataAnimation) {
        Intent(this, FaceSongDetailActivity::class.java).also {
            it.putExtra("title", face.title)
            it.putExtra("path", face.video)
            it.putExtra("hash", face.hashCode)
            it.putExtra("hash_face", face.hashFace)
            startActivity(it)
        }
    }

    override fun onPremiumClick() {
        startActivity(
            Intent(this, PremiumActivity::class.java)
        )
    }

    /**
     * Only grantResults[0] is checked. For code 11 that is READ_EXTERNAL_STORAGE, the first entry
     * of the request array, so the write grant does not affect whether the picker opens. A denial
     * does nothing further.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoGalleryScreen()
                }
            }

            11 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoGalleryScreen()
                }
            }
        }
    }

    /**
     * The section id is sent under the "path" key alongside its title.
     */
    override fun onSeeAllClick(id: String, title: String) {
        val intent = Intent(
            this, ListFaceSongActivity::class.java
        )
        intent.putExtra("path", id)
        intent.putExtra("title", title)
        startActivity(intent)
    }
}
