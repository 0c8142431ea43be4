/*
 * Shows a dialog for choosing a camera's video quality level, using the levels held in the shared
 * DeviceIPCViewModel. onCreate gets the activity-scoped view model, and onCreateView binds the
 * layout to it. onViewCreated then fills an IpcLocationAdapter with one entry per known level and
 * marks the current level as selected. A tap stores the chosen level in the view model, calls
 * setVideoLevel only when the level changed, and closes the dialog.
 */
package com.brilavo.smarthome.activity.device.ipc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.IpcLocationAdapter
import com.brilavo.smarthome.base.BaseDialogFragment
import com.brilavo.smarthome.databinding.FragmentChooseVideoLevelBinding
import com.brilavo.smarthome.entity.LocationBean
import com.brilavo.smarthome.listener.OnItemClickListener

class ChooseVideoLevelFragment : BaseDialogFragment() {

    private lateinit var mAdapter: IpcLocationAdapter
    private lateinit var viewModel: DeviceIPCViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so the dialog reads the same quality list and
        // current level that the activity already holds.
        viewModel = ViewModelProvider(requireActivity()).get(DeviceIPCViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val itemBinding = FragmentChooseVideoLevelBinding.inflate(inflater)
        itemBinding.data = viewModel
        // The activity, not this fragment, observes the binding.
        itemBinding.lifecycleOwner = requireActivity()
        return itemBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter has to run after the view exists because it finds the RecyclerView with
        // requireView.
        initAdapter()
        initView()
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title)
            .setText("清晰度")
    }

    private fun initAdapter() {
        mAdapter = IpcLocationAdapter(requireContext())
        val list = ArrayList<LocationBean>()
        list.clear()
        // Only the levels the camera reports are offered; unknown levels are skipped
        for (videoQualityInfo in viewModel.videoQualityList) {
            when (videoQualityInfo.getVideoLevel()) {
                0 -> list.add(LocationBean("0", "流畅"))
                1 -> list.add(LocationBean("1", "标清"))
                2 -> list.add(LocationBean("2", "高清"))
                3 -> list.add(LocationBean("3", "超清"))
            }

        }
        // The `!!` throws if videoLevel is still null when the dialog opens. The ids are the
        // strings "0" to "3", so a level of 2 highlights the "2" entry.
        mAdapter.setSelectId(viewModel.videoLevel.value!!.toString())
        mAdapter.setData(list)
        mAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(
                view: View,
                position: Int,
                item: Any?,
                isCheck: Boolean
            ) {
                val bean = item as LocationBean
                // The ids built above are "0" to "3", so toInt gives back the numeric level.
                val select = bean.id.toInt()
                // Choosing the level that is already set skips setVideoLevel and only closes the
                // dialog.
                if (viewModel.videoLevel.value != select) {
                    viewModel.videoLevel.value = select
                    viewModel.setVideoLevel()
                }
                dismiss()
            }

        })

        requireView().findViewById<RecyclerView>(R.id.recycleView)
            .setLayoutManager(LinearLayoutManager(requireContext()))
        requireView().findViewById<RecyclerView>(R.id.recycleView).setAdapter(mAdapter)
    }
}
