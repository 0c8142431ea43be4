/*
 * Runs a QR scan screen that reads codes either from the live camera feed or from a picked gallery
 * image, and acts on the first decoded value. Once camera permission is granted, initController
 * binds a CameraX controller whose analyzer runs on a single background thread, maps barcode boxes
 * into scanView coordinates, and passes raw values to handleResult. The gallery path decodes the
 * chosen bitmap through BarcodeDecoder and also ends in handleResult. handleResult handles only
 * the first result, posts it as an event (type 0) or parses it into device fields for the query
 * screen (type 1), then closes the activity.
 */
package com.brilavo.smarthome.activity.scan

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView

import com.google.mlkit.vision.barcode.common.Barcode
import com.permissionx.guolindev.PermissionX
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.img.Analyzer
import com.brilavo.smarthome.activity.ipc.manual.ManualAddIpcActivity
import com.brilavo.smarthome.activity.ipc.query.QueryDeviceActivity
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.android.synthetic.main.activity_qr_code.*

import org.greenrobot.eventbus.EventBus

class QRCodeActivity : AppCompatActivity() {

    private val TAG = "QRCodeActivity"

    private lateinit var lifecycleCameraController: LifecycleCameraController
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Factors that convert image pixels into scanView pixels; they stay 0 until initScale runs on
     * the first non-empty frame.
     */
    private var scaleX = 0f
    private var scaleY = 0f
    /**
     * Read from the launching intent: 0 posts the result on EventBus, 1 starts the device query
     * flow, and any other value finishes without acting on the result.
     */
    private var  type = 0
    /**
     * Shared by the analyzer thread and the gallery callback, so that only one decoded result is
     * ever acted on.
     */
    private val resultHandled = AtomicBoolean(false)

