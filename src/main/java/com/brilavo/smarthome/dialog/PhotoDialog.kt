/*
 * Picker dialog that offers the camera or the photo album. Each choice dismisses the dialog first,
 * then passes the stored activity to CameraUtils to open that source.
 */
package com.brilavo.smarthome.dialog

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brilavo.smarthome.R
import com.brilavo.smarthome.utils.CameraUtils
import com.brilavo.smarthome.view.singleClick

class PhotoDialog(val activity: AppCompatActivity) : BaseDialog(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_photo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        //拍照
        findViewById<FrameLayout>(R.id.tv_take_photo).singleClick {
            //关闭弹框
            dismiss()
            // Both handlers use the activity from the constructor, which is also the dialog's
            // context.
            CameraUtils.openCamera(activity)
        }
        //相册
        findViewById<FrameLayout>(R.id.tv_photo_album).singleClick {
            //关闭弹框
            dismiss()
            CameraUtils.openPhotoAlbum(activity)
        }
    }
}
