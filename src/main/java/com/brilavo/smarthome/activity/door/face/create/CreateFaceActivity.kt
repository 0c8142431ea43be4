/*
 * Captures a face photo with CameraX and passes it to CreateFaceViewModel for upload. onCreate
 * copies the intent extras into the view model, binds the layout, wires views and observers, then
 * asks for storage permission. Camera preview starts only after the view model's edit flag turns
 * false and camera permission is granted. The photo button writes a JPEG into the output
 * directory, and the saved file goes to loadFace through the handler from TaskUtils. The view
 * model's loading and success LiveData drive a progress dialog and an EventBus message for the
 * face list.
 */
package com.brilavo.smarthome.activity.door.face.create

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.permissionx.guolindev.PermissionX
import com.brilavo.smarthome.dialog.LoadingDialog
import com.brilavo.smarthome.Config
import com.brilavo.smarthome.R
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.activity.camerax.BasePreviewActivity
import com.brilavo.smarthome.activity.door.face.FaceListActivity
import com.brilavo.smarthome.databinding.ActivityCreateFaceBinding
import com.brilavo.smarthome.dialog.ShowHintDialog
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.UserFaceInfo
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CreateFaceActivity : BasePreviewActivity() {

    internal val TAG = CreateFaceActivity::class.java.simpleName
    private lateinit var mViewModel: CreateFaceViewModel

    private var householdId = ""
    private var isUpdate = false
    private var isSelfUpdate = false
    private var userFaceInfo: UserFaceInfo? = null
    /**
     * Kept as one field instance because removeObserver in onResume only detaches an observer that
     * is the same object that was registered earlier.
     */
    private val showEditObserver = Observer<Boolean?> {
        if (it != null && !it) {
            startTakePhoto()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields null here, so it falls back to an empty householdId.
        householdId = intent.getStringExtra("householdId") ?: ""
        isUpdate = intent.getBooleanExtra("update", false)
        isSelfUpdate = intent.getBooleanExtra("self", false)
        // If the extra is absent, the cast yields null and the view model receives a null
        // userFaceInfo.
        userFaceInfo = intent.getSerializableExtra("userFaceInfo") as UserFaceInfo?

        mViewModel = ViewModelProvider(this).get(CreateFaceViewModel::class.java)
        // Runs before setData and initData, so the view model already holds the context, household
        // id and update flags when the layout is bound and initData is called.
        initModelData()

        val mDataBinding: ActivityCreateFaceBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_create_face)
        mDataBinding.setData(mViewModel)
        mDataBinding.lifecycleOwner = this

        initView()
        mViewModel.initData()
        initObserve()
        // If storage access is denied, the callback closes this activity.
        requestReadStorage()
    }

    override fun onPreviewPrepared(preview: Preview) {
        super.onPreviewPrepared(preview)
        // Connects the preview prepared by the base class to the PreviewView in this layout; a
        // null mPreview skips the connection.
        mPreview?.setSurfaceProvider(findViewById<PreviewView>(R.id.camera_preview).surfaceProvider)
    }

    override fun onResume() {
        super.onResume()
        // The single edit-state observer is re-registered on every resume, so it can call
        // startTakePhoto again.
        // Preview starts only once the edit state is explicitly false; null leaves the camera off.
        mViewModel.isShowEdit.removeObserver(showEditObserver)
        mViewModel.isShowEdit.observe(this, showEditObserver)
    }

    private fun startTakePhoto() {
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startPreview()
                } else {
                    ToastHelper.showMessage(this, "拒绝拍照权限", -1)
                }
            }
    }

    private fun initModelData() {
        // The view model receives the activity itself as its context.
        mViewModel.context = this
        mViewModel.householdId = householdId
        mViewModel.isUpdate = isUpdate
        mViewModel.isSelfUpdate = isSelfUpdate
        mViewModel.userFaceInfo = userFaceInfo
    }

    private fun initView() {
        // Each emitted privacy text shows a new hint dialog; isCustomized must already hold a
        // value at that point, because the !! throws on null.
        mViewModel.privacyText.observe(this,
            Observer { it ->
                ShowHintDialog(this,
                    it,
                    mViewModel.isCustomized.value!!,
                    object : OnDialogItemClickListener {
                        // Declining closes both FaceListActivity and this screen, so the user does
                        // not return to the face list.
                        override fun onNegative(type: Int) {
                            SmartAppManager.finishActivity(FaceListActivity::class.java)
                            finish()
                        }
                    }).show()
            })

        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_create_face_title)

        findViewById<RelativeLayout>(R.id.img_common_back)
            .singleClick(800)
        {
            finish()
        }

        findViewById<MaterialButton>(R.id.btn_takephoto)
            .singleClick(3000) {
                takePicture()
            }

        findViewById<MaterialButton>(R.id.btn_finish)
            .singleClick(800) {
                finish()
            }

        // Only a true value posts "message_face_list" with an empty payload; false emissions do
        // nothing.
        mViewModel.isCreateSuccess.observe(this, Observer {
            if (it) EventBus.getDefault().post(MessageEvent("message_face_list",""))
        })


    }

    private fun initObserve() {
        // The same LiveData both opens and closes the upload dialog, so each true should be
        // followed by a false.
        mViewModel.isLoading.observe(this, Observer { isLoading ->
            if (isLoading) {
                LoadingDialog.showLoading(this, "正在上传")
            } else {
                LoadingDialog.hideLoading()
            }
        })
    }

    internal fun takePicture() {
        // The directory is resolved on the first capture only: it falls back to Config.imagePath,
        // which must be non-null, and is created if it is missing.
        if (outputDirectory.isNullOrEmpty()) {
            outputDirectory = Config.imagePath!!.path
            val file = File(outputDirectory)
            if (!file.exists()) file.mkdirs()
        }

        val photoFile = createFile()

        // Create output options object which contains file + metadata
        val metadata = ImageCapture.Metadata().apply {
            // Mirror image when using the front camera
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

        // When imageCapture is null, the call is skipped and no photo or upload happens;
        // cameraExecutor must be set, or !! throws.
        imageCapture?.takePicture(outputOptions,
            cameraExecutor!!,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = output.savedUri ?: Uri.fromFile(photoFile)

                    // The save callback runs on cameraExecutor, so loadFace is posted to the
                    // handler from TaskUtils rather than called directly.
                    TaskUtils.handler().post {
                        mViewModel.loadFace(photoFile)
                    }
                }

                override fun onError(exc: ImageCaptureException) {
                    // On failure the error is only logged: nothing is uploaded and the user sees
                    // no message.
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                }
            })
    }

    private fun requestReadStorage() {
        // 请求读写权限
        PermissionX.init(this).permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request { allGranted, grantedList, deniedList ->
            if (!allGranted) {
                ToastHelper.showMessage(this, "拒绝存储权限", -1)
                finish()
            }
        }
    }

    /** Creates a timestamped JPEG file in the output directory */
    private fun createFile(): File {
        // Names follow the pattern yyyyMMdd_HHmmss.jpg, so two captures within the same second map
        // to the same file name.
        return File(
            outputDirectory,
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            ) + ".jpg"
        )
    }

}