    companion object{
        const val REQUEST_CODE_PHOTO = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type",0)
        initWindow()
        setContentView(R.layout.activity_qr_code)
        // The camera controller and the view listeners are set up only after permission is
        // granted. On denial just a toast appears, and the torch, back and gallery controls are
        // never wired.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    initController()
                    initView()
                } else {
                    ToastHelper.showMessage(this, "拒绝相机权限", -1)
                }
            }
    }


    private fun initController() {
        // One worker thread, so analyzer callbacks run in sequence and never overlap.
        cameraExecutor = Executors.newSingleThreadExecutor()
        //创建CameraController实例
        lifecycleCameraController = LifecycleCameraController(this)
        //绑定至生命周期，会自动打开or关闭相机
        lifecycleCameraController.bindToLifecycle(this)
        //闪光灯模式：自动
        lifecycleCameraController.imageCaptureFlashMode = ImageCapture.FLASH_MODE_AUTO
        // Frames with no barcodes return early, so the overlay rectangles and scale factors keep
        // their last values.
        lifecycleCameraController.setImageAnalysisAnalyzer(
            cameraExecutor,
            QRCodeAnalyser { barcodes, imageWidth, imageHeight ->
                if (barcodes.isEmpty()) {
                    return@QRCodeAnalyser
                }
                // Scale is recomputed on every non-empty frame, so it follows any change in the
                // view size.
                initScale(imageWidth, imageHeight)
                val rectList = ArrayList<RectF>()
                val resultList = ArrayList<String>()
                for (barcode in barcodes) {
                    val bounds = barcode.boundingBox
                    if (bounds != null) {
                        val rectF = translateRect(bounds)
                        rectList.add(rectF)
                        Log.e(
                            TAG, "left："
                                    + rectF.left
                                    + "  +  top："
                                    + rectF.top
                                    + "  +  right："
                                    + rectF.right
                                    + "  +  bottom："
                                    + rectF.bottom
                        )
                        Log.e(TAG, "barcode.rawValue：" + barcode.rawValue)
                        // Null raw values become a placeholder string, so the list stays the same
                        // length as rectList.
                        resultList.add(barcode.rawValue ?: "No Value")
                    }
                }
                // handleResult ignores every call after the first, but the overlay is still
                // updated with this frame's boxes.
                handleResult(resultList)
                scanView.setRectList(rectList)
            }
        )
        // Attaching the controller to the PreviewView is what starts the on-screen preview.
        val previewView = findViewById<PreviewView>(R.id.previewView)
        previewView.controller = lifecycleCameraController
    }

    private fun initView() {
        tv_common_title.setText(R.string.text_title_scan)
        // Uses lifecycleCameraController, so initView must run after initController.
        toggle_light.setOnCheckedChangeListener { _, isChecked ->
            lifecycleCameraController.enableTorch(isChecked)
        }
        img_common_back.singleClick{
            handleBack()
        }
       img_scan.singleClick { startPickPhoto() }
        // The manual-add shortcut is shown only in the device flow, and this activity closes after
        // launching it.
        if(type == 1){
            tv_sub_title.visibility = View.VISIBLE
            tv_sub_title.singleClick {
                val intent = Intent(this, ManualAddIpcActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun translateX(x: Float): Float {
        return x * scaleX
    }

    private fun translateY(y: Float): Float {
        return y * scaleY
    }

    /**
     * Scales every edge with the factors from initScale. For example, a box at left 100, top 200
     * with both scales at 1.5 maps to left 150, top 300.
     */
    private fun translateRect(rect: Rect): RectF {
        return RectF(
            translateX(rect.left.toFloat()),
            translateY(rect.top.toFloat()),
            translateX(rect.right.toFloat()),
            translateY(rect.bottom.toFloat())
        )
    }

    /**
     * The image width is matched to the view height and the image height to the view width, which
     * fits a frame rotated by 90 degrees. Example: image 1280x720 with view 1080x1920 gives scaleY
     * = 1920/1280 = 1.5 and scaleX = 1080/720 = 1.5.
     */
    private fun initScale(imageWidth: Int, imageHeight: Int) {
        // 这里需要转换
        Log.e(TAG, "imageWidth：$imageWidth + imageHeight：$imageHeight")
        scaleY = scanView.height / imageWidth.toFloat()
        scaleX = scanView.width / imageHeight.toFloat()
        Log.e(TAG, "scaleX：" + scaleX + " + scaleY：" + scaleY)
    }



    private fun handleResult(rawResults: java.util.ArrayList<String>) {
        if (rawResults.isEmpty()) return
        // compareAndSet lets only the first caller through, whether from a camera frame or a
        // picked photo. Later results are dropped for the life of the activity.
        if (!resultHandled.compareAndSet(false, true)) return
        var rawResult = rawResults[0]
        if (rawResult.isNotEmpty()){
            // Keeps only the text after the last occurrence of the 8-character marker. For
            // example, "abcttgsmartXYZ" becomes "XYZ".
            if(rawResult.contains("ttgsmart")) {
                val indexoffset: Int = rawResult.lastIndexOf("ttgsmart")
                rawResult = rawResult.substring(indexoffset + 8)
            }
        }
        Log.d(TAG, "rawResult111==$rawResult")
        when(type){
            0 -> EventBus.getDefault().post(MessageEvent("message_addfamily_qrcode", rawResult))
            1 -> handleYsIPC(rawResult)
        }
        // The activity finishes after any handled result, including type 1 payloads that
        // handleYsIPC ignores.
        finish()
    }

    private fun handleYsIPC(rawResult:String) {
        var result = rawResult
        // These two URL patterns are skipped, so no query screen opens for them.
        if ((result.startsWith("https://") && result.contains("h5/qrcode/intro")) || (result.startsWith("http://") && result.contains("smart.jd.com"))) return
        var serialNo = ""
        var serialVeryCode = ""
        var deviceType = ""
        var indexStart = -1
        var indexEnd = -1
        var nextIndex = 1
        // The separators are tried in this array order, and the first one found wins even when
        // another one appears earlier in the text.
        val newlineCharacterSet = arrayOf(
            "\n\r", "\r\n", "\r", "\n"
        )
        val stringOrigin = result
        for (i in newlineCharacterSet.indices) {
            val item = newlineCharacterSet[i]
            if (indexStart == -1) {
                indexStart = result.indexOf(item)
                // A separator found in the last two characters is not treated as ending a header
                // line, so the text is kept whole.
                if (indexStart > stringOrigin.length - 3) {
                    indexStart = -1
                }
                if (indexStart != -1) {
                    nextIndex = item.length
                }
            }
        }
        if (indexStart != -1) {
            // Drops the first line. For example, "X\nSER\nCODE\nTYPE" becomes "SER\nCODE\nTYPE".
            result = result.substring(indexStart + nextIndex)
        }
        for (i in newlineCharacterSet.indices) {
            val item = newlineCharacterSet[i]
            if (indexEnd == -1) {
                indexEnd = result.indexOf(item)
                if (indexEnd != -1) {
                    // The text before the next separator is the serial number, "SER" in the
                    // example.
                    serialNo = result.substring(0, indexEnd)
                    nextIndex = item.length
                }
            }
        }
        // Leaves "CODE\nTYPE". The length check keeps substring inside the string's bounds.
        if (indexEnd != -1 && indexEnd + nextIndex <= result.length) {
            result = result.substring(indexEnd + nextIndex)
        }
        var indexEndTmp = -1
        for (i in newlineCharacterSet.indices) {
            val item = newlineCharacterSet[i]
            if (indexEndTmp == -1) {
                indexEndTmp = result.indexOf(item)
                if (indexEndTmp != -1) {
                    // The third line, "CODE", becomes the verification code. The cut below reuses
                    // the separator length from the serial step, leaving "TYPE".
                    serialVeryCode = result.substring(0, indexEndTmp)
                }
            }
        }
        if (indexEndTmp != -1 && indexEndTmp + nextIndex <= result.length) {
            result = result.substring(indexEndTmp + nextIndex)
        }
        if (result.isNotEmpty()) {
            deviceType = result
        }
        // When no separator follows the serial, whatever remains becomes the serial. Text with no
        // separators at all becomes the serial whole.
        if (indexEnd == -1) {
            serialNo = result
        }
        Log.d(
            TAG,
            "handleYsIPC: serialNoStr = $serialNo   serialVeryCodeStr==$serialVeryCode  deviceType==$deviceType"
        )
        // Only the serial and the verification code are passed on. deviceType is logged but not
        // sent.
        val intent = Intent(this, QueryDeviceActivity::class.java)
        intent.putExtra("serialNo", serialNo)
        intent.putExtra("serialVeryCode", serialVeryCode)
        startActivity(intent)
    }

    private fun initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val decorView = window.decorView
                // On Lollipop and newer, content is laid out under a transparent status bar and
                // the screen is kept on. On KitKat only a translucent status bar is requested.
                val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                decorView.systemUiVisibility = option
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val localLayoutParams = window.attributes
                localLayoutParams.flags = localLayoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                window.attributes = localLayoutParams
            }
        }
    }

    fun startPickPhoto() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI) // 调用android的图库
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(pickIntent, REQUEST_CODE_PHOTO)
    }

    /**
     * requestCode is not checked, so any successful result with data is treated as a picked photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK) {
           processPhoto(data)
        }

    }

    private fun processPhoto(data: Intent?){
        data?.let {
            try {
                val uri = data.data
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                // Only barcodes with a bounding box are counted. If the decoded list is empty,
                // nothing happens and the screen stays open.
                BarcodeDecoder.process(bitmap, object : Analyzer.OnAnalyzeListener<List<Barcode>>{
                    override fun onSuccess(result: List<Barcode>) {
                        result?.let {
                           if(it.isNotEmpty()){
                               val resultList = ArrayList<String>()
                               for (barcode in it) {
                                   if (barcode.boundingBox != null) {
                                       resultList.add(barcode.rawValue ?: "No Value")
                                   }
                               }
                               handleResult(resultList)
                           }
                        }
                    }

                    override fun onFailure() {
                        ToastHelper.showMessage(this@QRCodeActivity,"识别失败", -1)
                    }
                }, ImageFormat.JPEG)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message?.let { ToastHelper.showMessage(this, it, -1) }
            }
        }
    }

     /**
      * Returns the launching intent, with "back" set to false, as a RESULT_OK result. The system
      * back action also goes through here.
      */
     fun handleBack() {
        intent.putExtra("back", false)
        setResult(RESULT_OK, intent)
        finish()
    }
    override fun onBackPressed() {
        handleBack()
    }

}
