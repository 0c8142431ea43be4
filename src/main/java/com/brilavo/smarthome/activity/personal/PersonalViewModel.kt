/*
 * Holds the profile fields shown by the personal screen and runs the logout and
 * account-cancellation requests. The profile LiveData are filled once from Settings.userInfo when
 * the view model is constructed. Each of the three request methods enqueues a call on HttpService
 * and reports back through logoutInfo or resultCode, which the activity observes. logoutInfo
 * carries either a fixed success marker or the server's failure message.
 */
package com.brilavo.smarthome.activity.personal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.CancelDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import java.util.ArrayList

class PersonalViewModel : ViewModel() {
    val nickName = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val createTime = MutableLiveData<String>()
    val url = MutableLiveData<String>()
    val logoutInfo = MutableLiveData<String>()
    val resultCode = MutableLiveData<Int>()
    var houseNameList = ArrayList<String>()

    /**
     * If Settings.userInfo is null, every field keeps no value and observers such as the avatar
     * loader are never triggered.
     */
    init {
        Settings.userInfo?.let {
            nickName.value = it.nickName
            code.value = it.code
            address.value = it.address
            phone.value = it.phone
            createTime.value = it.createTime
            url.value = it.url
        }

    }

    fun logout() {
        API.of(HttpService::class.java).logout().enqueue(object : SimpleCallback<BaseDTO>() {
            override fun onSuccess(t: BaseDTO) {
                // A fixed marker string that the activity matches literally to tell success apart
                // from an error message.
                logoutInfo.value = "logout_success"
            }

            override fun onFailed(code: String?, msg: String?) {
                // A null msg is posted as is.
                logoutInfo.value = msg
            }
        })
    }

    fun isUserCanCancel() {
        API.of(HttpService::class.java).isUserCanCancel()
            .enqueue(object : SimpleCallback<CancelDTO>() {
                override fun onSuccess(t: CancelDTO) {
                    // A null list keeps the previous contents instead of clearing them.
                    t.bean.houseNameList?.let{
                        houseNameList = it
                    }
                    // Set after houseNameList so that an observer reacting to 8002 already sees
                    // the matching house names.
                    resultCode.value = t.bean.code

                }

                override fun onFailed(code: String?, msg: String?) {
                }
            })
    }

    fun userCancel() {
        API.of(HttpService::class.java).userCancel().enqueue(object : SimpleCallback<BaseDTO>() {
            override fun onSuccess(t: BaseDTO) {
                // A marker distinct from logout's, so the activity can show the cancellation toast
                // before logging out.
                logoutInfo.value = "cancel_success"
            }

            override fun onFailed(code: String?, msg: String?) {
                logoutInfo.value = msg
            }
        })
    }
}
