/*
 * Shows a dialog that the user cannot cancel, for an app update described by a VersionBean, with
 * its state kept in an UpdateViewModel that the layout reads through data binding. The confirm
 * button starts DownIntentService. When updateType is not 2, it dismisses after a toast. When
 * updateType is 2, the dialog stays open and shows the progress that arrives as EventBus events.
 * For updateType 2 with no download running, a ten-second countdown on the TaskUtils handler
 * starts the download by itself when it reaches zero. The fragment registers with EventBus in
 * onCreate and unregisters in onDestroy, and the countdown is removed in onDestroyView.
 */
package com.brilavo.smarthome.fragment.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.base.BaseDialogFragment
import com.brilavo.smarthome.databinding.DialogUpdateBinding
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.VersionBean
import com.brilavo.smarthome.service.DownIntentService
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.lastClickTime
import kotlinx.android.synthetic.main.dialog_update.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateVersionFragment() : BaseDialogFragment() {
    // Both are kept in the arguments, so the fragment that the system recreates keeps them.
    constructor(type: Int, versionBean: VersionBean?) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putSerializable("versionBean", versionBean)
        }
    }

    /**
     * Read from the arguments on each access. requireArguments throws if the fragment was built
     * with the empty constructor and no arguments were set.
     */
    val type: Int get() = requireArguments().getInt("type")
    private val versionBean: VersionBean? get() = requireArguments().getSerializable("versionBean") as VersionBean?

    private var count = 10
    /**
     * Set in onCreate and scoped to this fragment, so it must not be read before onCreate.
     */
    private lateinit var viewModel: UpdateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(UpdateViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = DialogUpdateBinding.inflate(inflater)
        dataBinding.data = viewModel
        // Without a lifecycle owner, later LiveData changes such as progress would not reach the
        // bound views.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because back and outside taps cannot close the dialog, it closes only through the
        // buttons or the EventBus events.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        viewModel.type.value = type
        versionBean?.let {
            viewModel.initData(it)
        }
        // Each button keeps its own lastClickTime, so a second tap on the same button within 800
        // ms is ignored.
        val time = 800L
        btn_cancel.setOnClickListener {
            val mills = System.currentTimeMillis()
            if (mills - btn_cancel.lastClickTime > time) {
                btn_cancel.lastClickTime = mills
                dismiss()
            }
        }
        btn_background.setOnClickListener {
            val mills = System.currentTimeMillis()
            if (mills - btn_background.lastClickTime > time) {
                btn_background.lastClickTime = mills
                dismiss()
            }
        }
        btn_confirm.setOnClickListener {
            val mills = System.currentTimeMillis()
            if (mills - btn_confirm.lastClickTime > time) {
                btn_confirm.lastClickTime = mills
                // Stops the countdown, so confirming does not start a second download when count
                // would have reached zero.
                TaskUtils.handler().removeCallbacks(runnable)
                versionBean?.let {
                    DownIntentService.startDownload(requireContext(), it.url, "")
                }
                // With updateType 2 the dialog stays open, so that Event can show progress.
                if (viewModel.updateType.value != 2) {
                    ToastHelper.showMessage(requireContext(), "后台下载", -1)
                    dismiss()
                }
            }
        }
        viewModel.updateType.value?.let { it ->
            if (it == 2) {
                // The countdown is not started while Settings reports a download in progress, so a
                // reopened dialog does not start the download again.
                if (!Settings.isDownLoading()) {
                    tv_delay.text = count.toString() + getString(R.string.text_delay_update)
                    TaskUtils.handler().postDelayed(runnable, 1000)
                }
            }
        }
    }

    private val runnable = object : Runnable {
        override fun run() {
            // The first run comes one second after posting and shows 9. The tenth run brings count
            // to 0, starts the download and stops reposting, but it does not dismiss the dialog.
            count--
            if (count == 0) {
                versionBean?.let {
                    DownIntentService.startDownload(requireContext(), it.url, "")
                }
            } else {
                tv_delay.text = count.toString() + getString(R.string.text_delay_update)
                TaskUtils.handler().postDelayed(this, 1000)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        when (messageEvent.message) {
            "message_upload_progress" -> {
                viewModel.isDown.value = true
                viewModel.progress.value = messageEvent.content as Int
            }
            "message_upload_failed" -> {
                ToastHelper.showMessage(requireContext(), "下载失败", -1)
                dismiss()
            }
            "message_upload_success" -> {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // The runnable touches tv_delay and requireContext, so it has to be removed before the
        // view and the fragment go away.
        TaskUtils.handler().removeCallbacks(runnable)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
