/*
 * Shows the household's message records in a RecyclerView. The adapter is attached once when the
 * view is created. Each time the fragment becomes visible, it asks the presenter for the messages
 * of the household id stored in Settings, and the callback either fills the list or shows the
 * no-data layout. Going invisible hides the list again, so it reappears only after a non-empty
 * result.
 */
package com.brilavo.smarthome.fragment.security.record

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.adapter.MessageAdapter
import com.brilavo.smarthome.base.BaseFragment
import com.brilavo.smarthome.entity.MessageBean
import com.brilavo.smarthome.utils.ToastHelper

class RecordFragment : BaseFragment<RecordFgPresenter<RecordFgContract.View>>(),
    RecordFgContract.View {
    companion object {
        fun newInstance(): RecordFragment {
            val args = Bundle()
            val fragment = RecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mMessageAdapter: MessageAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_record
    }

    override fun createPresenter(): RecordFgPresenter<RecordFgContract.View> {
        return RecordFgPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    /**
     * This runs on every return to visibility, so the messages are fetched again each time rather
     * than once.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        initData()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        requireView().findViewById<RecyclerView>(R.id.recycleView_record).visibility = View.GONE
    }

    private fun initData() {
        mPresenter?.queryAllMessage(Settings.savehouseholdId)
    }

    private fun initAdapter() {
        mMessageAdapter = MessageAdapter(_mActivity)
        requireView().findViewById<RecyclerView>(R.id.recycleView_record).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycleView_record).adapter = mMessageAdapter
    }

    override fun showFailure(errorHint: String?) {
        ToastHelper.showMessage(requireContext(), errorHint!!, -1)
    }

    override fun queryMessageResult(beanList: List<MessageBean>?) {
        // A null or empty list shows the no-data layout and leaves the list's visibility
        // unchanged, so after onSupportInvisible the list stays hidden.
        if (beanList.isNullOrEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.layout_record_nodata).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recycleView_record).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.layout_record_nodata).visibility =
                View.GONE
            // The adapter is set in initAdapter from onViewCreated. The whole data set is replaced
            // and redrawn, and then the layout animation replays.
            mMessageAdapter!!.setData(beanList)
            mMessageAdapter!!.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.recycleView_record)
                .scheduleLayoutAnimation()
        }

    }
}
