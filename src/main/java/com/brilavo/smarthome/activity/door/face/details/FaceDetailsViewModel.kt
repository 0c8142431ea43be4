/*
 * Holds the state for the face detail screen and sends its server requests. initData fetches the
 * record for householdId and faceId, and on success handleData fills the display fields, the
 * permission flags and two derived visibility flags. delete, reviewed and enableFace each send one
 * request. All four requests pass failures to handleFail. The three actions pass success to
 * handleSuccess, which shows a toast, posts a face-list event on the default EventBus and finishes
 * the activity held in context. context, householdId and faceId must be set before any request is
 * made.
 */
package com.brilavo.smarthome.activity.door.face.details

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.R
import com.brilavo.smarthome.entity.FaceDetailsBean
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.net.body.FaceReviewBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.FaceDetailsDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper
import org.greenrobot.eventbus.EventBus

class FaceDetailsViewModel : ViewModel() {

  /**
   * Set by the activity before initData and used for strings, toasts and finishing. A callback
   * that runs before it is set throws UninitializedPropertyAccessException.
   */
  lateinit var context: Activity

  var householdId: String = ""
  var faceId: String = ""

  val community: MutableLiveData<String> = MutableLiveData()
  val house: MutableLiveData<String> = MutableLiveData()
  val name: MutableLiveData<String> = MutableLiveData()
  val phone: MutableLiveData<String> = MutableLiveData()
  val memberName: MutableLiveData<String> = MutableLiveData()
  val createTime: MutableLiveData<String> = MutableLiveData()
  val startTime: MutableLiveData<String> = MutableLiveData()
  val endTime: MutableLiveData<String> = MutableLiveData()
  val validType: MutableLiveData<Int> = MutableLiveData()
  val valid: MutableLiveData<String> = MutableLiveData()

  val enableAuditing: MutableLiveData<Boolean> = MutableLiveData()
  val enableDelete: MutableLiveData<Boolean> = MutableLiveData()
  val enableReCreate: MutableLiveData<Boolean> = MutableLiveData()
  val enableStatusEnable: MutableLiveData<Boolean> = MutableLiveData()
  val enableUpdateMyself: MutableLiveData<Boolean> = MutableLiveData()

  val isShowEnable: MutableLiveData<Boolean> = MutableLiveData()
  val isShowUpdate: MutableLiveData<Boolean> = MutableLiveData()

  /**
   * The flags start false and the two times start empty, so the bound views and the update
   * button's startTime and endTime reads have values before the request returns.
   */
  init {
    this.enableAuditing.setValue(false)
    this.enableDelete.setValue(false)
    this.enableReCreate.setValue(false)
    this.enableStatusEnable.setValue(false)
    this.enableUpdateMyself.setValue(false)

    this.isShowEnable.setValue(false)
    this.isShowUpdate.setValue(false)

    startTime.setValue("")
    endTime.setValue("")
  }

  fun initData() {
    API.of(HttpService::class.java).queryFaceDetails(householdId, faceId)
        .enqueue(object : SimpleCallback<FaceDetailsDTO>() {
          override fun onSuccess(bean: FaceDetailsDTO) {
            handleData(bean.faceDetailsBean)
          }

          override fun onFailed(code: String?, message: String?) {
            handleFail(code, message)
          }
        })
  }

  private fun handleData(faceBean: FaceDetailsBean) {
    community.setValue(faceBean.courtName)
    house.setValue(faceBean.houseRemark)
    name.setValue(faceBean.userName)
    phone.setValue(faceBean.phone)
    memberName.setValue(faceBean.createPhone)
    createTime.setValue(faceBean.createTime)

    validType.setValue(faceBean.valid)
    startTime.setValue(faceBean.validStartTime)
    endTime.setValue(faceBean.validEndTime)

    // A valid value of 1 shows a fixed string. Any other value shows the two times on two lines:
    // start S and end E give "S\nE", because trimIndent drops the blank first and last lines and
    // the shared indent.
    val time = if (faceBean.valid == 1) {
      context.getString(R.string.text_door_face_valid_1)
    } else {
      """
            ${faceBean.validStartTime}
            ${faceBean.validEndTime}
            """.trimIndent()
    }
    valid.setValue(time)

    enableAuditing.setValue(faceBean.enableAuditing)
    enableDelete.setValue(faceBean.enableDelete)
    enableReCreate.setValue(faceBean.enableReCreate)
    enableStatusEnable.setValue(faceBean.enableStatusEnable)
    enableUpdateMyself.setValue(faceBean.enableUpdateMyself)

    // The enable control shows if either enabling or disabling is allowed, and enableStatusDisable
    // is read only here. The update button shows if the user may either edit their own face or
    // re-create it, so false and true give true.
    isShowEnable.setValue(faceBean.enableStatusDisable || faceBean.enableStatusEnable)
    isShowUpdate.setValue(faceBean.enableUpdateMyself || faceBean.enableReCreate)
  }

  fun delete() {
    API.of(HttpService::class.java).deleteFace(householdId, faceId)
        .enqueue(object : SimpleCallback<BaseDTO>() {
          override fun onSuccess(bean: BaseDTO) {
            handleSuccess()
          }

          override fun onFailed(code: String?, message: String?) {
            handleFail(code, message)
          }
        })
  }

  fun reviewed(enable: Boolean) {
    // A review sends the enable decision with a null status. enableFace below uses the same body
    // type but sends the status with a null decision.
    val body = FaceReviewBody(
        this.faceId,
        this.householdId,
        enable,
        null
    )
    API.of(HttpService::class.java).reviewedFace(body)
        .enqueue(object : SimpleCallback<BaseDTO>() {
          override fun onSuccess(t: BaseDTO) {
            handleSuccess()
          }

          override fun onFailed(code: String?, message: String?) {
            handleFail(code, message)
          }
        })
  }

  fun enableFace(status: Int) {
    val body = FaceReviewBody(
        this.faceId,
        this.householdId,
        null,
        status
    )
    API.of(HttpService::class.java).updateEnableFace(body)
        .enqueue(object : SimpleCallback<BaseDTO>() {
          override fun onSuccess(t: BaseDTO) {
            handleSuccess()
          }

          override fun onFailed(code: String?, message: String?) {
            handleFail(code, message)
          }
        })
  }

  private fun handleSuccess() {
    ToastHelper.showMessage(context, "操作成功", -1)
    val messageEvent = MessageEvent("message_face_list", "")
    EventBus.getDefault().post(messageEvent)
    context.finish()
  }


  private fun handleFail(code: String?, message: String?) {
    // A message, when present, is always shown as a toast. Only codes 1001 and 2001 also post the
    // face-list event and close the screen. Any other code, or null, leaves the screen open.
    if (null != message) {
      ToastHelper.showMessage(context, message, -1)
    }

    if (null != code) {
      val messageEvent = MessageEvent("message_face_list", "")
      when (code) {
        "1001" -> {
          EventBus.getDefault().post(messageEvent)
          context.finish()
        }
        "2001" -> {
          EventBus.getDefault().post(messageEvent)
          context.finish()
        }
      }
    }

  }

}
