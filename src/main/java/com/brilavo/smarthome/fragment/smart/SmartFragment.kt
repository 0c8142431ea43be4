/*
 * Hosts the smart scene screen: tabs that swap child fragments into one container, an add button
 * that opens a popup of create actions, and family data bound through SmartViewModel.
 * onViewCreated loads the family list, creates the child fragments and then builds the tabs, whose
 * first tab selects the manual scene page at once. Observers keep the inherited family adapter and
 * Settings.savehouseholdId in step with the view model's default household id, which the record
 * list also reads.
 */
package com.brilavo.smarthome.fragment.smart

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.smart.alarm.AlarmActivity
import com.brilavo.smarthome.activity.smart.autoscene.AutoSceneActivity
import com.brilavo.smarthome.activity.smart.manual.ManualSceneActivity
import com.brilavo.smarthome.activity.smart.schedule.ScheduleActivity
import com.brilavo.smarthome.activity.smart.schscene.SchSceneActivity
import com.brilavo.smarthome.adapter.PopWindowAdapter
import com.brilavo.smarthome.base.BaseFamilyModelFragment
import com.brilavo.smarthome.base.BaseSmartModelFragment
import com.brilavo.smarthome.databinding.FragmentSmartBinding
import com.brilavo.smarthome.entity.CommonPopBean
import com.brilavo.smarthome.fragment.smart.autoscene.AutoSceneFragment
import com.brilavo.smarthome.fragment.smart.clock.ClockFragment
import com.brilavo.smarthome.fragment.smart.manual.ManualSceneFragment
import com.brilavo.smarthome.fragment.smart.schedule.ScheduleFragment
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.PopWindowUtils
import com.brilavo.smarthome.view.singleClick

class SmartFragment : BaseFamilyModelFragment(R.layout.fragment_smart ) {

    private lateinit var mViewModel: SmartViewModel

    /**
     * This is the child most recently swapped in by showHideFragment. It is null until the first
     * tab selection, and it is the one told to refresh when the gateway state changes.
     */
    private var mCurrentFragment: BaseSmartModelFragment? = null
    private lateinit var mScheduleFragment: ScheduleFragment
    private lateinit var mClockFragment: ClockFragment
    private lateinit var mManualSceneFragment: ManualSceneFragment
    private lateinit var mAutoSceneFragment: AutoSceneFragment
    private lateinit var popWindowAdapter: PopWindowAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(
            SmartViewModel::class.java
        )
        mViewModel.mContext = requireContext()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding: FragmentSmartBinding = FragmentSmartBinding.inflate(inflater)
        dataBinding.data = mViewModel
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.initData()
        // Order matters here: initFragment must create the children before initView adds the
        // selected tab, because that addTab fires onTabSelected, which reads the lateinit
        // fragments.
        initFragment()
        initView()
        initObserve()

    }


    override fun updateCurrentFamily(position: Int) {
        mViewModel.updateCurrentFamily(position)
    }

    private fun initData() {
        popWindowAdapter =
            PopWindowAdapter(requireActivity(), R.layout.layout_spinner_item)
        // Each entry of R.array.add_smart is a string resource id. Index i is resolved to its text
        // and wrapped as a popup row, and the row's position decides which create screen
        // showDialog opens, so the array order must match that when.
        val typedArray: TypedArray = resources.obtainTypedArray(R.array.add_smart)
        val list: MutableList<CommonPopBean> = ArrayList()
        val size = typedArray.length()
        for (i in 0 until size) {
            list.add(CommonPopBean(resources.getString(typedArray.getResourceId(i, 0)), "1","","",""))
        }
        popWindowAdapter.setSelectId("")
        popWindowAdapter.setData(list)
    }

    private fun initView() {
        //浅色状态栏
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        //取消波纹颜色
        requireView().findViewById<TabLayout>(R.id.tabLayout).tabRippleColor =
            ColorStateList.valueOf(resources.getColor(R.color.transparent))
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    selectFragment(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })

        // Only the manual scene tab is added, at index 0 and selected. The listener was registered
        // first, so this fires onTabSelected(0), which shows the manual scene fragment.
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
            requireView().findViewById<TabLayout>(R.id.tabLayout)
                .newTab()
                .setText(R.string.text_smart_manual_scene), 0, true
        )

        requireView().findViewById<ImageView>(R.id.img_add).singleClick(800L) {
            showDialog()
        }
    }


    private fun initObserve() {
        mViewModel.mFamilyNameList.observe(
            viewLifecycleOwner) { list: List<CommonPopBean> ->
            mFamilyAdapter.setData(list)
        }
        // A null id is ignored. A non-null id becomes the global household id used by other
        // screens and is marked as selected in the family adapter.
        mViewModel.defaulthouseholdId.observe(
            viewLifecycleOwner) { id: String? ->
            id?.let {
                Settings.savehouseholdId = it
                mFamilyAdapter.setSelectId(it)
            }
        }
        // The emitted value is not read. Any change only asks the visible child to reload, and
        // nothing happens before the first tab selection.
        mViewModel.isHasGateWay.observe(
            viewLifecycleOwner) {
                mCurrentFragment?.updateData()

        }
    }

    private fun initFragment() {
        mScheduleFragment = ScheduleFragment()
        mClockFragment = ClockFragment()
        mManualSceneFragment = ManualSceneFragment()
        mAutoSceneFragment = AutoSceneFragment()
    }

    /*
     切换显示
     */
    private fun selectFragment(index: Int) {
        // Tab position maps to a page: 0 is manual scene, 1 auto scene, 2 clock and 3 schedule.
        // Any other index does nothing.
        when (index) {
            0 -> {
                showHideFragment(mManualSceneFragment)
            }
            1 -> {
                showHideFragment(mAutoSceneFragment)
            }
            2 -> showHideFragment(mClockFragment)
            3 -> showHideFragment(mScheduleFragment)
        }
    }

    private fun showHideFragment(showFragment: BaseSmartModelFragment) {
        // replace removes the previous child from fl_smart, so only one page is attached at a
        // time. commit is asynchronous, but mCurrentFragment points at the new child straight
        // away.
        mCurrentFragment = showFragment
        childFragmentManager.beginTransaction().replace(R.id.fl_smart,showFragment).commit()
    }

    fun showDialog() {
        PopWindowUtils.showPopWindow(
            requireContext(),
            requireView().findViewById<ImageView>(R.id.img_add),
            null,
            popWindowAdapter,
            object : OnItemClickListener {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    `object`: Any?,
                    isCheck: Boolean
                ) {
                    // The popup row position picks the create screen: 0 is manual scene, 1 auto
                    // scene, 2 alarm and 3 schedule. Any higher position opens SchSceneActivity.
                    when (position) {
                        0 -> startCreateActivity(ManualSceneActivity::class.java)

                        1 -> startCreateActivity(AutoSceneActivity::class.java)

                        2 -> startCreateActivity(AlarmActivity::class.java)

                        3 -> startCreateActivity(ScheduleActivity::class.java)
                        else -> startCreateActivity(SchSceneActivity::class.java)
                    }

                }
            },
            "", 0, resources.getDimensionPixelSize(R.dimen.dp_7)
        )
    }

    private fun startCreateActivity(cls: Class<*>) {
        // Each create screen receives the current default household id, which is null until the
        // family list has set it, along with isAdd set to true. If the fragment is detached,
        // context is null and nothing starts.
        val starter = Intent(context, cls)
        starter.putExtra("householdId", mViewModel.defaulthouseholdId.value)
        starter.putExtra("isAdd", true)
        context?.startActivity(starter)
    }
}
