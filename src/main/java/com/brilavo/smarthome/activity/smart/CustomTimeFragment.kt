/*
 * Four number pickers feed the start and end hour and minute fields, which begin at 00:00 and
 * 23:59. The label arrays are filled in onCreate, before initView gives them to the pickers. Each
 * picker's index equals the hour or minute it shows, so a field indexes its array directly. Every
 * picker change recomputes the next-day flag in the shared view model at once, but the start and
 * end strings are written only when OK is tapped, just before the dialog is dismissed.
 */
package com.brilavo.smarthome.activity.smart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseDialogFragment
import com.brilavo.smarthome.databinding.FragmentCustomChoosetimeBinding
import com.brilavo.smarthome.view.TextColorNumberPicker
import com.brilavo.smarthome.view.singleClick

/**
 * Dialog where the user picks a start and end time; it publishes the times and whether the end time
 * falls on the following day through the shared TimeViewModel.
 */
class CustomTimeFragment : BaseDialogFragment() {
    /**
     * Holds "00" to "23": slot i is the two-digit form of i, filled by handleData.
     */
    private var dataHourArray = arrayOfNulls<String>(24)
    /**
     * Holds "00" to "59" in the same way.
     */
    private var dataMinArray = arrayOfNulls<String>(60)

    private var mStartHour = 0
    private var mStartMin = 0

    /**
     * With a start of 00:00, these defaults give a same-day span, so isNextDay begins as false.
     */
    private var mEndHour = 23
    private var mEndMin = 59

    private lateinit var mViewModel: TimeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        // Scoped to the activity, so the same TimeViewModel instance is shared
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(activity as ChooseTimeActivity).get(TimeViewModel::class.java)
        // Runs here, before onViewCreated, because initView uses these arrays as the picker
        // labels.
        handleData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCustomChoosetimeBinding.inflate(inflater)
        binding.data = mViewModel
        // Lets the layout's bindings observe the view model's LiveData while this fragment is
        // active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside do not close the dialog, so the user closes it with OK.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        initView()
    }

    private fun handleData() {
        for (i in 0 until 24) {
            // %02d pads to two digits, so 7 becomes "07".
            dataHourArray[i] = String.format("%02d", i)
        }
        for (i in 0 until 60) {
            dataMinArray[i] = String.format("%02d", i)
        }
    }

    private fun initView() {
        // Publishes the flag for the default times before any picker is moved.
        updateDay()
        requireView().findViewById<TextColorNumberPicker>(R.id.picker_start_hour).apply {
            displayedValues = dataHourArray
            minValue = 0
            // With a minimum of 0, this gives 24 positions, one per label. NumberPicker needs at
            // least max - min + 1 displayed values.
            maxValue = dataHourArray.size - 1
            requireView().findViewById<TextColorNumberPicker>(R.id.picker_start_min).value = mStartHour
            //Khoa ko cho input
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            //Lang nghe thay doi du lieu
            setOnValueChangedListener { _, _, newVal ->
                mStartHour = newVal
                // Recomputed on every scroll, so the flag follows the pickers while the time
                // strings wait for OK.
                updateDay()
            }
        }
        requireView().findViewById<TextColorNumberPicker>(R.id.picker_start_min).apply {
            displayedValues = dataMinArray
            minValue = 0
            maxValue = dataMinArray.size - 1
            value = mStartMin
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            setOnValueChangedListener { _, _, newVal ->
                mStartMin = newVal
                updateDay()
            }
        }
        requireView().findViewById<TextColorNumberPicker>(R.id.picker_end_hour).apply {
            displayedValues = dataHourArray
            minValue = 0
            maxValue = dataHourArray.size - 1
            value = mEndHour
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            setOnValueChangedListener { _, _, newVal ->
                mEndHour = newVal
                updateDay()
            }
        }
        requireView().findViewById<TextColorNumberPicker>(R.id.picker_end_min).apply {
            displayedValues = dataMinArray
            minValue = 0
            maxValue = dataMinArray.size - 1
            value = mEndMin
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            setOnValueChangedListener { _, _, newVal ->
                mEndMin = newVal
                updateDay()
            }
        }

        requireView().findViewById<MaterialButton>(R.id.btn_ok).apply {
            // Clicks within 800 ms of a previous one are ignored, so one dismiss runs per tap. The
            // chosen times go to the shared TimeViewModel as HH:mm.
            singleClick(800) {
                // The fields are indices, so a start hour of 7 and minute of 5 give "07:05".
                mViewModel.customStarttime.value = "${dataHourArray[mStartHour]}:${dataMinArray[mStartMin]}"
                mViewModel.customEndtime.value = "${dataHourArray[mEndHour]}:${dataMinArray[mEndMin]}"
                dismiss()
            }
        }
    }

    /**
     * The end counts as the following day when it is at or before the start. For 22:30 to 06:00,
     * 22 > 6 gives true. For 08:15 to 08:15, equal hours with 15 >= 15 also give true. For 08:00
     * to 08:45, 0 < 45 gives false.
     */
    private fun updateDay() {
        mViewModel.isNextDay.value = if (mStartHour > mEndHour) {
            true
        } else {
            mStartHour == mEndHour && mStartMin >= mEndMin
        }
    }
}
