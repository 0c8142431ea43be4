/*
 * Shows a household's door-opening QR code with a five-minute validity countdown, getting the
 * certificate from QrCodeDoorViewModel. onCreate reads householdId, binds the view model, wires
 * the buttons and then requests the certificate. When the code LiveData changes, the observer
 * starts the countdown (first time only) and draws the certificate as a QR bitmap, keeping its PNG
 * bytes for the enlarged dialog. The updateTime runnable ticks mCountdown on TaskUtils' handler
 * and writes the formatted time into the view model. A "message_share_qrcode_success" event resets
 * the countdown and fetches again, and onDestroy unregisters from EventBus and removes the pending
 * tick.
 */
package com.brilavo.smarthome.activity.door.qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.door.share.ShareActivity
import com.brilavo.smarthome.activity.door.record.RecordActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityDoorQrcodeBinding
import com.brilavo.smarthome.dialog.ShowImageDialog
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.utils.DateUtils
import com.brilavo.smarthome.utils.QrCodeUtils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.view.singleClick
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.Intent

class QrCodeDoorActivity : BaseModelActivity(null) {

    /**
     * Stays empty when the intent has no usable id; it is still sent with the request and to the
     * activities started here.
     */
    var householdId = ""
    /**
     * Remaining validity in seconds (300). updateTime lowers it once per second, and Event resets
     * it to 300.
     */
    var mCountdown = 5 * 60L
    private lateinit var mViewModel: QrCodeDoorViewModel
    /**
     * PNG bytes of the latest QR bitmap, null until the first one is built.
     */
    var mBytes: ByteArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; it lets Event receive the share-success
        // message.
        EventBus.getDefault().register(this)

        // A null extra and a blank extra both become "", so householdId is never null.
        intent.getStringExtra("householdId").let {
            householdId = if (!it.isNullOrBlank()) {
                it
            } else {
                ""
            }
        }

        mViewModel = ViewModelProvider(this)[QrCodeDoorViewModel::class.java]
        // The view model keeps this activity as its Context for failure toasts.
        mViewModel.context = this
        val binding: ActivityDoorQrcodeBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_door_qrcode)
        binding.data = mViewModel
        // Lets the layout observe LiveData from the view model, such as time.
        binding.lifecycleOwner = this

        initView()
        // Called after initView so the code observer is attached before any response arrives.
        mViewModel.initData(householdId)
    }

    private fun initView() {
        val header: TextView = findViewById(R.id.tv_common_title)
        header.setText(R.string.text_door_qrcode)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }
        findViewById<MaterialButton>(R.id.btn_share).singleClick {
            // An in-layout confirmation panel; btn_ok hides it and opens ShareActivity in QR mode.
            val dialog: ConstraintLayout = findViewById(R.id.layout_dialog)
            dialog.visibility = View.VISIBLE
        }
        findViewById<MaterialButton>(R.id.btn_cancel).singleClick {
            val dialog: ConstraintLayout = findViewById(R.id.layout_dialog)
            dialog.visibility = View.GONE
        }
        findViewById<MaterialButton>(R.id.btn_ok).singleClick {
            val dialog: ConstraintLayout = findViewById(R.id.layout_dialog)
            dialog.visibility = View.GONE
            val intent = Intent(this, ShareActivity::class.java)
            intent.putExtra("isQrcode", true)
            intent.putExtra("householdId",householdId)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.img_code).singleClick {
            // Taps before the first QR bitmap is built do nothing.
            if (null == mBytes) {
                return@singleClick
            }
            val dialog = ShowImageDialog(this)
            dialog.setImageBytes(mBytes!!)
            dialog.show()
        }

        findViewById<TextView>(R.id.tv_share_record).singleClick {
            // Once the countdown has reached zero, the share record screen no longer opens.
            if (mCountdown == 0L) {
                return@singleClick
            }
            val intent = Intent(this, RecordActivity::class.java)
            intent.putExtra("type",1)
            intent.putExtra("householdId", householdId)
            startActivity(intent)
        }


        // Skips the null that the view model's init sets.
        mViewModel.code.observe(this, {
            if (it == null) return@observe
            // Only the first code starts the timer. Removing any pending tick first keeps two
            // ticks from running at once. The label is filled at once, e.g. 300 s goes in as
            // formatFor(300000), and the first decrement follows a second later.
            if (!isRefresh) {
                TaskUtils.handler().removeCallbacks(updateTime)
                mViewModel.time.setValue(
                    DateUtils.formatFor(
                        mCountdown * 1000,
                        DateUtils.FORM_MMSS
                    )
                )
                TaskUtils.handler().postDelayed(updateTime, 1000)
            }
            // An empty certificate leaves the previous image and bytes in place.
            if (!it.isEmpty()) {
                createQCode(it)
            }
        })
    }

    private fun createQCode(url: String) {
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        // Asks for a 200dp square with the launcher icon at its own pixel size; on a null result
        // nothing is shown or stored.
        val bitmap: Bitmap? = QrCodeUtils.createQRImage(
            url, QrCodeUtils.dipToPx(this, 200f),
            QrCodeUtils.dipToPx(this, 200f),
            logo, logo.width, logo.height, true
        )
        if (bitmap != null) {
            // Both the dialog bytes and the displayed image come from the same bitmap.
            createLargeBytes(bitmap)
            val imgView = findViewById<ImageView>(R.id.img_code)
            loadBitmapImage(imgView, bitmap)
        }
    }

    private fun loadBitmapImage(target: ImageView, bitmap: Bitmap) {
        val background = BitmapDrawable(target.resources, bitmap)
        val options = RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(background)
            .placeholder(background)
        // The dummy URL never resolves, so Glide shows the bitmap as placeholder/error drawable
        Glide.with(target.context)
            .setDefaultRequestOptions(options)
            .load("https://" + System.currentTimeMillis())
            .into(target)
    }

    private fun createLargeBytes(bitmap: Bitmap) {
        val bStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream)
        mBytes = bStream.toByteArray()
    }

    /**
     * Set by Event so that later code updates don't restart the timer; once true it stays true.
     */
    private var isRefresh = false
    /**
     * Reposts itself every second on TaskUtils' handler until onDestroy removes it.
     */
    private val updateTime = object : Runnable {
        override fun run() {
            if (mCountdown == 0L) {
                mViewModel.time.setValue("已失效")
                EventBus.getDefault().post(MessageEvent("message_share_failed", ""))
            } else {
                // Decrements before formatting, so the first tick after 300 shows 299 seconds.
                mCountdown--
                mViewModel.time.setValue(DateUtils.formatFor(mCountdown * 1000, DateUtils.FORM_MMSS))
            }
            TaskUtils.handler().postDelayed(this, 1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        if ("message_share_qrcode_success" == messageEvent.message) {
            isRefresh = true
            mCountdown = 5 * 60L
            // The observer then redraws the QR code, and the running tick counts on from the reset
            // 300.
            mViewModel.initData(householdId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Stops the tick from writing to the view model after the activity is gone.
        TaskUtils.handler().removeCallbacks(updateTime)
    }
}
