/*
 * Starts the camera or the document picker for an image and keeps, in this singleton, the state
 * the calling activity needs when the result arrives. openCamera asks for camera and storage
 * permissions. Only once all are granted does startCamera create a file in the app's external
 * pictures folder, record its path in cameraImagePath and launch capture with request code 4.
 * openPhotoAlbum checks read permission first and launches the picker with request code 10.
 * Because the state lives in one object, a second capture overwrites the path and URI of the
 * first.
 */
package com.brilavo.smarthome.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat

import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.brilavo.smarthome.R
import com.brilavo.smarthome.SmartApplication

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CameraUtils {

    /**
     * URI handed to the camera app as its output target; null when the last startCamera could not
     * create a file.
     */
    private var mCameraUri: Uri? = null
    /**
     * Absolute path of the file the camera was told to write into; it keeps its old value if a
     * later file creation fails.
     */
    var cameraImagePath: String? = null
        private set
    /**
     * Id passed to the two-argument openCamera, stored unchanged; 0 until then.
     */
    var viewId: Int = 0

    fun openCamera(activity: AppCompatActivity) {
        PermissionX.init(activity).permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request(object : RequestCallback {
            override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                // allGranted：是否全部授权成功
                if (allGranted) {
                    // Starts capture only when every requested permission is granted; any denial
                    // just shows a toast.
                    startCamera(activity)
                } else {
                    ToastHelper.showMessage(activity, "拒绝存储权限", -1)
                }
            }
        })
    }

    fun startCamera(activity: Activity) {
        //use standard intent to capture an image
        val captureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //we will handle the returned data in onActivityResult
        if(captureIntent.resolveActivity(activity.packageManager) == null) {
            // No installed app can handle image capture, so nothing is launched and no state
            // changes.
            return
        }
        var photoFile: File? = null
        // Create the File where the photo should go
        var photoUri: Uri? = null
        try {
            photoFile = CameraUtils.createImageFile(activity)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Continue only if the File was successfully created
        if (photoFile != null) {
            CameraUtils.cameraImagePath = photoFile.absolutePath
            photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    activity, "com.brilavo.smarthome.provider", photoFile
                )
            } else {
                Uri.fromFile(photoFile)
            }
        }
        // Set even when null, so a failed attempt clears the URI of an earlier capture.
        CameraUtils.mCameraUri = photoUri
        if(photoUri != null) {
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, CameraUtils.mCameraUri)
            // The camera app writes the full image to EXTRA_OUTPUT, and the result comes back to
            // the activity's onActivityResult with request code 4.
            activity.startActivityForResult(captureIntent, 4)
        }
    }

    fun openCamera(activity: AppCompatActivity, id: Int) {
        openCamera(activity)
        viewId = id
    }

    private fun createImageUri(): Uri {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            SmartApplication.getInstance().contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!
        } else {
            SmartApplication.getInstance().contentResolver
                .insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())!!
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(activity: Activity): File? {
        // The name uses the pattern yyyyMMdd_HHmmss plus .jpg, so two captures within the same
        // second map to the same file.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = timeStamp + ".jpg"
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if(storageDir != null && !storageDir.exists()) {
            storageDir.mkdir()
        }
        val tempFile = File(storageDir, imageFileName)
        // Returns null unless the storage holding the file reports MEDIA_MOUNTED; the file itself
        // is not created here.
        return if (Environment.MEDIA_MOUNTED != EnvironmentCompat.getStorageState(tempFile)) {
            null
        } else tempFile
    }

    // 申请摄像头权限
    private fun requestCameraPermission(activity: Activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
            || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            DialogUtils.showErrorDialog(
                activity, activity.getString(R.string.request_camera_permission)
            )
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf<String>
            (Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }
    }

    fun resetCameraImagePath() {
        // Clears to an empty string rather than null.
        cameraImagePath = ""
    }

    fun openPhotoAlbum(activity: Activity) {
        // Check for the external storage permission
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestStoragePermission(activity)
            // Without read permission the picker is not opened; the caller has to call again after
            // the user grants it.
            return
        }
        val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        activity.startActivityForResult(intent, 10)
    }

    // 从相册中选择 Request permission for writing external storage.
    private fun requestStoragePermission(activity: Activity) {
        // If the user has denied the permission previously, show an explanation.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // When a rationale should be shown, only an explanation dialog appears and no
            // permission request is made.
            DialogUtils.showErrorDialog(
                activity, activity.getString(R.string.request_storage_permission)
            )
        } else {
            // Permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(activity, arrayOf<String>
            (Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
        }
    }

    fun getScreenWidth(activity: Activity): Int {
        val metric: DisplayMetrics = DisplayMetrics()
        // Reads the metrics of the activity's default display, in pixels.
        activity.windowManager.defaultDisplay.getMetrics(metric)
        return metric.widthPixels     // 屏幕宽度（像素）
    }

    fun getScreenHeight(activity: Activity): Int {
        val metric: DisplayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metric)
        return metric.heightPixels     // 屏幕高度（像素）
    }
}
