/*
 * Holds one household's face data as LiveData: the member and other lists, the remaining enrolment
 * count, and whether the user's own face exists. Three HTTP requests fill these values, and all of
 * them send householdId. The activity must set context and householdId before calling any request
 * method. On failure each callback shows the server message as a toast and finishes the activity
 * for certain codes.
 */
package com.brilavo.smarthome.activity.door.face

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.entity.FaceMemberBean
import com.brilavo.smarthome.net.dto.ExistFaceDTO
import com.brilavo.smarthome.net.dto.FaceListDTO
import com.brilavo.smarthome.net.dto.FaceRemainingCountDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper

class FaceListViewModel: ViewModel() {

    /**
     * Used only in failure callbacks, for toasts and finish, so it must be set before any
     * request's reply arrives.
     */
    lateinit var context: Activity
    var householdId: String = ""

    val listMember = MutableLiveData<List<FaceMemberBean>>()
    val listOther = MutableLiveData<List<FaceMemberBean>>()

    val count = MutableLiveData<Int>()
    val isExistFace = MutableLiveData<Boolean>()

    /**
     * Empty lists give the adapters non-null data, count 1 keeps the create button enabled before
     * the reply, and null marks the self-face check as pending.
     */
    init {
        listMember.value = ArrayList<FaceMemberBean>()
        listOther.value = ArrayList<FaceMemberBean>()
        count.value = 1
        isExistFace.value = null
    }

    /**
     * Sends two independent requests whose replies may arrive in either order.
     */
    fun initData() {

        API.of(HttpService::class.java).queryFaceList(householdId).enqueue(object :
            SimpleCallback<FaceListDTO>() {
            override fun onSuccess(value: FaceListDTO) {
                listMember.value = value.faceListBean.member
                listOther.value = value.faceListBean.other
            }

            // Handled inline rather than through handleFail, so only "1001" closes the screen
            // here; "2001" does not.
            override fun onFailed(code: String?, message: String?) {
                message?.let { ToastHelper.showMessage(context, it, -1) }
                if("1001".equals(code)){
                    context.finish()
                }
            }
        })

        API.of(HttpService::class.java).queryRemainingCount(householdId).enqueue(object :
            SimpleCallback<FaceRemainingCountDTO>() {
            override fun onSuccess(t: FaceRemainingCountDTO) {
                count.value = t.faceRemainingCountBean.remainingTimes
            }

            override fun onFailed(code: String?, message: String?) {
                handleFail(code, message)
            }
        })
    }

    fun checkSelfFace() {
        API.of(HttpService::class.java).checkFaceExist(householdId).enqueue(object :
            SimpleCallback<ExistFaceDTO>() {
            override fun onSuccess(bean: ExistFaceDTO) {
                isExistFace.value = bean.existFaceBean.existFace
            }

            override fun onFailed(code: String?, message: String?) {
                handleFail(code, message)
            }
        })
    }

    /**
     * For example, code "2001" with message "x" shows "x" and then finishes. A null code with a
     * null message does nothing.
     */
    private fun handleFail(code: String?, msg: String?){
        msg?.let { ToastHelper.showMessage(context, it, -1) }
        when(code){
            "1001",
            "2001"
            -> context.finish()
        }
    }

}
