/*
 * Supplies the account page's bound values: the nickname, whether to show it, and the phone, plus
 * the family count inherited from CommonFamilyViewModel. initData takes the user from
 * Settings.userInfo, or fetches it from the server when there is none or its createTime is empty.
 * It then always requests the family list. A fetched user is saved to Settings as JSON and copied
 * into the LiveData fields by updateData.
 */
package com.brilavo.smarthome.fragment.mine

import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.entity.UserInfoBean
import com.brilavo.smarthome.fragment.CommonFamilyViewModel
import com.brilavo.smarthome.net.dto.UserInfoDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.GsonUtils
import com.brilavo.smarthome.utils.ToastHelper

class MineViewModel: CommonFamilyViewModel() {
    private var mUserInfoBean: UserInfoBean? = null

    //头像地址
    val headUrl = MutableLiveData<String>()

    //昵称
    val nickName = MutableLiveData<String>()

    //展示昵称
    val isShowNick = MutableLiveData<Boolean>()

    //手机号
    val userPhone = MutableLiveData<String>()

    //值初始化
    init {
        // Defaults are set so the layout binds to empty text, zero families and a hidden nickname
        // before any data arrives.
        headUrl.value = ""
        userPhone.value = ""
        nickName.value = ""
        countFamily.value = 0
        isShowNick.value = false
    }

    //数据集合赋值
    fun initData() {
        mUserInfoBean = Settings.userInfo
        if (mUserInfoBean != null) {
            if (mUserInfoBean != null) {
                // An empty createTime marks the stored user as incomplete, so it is fetched again
                // instead of shown.
                if (mUserInfoBean!!.createTime.isEmpty()) {
                    //调用http接口获取用户信息
                    queryUserInfo()
                } else {
                    updateData()
                }
            } else {
                updateData()
            }
        } else {
            //先去联网获取一遍，再决定
            queryUserInfo()
        }
        //调用家庭列表
        queryFamilyList()
    }

    /**
     * 获取用户信息
     */
    private fun queryUserInfo() {

        API.of(HttpService::class.java).queryUserInfo().enqueue(object : SimpleCallback<UserInfoDTO>() {
            override fun onSuccess(dto: UserInfoDTO) {
                if (dto != null) {
                    // The fetched user replaces the one held in memory and is written to Settings
                    // as a JSON string.
                    mUserInfoBean = dto.userInfoBean
                    //设置用户信息
                    Settings.setDefCurrentUserString(GsonUtils.toJsonString(mUserInfoBean!!))
                }
                updateData()
            }

            override fun onFailed(code: String?, message: String?) {
                if (message != null) {
                    // Without a message nothing is shown, and the fields keep their defaults or
                    // the values from an earlier update.
                    ToastHelper.showMessage(mContext, message, -1)
                }
            }
        })
    }

    /**
     * 更新数据
     */
    private fun updateData() {
        //展示昵称
        isShowNick.value = mUserInfoBean!!.nickName.isNotEmpty()

        // This is set right after isShowNick, which is false exactly when this nickname is empty.
        // For example, an empty string hides the nickname and "abc" shows it.
        nickName.value = mUserInfoBean!!.nickName

        userPhone.value = mUserInfoBean!!.phone
    }

    override fun handleNoFamily() {
    }

    override fun updatePermission(permission: Array<String>?) {

    }

    override fun updateFeedBack() {

    }
}
