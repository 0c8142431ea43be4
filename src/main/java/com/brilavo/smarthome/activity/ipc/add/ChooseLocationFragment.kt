/*
 * Dialog that lets the user pick a floor (type 0) or an area (any other type) from lists already
 * held by the activity's AddCameraViewModel. Because the dialog shares that ViewModel with its
 * activity, a pick writes straight into the add-camera state. When the view is created, the
 * adapter gets the matching list and the current id as its selection. A click stores the choice
 * and closes the dialog. Choosing a different floor clears the area and rebuilds the area list.
 */
package com.brilavo.smarthome.activity.ipc.add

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
import com.brilavo.smarthome.databinding.FragmentChooseLocationBinding
import com.brilavo.smarthome.entity.LocationBean
import com.brilavo.smarthome.listener.OnItemClickListener

/**
 * 选择区域或者楼层
 * type 0 楼层
 * type 1 区域
 */
class ChooseLocationFragment() : BaseDialogFragment() {
    // type is kept in the arguments, so the fragment that the system recreates keeps it.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the no-argument
     * constructor was used without arguments.
     */
    val type: Int get() = requireArguments().getInt("type")
    private lateinit var viewModel: AddCameraViewModel
    private lateinit var mAdapter: IpcLocationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so it is the same instance the add screen reads and writes.
        viewModel = ViewModelProvider(requireActivity()).get(AddCameraViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentChooseLocationBinding = FragmentChooseLocationBinding.inflate(inflater)
        binding.setData(viewModel)
        binding.lifecycleOwner = requireActivity()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initView()
    }

    private fun initView() {}

    /**
     * Called from onViewCreated because it uses requireView to find the title and list views.
     */
    private fun initAdapter() {
        val context = requireContext()
        mAdapter = IpcLocationAdapter(context)

        // Any type other than 0 shows the area list.
        if (type == 0) {
            requireView().findViewById<TextView>(R.id.tv_title).text = "选择楼层"
            mAdapter.setSelectId(viewModel.floorId)
            mAdapter.setData(viewModel.floorLocationList)
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text = "选择区域"
            mAdapter.setSelectId(viewModel.areaId)
            mAdapter.setData(viewModel.areaLocationList)
        }

        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any?, isCheck: Boolean) {
                item as LocationBean
                if (type == 0) {
                    //楼层
                    if (viewModel.floorId != item.id) {
                        viewModel.floorId = item.id
                        viewModel.floorName.value = item.name

                        viewModel.areaId = ""
                        viewModel.areaName.value = ""
                        viewModel.queryArea()
                    }
                } else {
                    //区域
                    viewModel.areaId = item.id
                    viewModel.areaName.value = item.name
                }
                // The dialog closes after every click, even when the same floor is picked again.
                dismiss()
            }
        })

        // apply returns the RecyclerView, so the layout manager is set before the adapter is
        // attached.
        requireView().findViewById<RecyclerView>(R.id.recycleView)
            .apply {
                layoutManager = LinearLayoutManager(context)
            }
            .adapter = mAdapter
    }
}
