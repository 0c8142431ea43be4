/*
 * Shows one door-share record, which RecordDetailsViewModel loads using the household id and
 * record id from the intent. The view model is filled before the binding is created, and initData
 * is called only after the binding is set. For type 1 the screen watches the returned code and, if
 * the record is valid, draws it as a QR image. Other types only change the title.
 */
package com.brilavo.smarthome.activity.door.record

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityShareDoorDetailsBinding
import com.brilavo.smarthome.utils.QrCodeUtils
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_share_door_details.*

class RecordDetailsActivity: BaseModelActivity()  {

    private var householdId = ""
    // Defaults to 1 when the intent has no type, which selects the QR title and the QR drawing.
    private var mType: Int = 1
    private var mId: String = ""
    private lateinit var mViewModel: RecordDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        householdId = intent.getStringExtra("householdId")
        mType = intent.getIntExtra("type", 1)
        mId = intent.getStringExtra("id")

        mViewModel = ViewModelProvider(this)[RecordDetailsViewModel::class.java]
        // This must run before initData, because the request uses the household id and record id
        // stored here.
        initModelData()
        val dataBinding = DataBindingUtil.setContentView<ActivityShareDoorDetailsBinding>(this, R.layout.activity_share_door_details)
        dataBinding.data = mViewModel
        dataBinding.lifecycleOwner = this

        mViewModel.initData()

        initView()
    }
    
    
    private fun initModelData() {
        mViewModel.context = this
        mViewModel.householdId = householdId
        mViewModel.id = mId
        // Stored as LiveData so the bound layout can read the type as well.
        mViewModel.type.value = mType
    }
    
    private fun initView() {
        if(mType == 1){
            tv_common_title.setText(R.string.text_share_qrcode_details)
        }else{
            tv_common_title.setText(R.string.text_share_code_details)
        }
        img_common_back.singleClick(800) {
            finish()
        }
        if(mType == 1){
            // handleData writes valid before code, so valid is already current when this observer
            // fires. A QR image is drawn only when valid is 1 and the code is non-empty.
            mViewModel.code.observe(this, Observer {
                val valid = mViewModel.valid.value
                if(valid != null && valid == 1){
                    it?.let {code->
                        if(code.isNotEmpty()){
                            createQCode(code)
                        }
                    }
                }
            })
        }
    }

    private fun createQCode(url: String){
        var codeBitmap: Bitmap? = null
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        // The image is 200 dp square, converted to pixels. The decoded launcher icon and its width
        // and height are passed as the logo.
        codeBitmap = QrCodeUtils.createQRImage(url, QrCodeUtils.dipToPx(this, 200f),
                QrCodeUtils.dipToPx(this, 200f), logo, logo!!.width, logo.height, true)
        codeBitmap?.let { img_code.loadBitmapImage(it) }
    }

    // The bitmap is wrapped in a BitmapDrawable so Glide can use it as a drawable.
    private fun ImageView.loadBitmapImage(bitmap: Bitmap) {
        val drawable = BitmapDrawable(resources, bitmap)
        val requestOptions = RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(drawable)
                .placeholder(drawable)
        // A unique dummy URL makes Glide show the bitmap through the placeholder/error drawable
        Glide.with(context).setDefaultRequestOptions(requestOptions)
                .load("https://" + System.currentTimeMillis()).into(this)
    }
    
}
