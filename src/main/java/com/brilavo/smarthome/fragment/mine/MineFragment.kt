/*
 * Shows the account page, whose layout is bound to a MineViewModel that supplies the user's
 * nickname, phone and family count as LiveData, and each row opens another screen. The fragment
 * creates the ViewModel and registers with EventBus in onCreate, binds it in onCreateView, then
 * loads data and wires the rows in onViewCreated. That order is needed because initView reads
 * views through requireView(). Family-change events re-run the ViewModel's family query, and the
 * EventBus registration is dropped in onDestroy.
 */
package com.brilavo.smarthome.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelFragment
import com.brilavo.smarthome.databinding.FragmentMineBinding
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.UserInfoBean
import com.brilavo.smarthome.activity.about.AboutActivity
import com.brilavo.smarthome.activity.family.FamilyActivity
import com.brilavo.smarthome.activity.help.HelpActivity
import com.brilavo.smarthome.activity.lan.LanSettingsActivity
import com.brilavo.smarthome.activity.personal.PersonalActivity
import com.brilavo.smarthome.activity.repair.RepairActivity
import com.brilavo.smarthome.activity.settings.SettingsActivity
import com.brilavo.smarthome.view.getLastClickTime
import com.brilavo.smarthome.view.setLastClickTime
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的
 */
class MineFragment : BaseModelFragment(R.layout.fragment_mine) {
    private var mUserInfoBean: UserInfoBean? = null

    private var isLoadImg = false

    private lateinit var mMineViewModel: MineViewModel

