/*
 * A dialog that lets the user pick a media source from a three-column grid. It shares the
 * MediaViewModel owned by MediaActivity, so the dialog and the activity read and write the same
 * currentModelValue. The adapter gets the current value and the source list before it is shown,
 * and later changes to currentModelValue update the highlighted item. Tapping an item closes the
 * dialog, stores the chosen value and sends the source command.
 */
package com.brilavo.smarthome.activity.device.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.AirAdapter
import com.brilavo.smarthome.base.BaseDialogFragment
import com.brilavo.smarthome.databinding.FragmentMediaModelDialogBinding
import com.brilavo.smarthome.entity.ImageBean
import com.brilavo.smarthome.listener.OnItemClickListener

class MediaModelFragment : BaseDialogFragment() {
    private lateinit var mViewModel: MediaViewModel
    private lateinit var mMediaModelAdapter: AirAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is taken from the hosting MediaActivity, not from this fragment, so its
        // state outlives the dialog; the cast throws if the host is any other activity.
        mViewModel = ViewModelProvider(activity as MediaActivity)[MediaViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding: FragmentMediaModelDialogBinding =
            FragmentMediaModelDialogBinding.inflate(inflater)
        dataBinding.data = mViewModel
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered first, but LiveData only delivers once the view lifecycle is
        // started, and by then initAdapter has set mMediaModelAdapter.
        initObserve()
        initAdapter()
    }

    private fun initObserve() {
        mViewModel.currentModelValue.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(value: String) {
                mMediaModelAdapter.updateSelectValue(value)
                mMediaModelAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initAdapter() {
        mMediaModelAdapter = AirAdapter(requireActivity())
        //NOTE: 第一次添加数据时 要先把选中的select 值default
        mMediaModelAdapter.updateSelectValue(mViewModel.currentModelValue.value!!)
        mMediaModelAdapter.setData(mViewModel.mediaModelList.value)
        mMediaModelAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any?, isCheck: Boolean) {
                //点击之后修改最新的model
                dismiss()
                // Items in the list are expected to be ImageBean, and the cast throws for anything
                // else.
                val bean = item as ImageBean
                // This must come before sendSource, which reads currentModelValue to find the
                // index it sends.
                mViewModel.currentModelValue.value = bean.value
                mViewModel.sendSource()
            }
        })

        requireView().findViewById<RecyclerView>(R.id.recycleView_model).layoutManager =
            GridLayoutManager(context, 3)

        requireView().findViewById<RecyclerView>(R.id.recycleView_model).adapter =
            mMediaModelAdapter
    }

}
