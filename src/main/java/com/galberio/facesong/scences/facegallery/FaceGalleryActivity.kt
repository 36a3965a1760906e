/*
 * Shows a list of face images kept as files in a cache subfolder and lets the user pick one as the
 * selected face, delete images, or add new ones from the system picker or the camera. On creation
 * the folder is scanned on an IO coroutine, and the paths are handed to the adapter on the main
 * thread. New images are copied or compressed into the same folder and appended in the same way.
 * The selected path lives both in SharedPrefsImpl and in the adapter's pathSelected, so selection
 * changes write to both. Permission requests use codes 10, 11 and 14; activity results use 12 for
 * the picker and 13 for the camera.
 */
package com.galberio.facesong.scences.facegallery

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galberio.facesong.R
import com.galberio.facesong.data.source.local.sharepref.SharedPrefsImpl
import com.galberio.facesong.scences.base.BaseActivity
import com.galberio.facesong.scences.facegallery.adapter.FaceGalleryAdapter
import com.galberio.facesong.utils.Utils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaceGalleryActivity : BaseActivity(), FaceGalleryAdapter.OnItemFaceGalleryListener{
	private lateinit var mFaceGalleryAdapter: FaceGalleryAdapter
	private lateinit var mSharedPrefsImpl: SharedPrefsImpl
	/**
	 * Backing list shared with the adapter; adapter positions index into it, and it is only
	 * changed on the main thread.
	 */
	private lateinit var mGallerys: ArrayList<String>
	/**
	 * Loading dialog shown while a picked or captured image is being written to disk.
	 */
	private lateinit var mDialog: Dialog
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_face_gallery)
		initData()
		handleEvents()
	}
	private fun handleEvents() {
		findViewById<ImageView>(R.id.btnBack).setOnClickListener {
			// Both back paths report RESULT_OK, whether or not the selection changed.
			setResult(RESULT_OK)
			finish()
		}
		findViewById<TextView>(R.id.btnEdit).setOnClickListener {
			// Toggling edit mode rebinds the whole list so every row reflects the new mode.
			mFaceGalleryAdapter.isEdit=!mFaceGalleryAdapter.isEdit
			if(mFaceGalleryAdapter.isEdit){
				findViewById<TextView>(R.id.btnEdit).text=getString(R.string.txt_done)
			}else{
				findViewById<TextView>(R.id.btnEdit).text=getString(R.string.txt_edit)
			}
			mFaceGalleryAdapter.notifyDataSetChanged()
		}

	}
	/**
	 * The list and adapter must exist before getImageFiles runs, because its coroutine fills
	 * mGallerys and notifies the adapter.
	 */
	private fun initData() {
		mSharedPrefsImpl=SharedPrefsImpl(this)
		mGallerys= ArrayList()
		// The stored selection is read once here and given to the adapter as the starting
		// highlight.
		val path=mSharedPrefsImpl.getPathSelected()
		mFaceGalleryAdapter= FaceGalleryAdapter(this,mGallerys,path,false,this)
		findViewById<RecyclerView>(R.id.rvGallery).adapter=mFaceGalleryAdapter
		mDialog=Utils.getDialogLoading(this)
		getImageFiles()
	}

	override fun onBackPressed() {
		setResult(RESULT_OK)
		finish()
	}

	private fun getImageFiles() {
		GlobalScope.launch(Dispatchers.IO) {
			val directory = File(cacheDir, "facegallerys")
			// If the folder is missing, the list simply stays empty.
			if (directory.exists() && directory.isDirectory) {
				val files = directory.listFiles()
				if (files != null) {
					val paths = ArrayList<String>()
					// Only regular files whose extension is exactly jpg, jpeg or png are kept, so
					// a name like photo.JPG is skipped.
					files.forEach { file ->
						if (file.isFile && file.extension in listOf("jpg", "jpeg", "png")) {
							paths.add(file.absolutePath)
						}
					}
					// Files are collected on the IO thread, but the list the adapter reads is
					// filled and the adapter notified on the main thread.
					withContext(Dispatchers.Main){
						mGallerys.addAll(paths)
						mFaceGalleryAdapter.notifyDataSetChanged()
					}
				}
			}
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Only the first grant result is checked, so for code 11 the outcome of the write-storage
		// permission is not looked at.
		when (requestCode) {
			10 -> {
				if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					gotoGalleryScreen()
				} else {
					gotoPermission()
				}
			}
			11 -> {
				if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					gotoGalleryScreen()
				} else {
					gotoPermission()
				}
			}

			//Permission camera
			14->{
				if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					gotoCamera()
				} else {
					gotoPermissionCamera()
				}
			}
		}
	}
	override fun onPhotoClick() {
		checkPermission()
	}

	override fun onCameraClick() {
		checkPermissionCamera()
	}
	private fun checkPermission() {
		// On Android 13 and later, the image-media permission is requested when no rationale is
		// due (first ask or "don't ask again"); otherwise the settings dialog is shown instead.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
			if(checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)!=PackageManager.PERMISSION_GRANTED){
				if(!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)){
					requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES),10)
				}else{
					gotoPermission()
				}
			}else{
				gotoGalleryScreen()
			}
		}else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
			if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED
				|| checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
				// On Android 6 to 12, the settings dialog appears only when a rationale is due for
				// both storage permissions; otherwise both are requested together.
				if(shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
					&& shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
					gotoPermission()
				}else{
					requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE),11)
				}

			}else{
				gotoGalleryScreen()
			}
		}else {
			// Below Android 6, permissions are granted at install, so the picker opens directly.
			gotoGalleryScreen()
		}
	}

	private fun checkPermissionCamera() {
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
				if(!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
					ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 14)
				}
				else gotoPermissionCamera()
			} else {
				gotoCamera()
			}
		}else gotoCamera()
	}
	private fun gotoCamera() {
		val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		// If no camera app can handle the intent, the exception is swallowed and nothing visible
		// happens.
		try {
			startActivityForResult(takePictureIntent, 13)
		} catch (e: ActivityNotFoundException) {

		}
	}

	private fun gotoGalleryScreen() {
		val pickPhoto = Intent(Intent.ACTION_PICK)
		pickPhoto.type = "image/*"
		// The picker result comes back in onActivityResult under code 12.
		startActivityForResult(Intent.createChooser(pickPhoto, "Select Picture"), 12)
	}
	/**
	 * OK opens this app's system settings page so the user can grant the permission by hand.
	 */
	private fun gotoPermission() {
		val builder = AlertDialog.Builder(this)
		builder.setTitle("Request Permissions!")
		builder.setMessage("We need to use your image rights to access the photos.")
		builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
			dialog.dismiss()
			val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
			val uri = Uri.fromParts("package", packageName, null)
			intent.data = uri
			startActivity(intent)
		}
		builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
			dialog.dismiss()
		}
		builder.show()
	}
	private fun gotoPermissionCamera() {
		val builder = AlertDialog.Builder(this)
		builder.setTitle("Request Permissions!")
		builder.setMessage("We need to use your camera permission to take pictures.")
		builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
			dialog.dismiss()
			val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
			val uri = Uri.fromParts("package", packageName, null)
			intent.data = uri
			startActivity(intent)
		}
		builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
			dialog.dismiss()
		}
		builder.show()
	}
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 12 && resultCode == RESULT_OK) {
			// A result with no URI returns before the loading dialog is shown.
			val imageUri: Uri = data?.data ?: return
			mDialog.show()
			// Work runs on IO; the finally block dismisses the dialog on the main thread, so it
			// closes even when the copy throws.
			CoroutineScope(Dispatchers.IO).launch {
				try {
					val directory = File(cacheDir, "facegallerys")
					if (!directory.exists()) {
						directory.mkdirs() // Create the directory if it doesn't exist
					}
					// Every saved file gets a time-based name ending in .jpg, whatever the source
					// format, so getImageFiles will list it on the next launch.
					val fileName = "face_${System.currentTimeMillis()}.jpg"
					val outputFileTemp = File(directory, fileName)
					val inputStream = contentResolver.openInputStream(imageUri)
					// If the resolver returns no stream, an empty file is still written and added
					// to the list. Both streams are closed even when the copy fails.
					inputStream.use { input ->
						outputFileTemp.outputStream().use { outputStream -> input?.copyTo(outputStream) }
					}
					val filePath = outputFileTemp.absolutePath
					withContext(Dispatchers.Main){
						mGallerys.add(filePath)
						mFaceGalleryAdapter.notifyDataSetChanged()
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}finally {
					withContext(Dispatchers.Main){
						mDialog.dismiss()
					}
				}
			}
		}else if(requestCode == 13 && resultCode == RESULT_OK){
			mDialog.show()
			CoroutineScope(Dispatchers.IO).launch {
				try {
					// Without an output URI, the capture intent returns a bitmap in the "data"
					// extra; if it is missing, the !! throws and the catch below handles it.
					val bitmap = data!!.extras!!.get("data") as Bitmap
					val directory = File(cacheDir, "facegallerys")
					if (!directory.exists()) {
						directory.mkdirs()
					}
					val fileName = "face_${System.currentTimeMillis()}.jpg"
					val file = File(directory, fileName)
					// The bitmap is written as a JPEG at quality 100, and the stream is closed by
					// use.
					FileOutputStream(file).use { outputStream ->
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
					}
					withContext(Dispatchers.Main){
						mGallerys.add(file.absolutePath)
						mFaceGalleryAdapter.notifyDataSetChanged()
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}finally {
					withContext(Dispatchers.Main){
						mDialog.dismiss()
					}
				}
			}
		}
	}

	override fun onItemClick(position: Int) {
		// Positions at or beyond the list size are ignored, for example a click that arrives after
		// a deletion.
		if(position<mGallerys.size){
			val path=mGallerys[position]
			// The preference and the adapter are updated together so the saved choice and the
			// highlight agree.
			mSharedPrefsImpl.setPathSelected(path)
			mFaceGalleryAdapter.apply {
				pathSelected = path
				notifyDataSetChanged()
			}
		}
	}

	override fun onDeleteClick(position: Int) {
		if(position<mGallerys.size){
			val path=mGallerys[position]
			// Deleting the image that is currently selected clears the stored selection to an
			// empty string.
			if(path==mFaceGalleryAdapter.pathSelected){
				mSharedPrefsImpl.setPathSelected("")
			}
			val file= File(path)
			// The result of delete is not checked; the entry is removed from the list either way.
			file.delete()
			mGallerys.removeAt(position)
			mFaceGalleryAdapter.notifyDataSetChanged()
		}
	}
}