    /**
     * Registration happens before any view exists, so family events reach the fragment for its
     * whole life until onDestroy, not only while its view is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册事件
        EventBus.getDefault().register(this)

        /**
         * 获取我的页面ViewModel
         */
        mMineViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        // The ViewModel keeps the fragment's context, and its request callbacks use it to show a
        // toast when a request fails.
        mMineViewModel.mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentMineBinding = FragmentMineBinding.inflate(inflater)
        binding.data = mMineViewModel
        // Setting the lifecycle owner lets the bound LiveData fields push later updates into the
        // layout. Without it the layout keeps only the values present when it was bound.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData starts the user and family requests, whose results arrive later through
        // LiveData, so initView does not wait for them.
        mMineViewModel.initData()
        initView()
    }

    /**
     * Wires each row to open its screen. Clearing the status bar flag uses AND with the inverted
     * bit, so only the light-status-bar flag is removed and the other system UI flags stay set.
     * The change applies to the activity's whole window, not just this fragment.
     */
    private fun initView() {
        /**
         * 清除浅色状态栏标志
         */
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        //设置我的家庭
        requireView().findViewById<RelativeLayout>(R.id.layout_family).run {
            val timeLayout = this
            timeLayout.setOnClickListener {
                // A tap within 800 ms of the last accepted one is ignored. For example, with the
                // last accepted tap at t=1000, a tap at 1500 (500 ms later) returns here. Because
                // ignored taps do not update the stamp, a tap at 1850 (850 ms after 1000) goes
                // through. The same check guards every row below.
                if (System.currentTimeMillis() - timeLayout.getLastClickTime() <= 800) {
                    return@setOnClickListener
                }
                // The stamp is set before the activity starts, so a second tap during the launch
                // falls inside the 800 ms window.
                timeLayout.setLastClickTime(System.currentTimeMillis())

                startActivity(Intent(requireContext(), FamilyActivity::class.java))
            }
        }

        //设置报修
        requireView().findViewById<RelativeLayout>(R.id.layout_repair).run {
            val timeLayout = this
            timeLayout.setOnClickListener {
                if (System.currentTimeMillis() - timeLayout.getLastClickTime() <= 800) {
                    return@setOnClickListener
                }
                timeLayout.setLastClickTime(System.currentTimeMillis())

                startActivity(Intent(requireContext(), RepairActivity::class.java))
            }
        }

        //设置帮助按钮
        requireView().findViewById<RelativeLayout>(R.id.layout_help).run {
            val timeLayout = this
            timeLayout.setOnClickListener {
                if (System.currentTimeMillis() - timeLayout.getLastClickTime() <= 800) {
                    return@setOnClickListener
                }
                timeLayout.setLastClickTime(System.currentTimeMillis())

                // The help, user agreement and privacy rows all open HelpActivity and differ only
                // in the titleId string resource and the url extra it receives.
                startActivity(
                    Intent(requireContext(), HelpActivity::class.java)
                        .putExtra("titleId", R.string.text_settings_help)
                        .putExtra("url", "https://app.example/help/")
                )
            }
        }

        //设置关于
        requireView().findViewById<RelativeLayout>(R.id.layout_about).run {
            val timeLayout = this
            timeLayout.setOnClickListener {
                if (System.currentTimeMillis() - timeLayout.getLastClickTime() <= 800) {
                    return@setOnClickListener
                }
                timeLayout.setLastClickTime(System.currentTimeMillis())

                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
        }


        //设置按钮
        requireView().findViewById<RelativeLayout>(R.id.layout_settings).run {
            val timeLayout = this
            timeLayout.setOnClickListener {
                if (System.currentTimeMillis() - timeLayout.getLastClickTime() <= 800) {
                    return@setOnClickListener
                }
                timeLayout.setLastClickTime(System.currentTimeMillis())

                startActivity(Intent(requireContext(), SettingsActivity::class.java))
            }
        }

        //设置点击事件
        requireView().findViewById<RelativeLayout>(R.id.layout_personal).run {
            // Here this is the RelativeLayout from run, so the same read and write of the click
            // stamp happen as in the rows above that call it timeLayout.
            this.setOnClickListener {
                if (System.currentTimeMillis() - this.getLastClickTime() <= 800) {
                    return@setOnClickListener
                }

                this.setLastClickTime(System.currentTimeMillis())

                startActivity(Intent(requireContext(), PersonalActivity::class.java))
            }
        }

        //设置点击事件
        requireView().findViewById<RelativeLayout>(R.id.layout_lan).run {
            this.setOnClickListener {
                if (System.currentTimeMillis() - this.getLastClickTime() <= 800) {
                    return@setOnClickListener
                }

                this.setLastClickTime(System.currentTimeMillis())

                startActivity(Intent(requireContext(), LanSettingsActivity::class.java))
            }
        }

        //设置点击事件
        requireView().findViewById<RelativeLayout>(R.id.layout_agreement).run {
            val timeLayout = this
            timeLayout.setOnClickListener {
                if (System.currentTimeMillis() - timeLayout.getLastClickTime() <= 800) {
                    return@setOnClickListener
                }
                timeLayout.setLastClickTime(System.currentTimeMillis())

                startActivity(
                    Intent(requireContext(), HelpActivity::class.java)
                        .putExtra("titleId", R.string.text_user_agree)
                        .putExtra("url", "https://app.example/help/agreement.html")
                )
            }
        }

        //设置点击事件
        requireView().findViewById<RelativeLayout>(R.id.layout_privacy).run {
            val timeLayout = this
            timeLayout.setOnClickListener {
                if (System.currentTimeMillis() - timeLayout.getLastClickTime() <= 800) {
                    return@setOnClickListener
                }
                timeLayout.setLastClickTime(System.currentTimeMillis())

                startActivity(
                    Intent(requireContext(), HelpActivity::class.java)
                        .putExtra("titleId", R.string.text_privacy)
                        .putExtra("url", "https://app.example/help/privacy.html")
                )
            }
        }
    }

    /**
     * 家庭数量或列表变化时刷新家庭列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        // Only these two message strings trigger a refresh, and any other MessageEvent is ignored
        // here. Because of ThreadMode.MAIN, the query is started from the main thread.
        if (messageEvent.message == "message_family_count" || messageEvent.message == "message_family_list") {
            mMineViewModel.queryFamilyList()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // The isRegistered check keeps unregister from running when this instance is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
