/*
 * Shows a three-column grid of air-conditioner modes in a dialog and sends the chosen mode to the
 * device. It shares AirViewModel with the hosting AirActivity, so the selection stays in the view
 * model after the dialog closes. The layout binds to the view model. An observer on
 * currentModelValue re-highlights the grid whenever the mode changes. A tap writes the new mode
 * into the view model and calls sendModel.
 */
package com.brilavo.smarthome.activity.device.air

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.AirAdapter
import com.brilavo.smarthome.base.BaseDialogFragment
import com.brilavo.smarthome.databinding.FragmentAirModelDialogBinding
import com.brilavo.smarthome.entity.ImageBean
import com.brilavo.smarthome.listener.OnItemClickListener

class AirModelFragment : BaseDialogFragment() {
    private lateinit var mViewModel: AirViewModel
    private lateinit var mAirModelAdapter: AirAdapter
    /**
     * The view model is scoped to the activity rather than the fragment, so this dialog and the
     * activity see the same LiveData values; the cast fails if the host is not an AirActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel =
            ViewModelProvider(activity as AirActivity).get(AirViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAirModelDialogBinding.inflate(inflater)
        binding.data = mViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before mAirModelAdapter is assigned; LiveData only delivers
        // once the view lifecycle is started, which is after initAdapter has run.
        initObserve()
        initAdapter()
    }

    private fun initObserve() {
        mViewModel.currentModelValue.observe(viewLifecycleOwner) {
            mAirModelAdapter.updateSelectValue(it)
            mAirModelAdapter.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        val activity = requireActivity()
        mAirModelAdapter = AirAdapter(activity)
        // The !! requires currentModelValue to be set before the dialog is shown.
        mAirModelAdapter.updateSelectValue(mViewModel.currentModelValue.value!!)
        mAirModelAdapter.setData(mViewModel.airModelList.value)
        mAirModelAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Any?, isCheck: Boolean) {
                // The view model outlives the dialog, so updating it and sending after dismiss
                // still reaches the activity.
                dismiss()
                val imageBean = item as ImageBean
                mViewModel.currentModelValue.value = imageBean.value
                mViewModel.sendModel()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycleView_model).layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recycleView_model).adapter = mAirModelAdapter
    }
}
