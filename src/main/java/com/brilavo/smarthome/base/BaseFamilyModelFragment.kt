/*
 * Adds a family switcher to a model fragment. After the view is created it makes an empty popup
 * adapter and listens for clicks on the layout_family view. While the adapter has no data, clicks
 * do nothing. Otherwise the popup opens, and the chosen position either opens FamilyActivity or
 * goes to the subclass through updateCurrentFamily.
 */
package com.brilavo.smarthome.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.family.FamilyActivity
import com.brilavo.smarthome.adapter.PopWindowAdapter
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.PopWindowUtils
import com.brilavo.smarthome.view.singleClick

abstract class BaseFamilyModelFragment(private val itemLayoutId: Int) : BaseModelFragment(itemLayoutId) {

    override fun getItemLayoutId(): Int {
        return itemLayoutId
    }


    /**
     * This is assigned in onViewCreated, so subclasses can only fill its data after
     * super.onViewCreated returns.
     */
    lateinit var mFamilyAdapter: PopWindowAdapter

    private lateinit var mLayoutFamily: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFamilyAdapter = PopWindowAdapter(requireActivity(), R.layout.layout_spinner_item)
        // 家庭切换
        mLayoutFamily = view.findViewById<View>(R.id.layout_family)
        mLayoutFamily.singleClick {
            if (mFamilyAdapter.data.isEmpty()) {
                return@singleClick
            }
            PopWindowUtils.showPopWindow(requireContext(),
                it,
                R.string.text_settings_family,
                mFamilyAdapter, object : OnItemClickListener {
                    override fun onItemClick(
                        view: View,
                        position: Int,
                        data: Any?,
                        isCheck: Boolean
                    ) {
                        // Position -1 is the popup's separate entry, which opens family management
                        // rather than choosing a listed family.
                        if (position == -1) {
                            startActivity(
                                Intent(
                                    this@BaseFamilyModelFragment.context,
                                    FamilyActivity::class.java
                                )
                            )
                        } else {
                            updateCurrentFamily(position)
                        }
                    }
                }, "", 0,
                resources.getDimensionPixelSize(R.dimen.dp_7)
            )
        }

    }

    /**
     * The position refers to an entry in mFamilyAdapter's data.
     */
    abstract fun updateCurrentFamily(position: Int)

}
