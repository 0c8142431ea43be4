/*
 * Shows a QR code for one household. onCreate reads the family name and household id from the
 * launching intent, fills the title bar, then asks the server for a QR URL. On success the URL is
 * kept in mUrl, drawn into a 200dp bitmap with the launcher icon as logo, and handed to the image
 * view through Glide. householdId must be read before requestUrl runs, because the request body is
 * built from it.
 */
package com.brilavo.smarthome.activity.family.code

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.net.body.AddFamilyBody
import com.brilavo.smarthome.net.dto.QRCodeDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.QrCodeUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_qrcode.*

class QRCodeActivity : BaseModelActivity(R.layout.activity_qrcode) {
    // Set only by a successful getQRCodeUrl response, and read by createQCode, so it must be
    // filled before that call.
    private var mUrl: String = ""
    private var title = ""
    private var householdId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing familyName extra leaves the title empty instead of null.
        title = intent.getStringExtra("familyName") ?: ""
        householdId = intent.getStringExtra("householdId")
        initView()
        requestUrl()
    }

    private fun initView() {
        tv_common_title.text = title

        img_common_back.singleClick(800) {
            finish()
        }
    }

    private fun requestUrl() {
        val body = AddFamilyBody(householdId, 0)
        API.of(HttpService::class.java).getQRCodeUrl(body)
            .enqueue(object : SimpleCallback<QRCodeDTO>() {

                override fun onSuccess(qrcode: QRCodeDTO) {
                    // The response can arrive after the user has left, so this skips building
                    // bitmaps and touching views of a closing activity.
                    if (isFinishing || isDestroyed) return
                    mUrl = qrcode.qrcode.qrUrl
                    createQCode()
                }

                override fun onFailed(code: String?, message: String?) {
                    ToastHelper.showMessage(this@QRCodeActivity, message!!, -1)
                }
            })

    }

    private fun createQCode() {
        // The launcher icon is passed with its own pixel width and height as the logo size inside
        // the QR image.
        val logo: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val bitmap: Bitmap? = QrCodeUtils.createQRImage(
            mUrl,
            QrCodeUtils.dipToPx(this, 200f),
            QrCodeUtils.dipToPx(this, 200f), logo, logo.width, logo.height, false
        )
        // createQRImage may return null, and then the view keeps whatever it already showed.
        if (null != bitmap) {
            img.loadBitmapImage(bitmap)
        }
    }

    // The QR bitmap is set as both the placeholder and the error drawable, so it is what the view
    // shows while and after the request resolves. The request URL is built from the current time,
    // so it differs on every call.
    private fun ImageView.loadBitmapImage(bitmap: Bitmap) {
        val placeholder: Drawable = BitmapDrawable(resources, bitmap)
        Glide.with(context).setDefaultRequestOptions(
            RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .placeholder(placeholder)
        )
            .load("https://${System.currentTimeMillis()}")
            .into(this)
    }
}
