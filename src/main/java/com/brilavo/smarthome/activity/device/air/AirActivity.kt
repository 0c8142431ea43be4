/*
 * Drives the control screen for one device, whose id and household id come from the launching
 * intent and are handed to AirViewModel before the layout is bound to it. View events write into
 * the view model: the arc seek bar sets and sends the temperature, and the mode and speed buttons
 * open dialog fragments. Observers carry view-model state back into the views and turn raw mode
 * and speed values into labelled entries with icons. Two typed arrays loaded at start supply those
 * labels and icons, and are recycled on destroy along with cancelling the view model's query.
 */
package com.brilavo.smarthome.activity.device.air

import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityDeviceAirBinding
import com.brilavo.smarthome.entity.ImageBean
import com.brilavo.smarthome.view.ArcSeekBar
import com.brilavo.smarthome.view.singleClick

class AirActivity : BaseModelActivity() {

    /**
     * Parallel arrays read by position: index i of modelList takes its label from mTextModel and
     * its icon from mImgModel at the same i.
     */
    private var mImgModel: TypedArray? = null
    private var mTextModel: TypedArray? = null
    lateinit var mViewModel: AirViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("deviceId")
        val householdId = intent.getStringExtra("householdId")
        // The view model is initialised before binding, so the layout's first binding pass already
        // sees its device and household ids.
        mViewModel = ViewModelProvider(this)[AirViewModel::class.java]
        mViewModel.init(this, id, householdId = householdId)
        val mBinding = DataBindingUtil.setContentView<ActivityDeviceAirBinding>(
            this,
            R.layout.activity_device_air
        )
        mBinding.data = mViewModel
        mBinding.lifecycleOwner = this
        initView()
        // Runs before initObserve so the typed arrays are loaded before the mode observer reads
        // them; null arrays would make that observer drop every entry.
        initData()
        initObserve()
    }

    private fun initView() {

        findViewById<View>(R.id.view_common_back).singleClick {
            finish()
        }

        findViewById<ImageView>(R.id.img_collection).singleClick {
            mViewModel.updateCollect()
        }

        findViewById<ArcSeekBar>(R.id.arc_seek_bar).setOnProgressChangeListener(object :
            ArcSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: ArcSeekBar, progress: Int, isUser: Boolean) {
                // While closed, drags leave temp untouched, so the last open temperature survives
                // until the device is opened again.
                if (mViewModel.isOpen.value == true) {
                    mViewModel.temp.value = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: ArcSeekBar) {
            }

            // The temperature is sent only when the finger lifts, giving one send per drag instead
            // of one per progress step.
            override fun onStopTrackingTouch(seekBar: ArcSeekBar) {
                mViewModel.sendTemp()
            }
        })

        findViewById<MaterialButton>(R.id.btn_model).singleClick {
            // Mode and speed dialogs open only while isOpen is true; taps on a closed device are
            // ignored.
            if (mViewModel.isOpen.value == true) {
                AirModelFragment().show(supportFragmentManager, "model")
            }
        }

        findViewById<MaterialButton>(R.id.btn_speed).singleClick {
            if (mViewModel.isOpen.value == true) {
                AirSpeedFragment().show(supportFragmentManager, "speed")
            }
        }


    }

    private fun initData() {
        mImgModel = resources.obtainTypedArray(R.array.device_air_model_img)
        mTextModel = resources.obtainTypedArray(R.array.device_air_model_text)
    }

    private fun initObserve() {
        mViewModel.title.observe(this) {
            findViewById<TextView>(R.id.tv_common_title).text = it
        }

        mViewModel.isCollection.observe(this) {
            findViewById<ImageView>(R.id.img_collection).isSelected = it
        }

        mViewModel.max.observe(this) {
            findViewById<ArcSeekBar>(R.id.arc_seek_bar).maxValue = it
        }

        mViewModel.min.observe(this) {
            findViewById<ArcSeekBar>(R.id.arc_seek_bar).minValue = it
        }

        // Closed shows the minimum, open restores temp: with min 16 and temp 24, closing parks the
        // bar at 16 and reopening moves it back to 24.
        mViewModel.isOpen.observe(this){
            if (it){
                mViewModel.temp.value?.let { temp ->
                    findViewById<ArcSeekBar>(R.id.arc_seek_bar).setProgress(temp)
                }
            }else{
                mViewModel.min.value?.let{min ->
                    findViewById<ArcSeekBar>(R.id.arc_seek_bar).setProgress(min)
                }
            }
        }

        mViewModel.modelList.observe(this) { data ->
            val airModelList = mutableListOf<ImageBean>()
            // Empty values are skipped but the index still advances, so values at positions 0 and
            // 2 with an empty one at 1 give two entries using array rows 0 and 2.
            data.forEachIndexed { index, s ->
                if (s.isNotEmpty() && mTextModel != null && mImgModel != null) {
                    airModelList.add(
                        ImageBean(
                            name = getString(mTextModel!!.getResourceId(index, 0)),
                            id = mImgModel!!.getResourceId(index, 0),
                            value = s
                        )
                    )
                }
            }
            mViewModel.airModelList.value = airModelList
            if (mViewModel.currentModelValue.value == null && airModelList.isNotEmpty()) {
                // Nothing is set if every value was empty, because airModelList is then empty. When
                // nothing is selected yet, the first usable mode becomes the default.
                mViewModel.currentModelValue.value = airModelList[0].value
            }
        }

        mViewModel.currentModelValue.observe(this) {
            // A non-empty value is matched against the built entries; with no match, item is null
            // and the label and icon keep their previous values. An empty value falls back to the
            // first entry.
            val item = if (it.isNotEmpty()) {
                mViewModel.airModelList.value!!.firstOrNull { id ->
                    id.value == it
                }
            } else {
                mViewModel.airModelList.value!![0]
            }
            item?.let {
                mViewModel.currentModelString.value = item.name
                mViewModel.currentModelImg.value = item.id
            }
        }

        mViewModel.currentSpeedValue.observe(this) {
            // Speed changes are not shown while the device is closed.
            if (mViewModel.isOpen.value != true) return@observe
            // Auto speed is shown by the view model itself
            if (mViewModel.type.value == 0 && mViewModel.isSupportAutoSpeed.value == true && it == mViewModel.autoSpeed) {
                mViewModel.updateAutoView()
                return@observe
            }
            // Same lookup as for modes, but against speedNotNullList.
            val item = if (it.isNotEmpty()) {
                mViewModel.speedNotNullList.firstOrNull { id ->
                    id.value == it
                }
            } else {
                mViewModel.speedNotNullList[0]
            }
            item?.let {
                mViewModel.currentSpeedString.value = item.name
                mViewModel.currentSpeedImg.value = item.id
            }


        }

        mViewModel.tempSeekBarPosition.observe(this){
            findViewById<ArcSeekBar>(R.id.arc_seek_bar).setProgress(it)

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mImgModel?.recycle()
        mTextModel?.recycle()
        // Cancels the view model's pending query, if any, as the screen goes away.
        mViewModel.queryCmd?.cancel()
    }

}
