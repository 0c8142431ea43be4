/*
 * Shows one image, loaded with Glide from a URL or raw bytes set before show(), and dismisses on
 * any touch.
 */
package com.brilavo.smarthome.dialog

import android.content.Context
import android.view.MotionEvent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brilavo.smarthome.R
import com.brilavo.smarthome.utils.StringUtils

class ShowImageDialog(context: Context) : BaseDialog(context) {
    private var url: String? = null
    private var byteArray: ByteArray? = null
    override fun getLayoutId(): Int {
        return R.layout.image_dialog
    }

    fun setImageUrl(url: String?) {
        this.url = url
    }

    fun setImageBytes(value: ByteArray) {
        byteArray = value
    }

    /**
     * Any touch reaching the dialog dismisses it, then the event still goes on to default
     * handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        this.dismiss()
        return super.onTouchEvent(event)
    }

    /**
     * Loading after super.show() means the image view is looked up once the dialog has been
     * created. If both a URL and bytes are set, both requests target the same view and Glide keeps
     * the later one, so the bytes win.
     */
    override fun show() {
        super.show()
        if (StringUtils.isNotEmpty(url)) {
            // A failed URL load shows icon_upload_bg instead.
            Glide.with(context).asBitmap().error(R.drawable.icon_upload_bg).load(url)
                .into(findViewById<ImageView>(R.id.large_img))
        }
        if (byteArray != null) {
            val options = RequestOptions().centerCrop()
            Glide.with(context)
                .load(byteArray)
                .apply(options)
                .into(findViewById<ImageView>(R.id.large_img))
        }
    }
}
