/*
 * Loads the user's family list from the server, chooses a current family, and publishes its name,
 * id, count and role flags through LiveData for the UI. queryFamilyList leads either to resetData
 * plus handleNoFamily, or to handleData. handleData picks the current family from Settings and
 * falls back to the first entry, then calls chargeFamily. chargeFamily refreshes the video-cloud
 * token and fetches the family's gateway, interphone and permission flags. updateCurrentFamily
 * switches family by list index and reruns chargeFamily. Subclasses supply handleNoFamily and
 * updatePermission.
 */
package com.brilavo.smarthome.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.entity.CommonPopBean
import com.brilavo.smarthome.entity.FamilyBean
import com.brilavo.smarthome.net.dto.ChargeFamilyDTO
import com.brilavo.smarthome.net.dto.FamilyDTO
import com.brilavo.smarthome.net.dto.YsTokenDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.ToastHelper
import com.videogo.openapi.EZOpenSDK

abstract class CommonFamilyViewModel() : ControlDeviceViewModel() {
  /**
   * Must be assigned before queryFamilyList runs, because handleData's role strings and every
   * failure toast read it, and an unset lateinit throws.
   */
  lateinit var mContext: Context
  var mFamilyBeanList: List<FamilyBean> = mutableListOf()      //家庭信息列表
  val isHasFamily = MutableLiveData<Boolean>()

  val mFamilyNameList = MutableLiveData<List<CommonPopBean>>()  //只包含家庭名称
  val defaultFamilyName = MutableLiveData<String>()   //默认家庭名称
  val defaulthouseholdId = MutableLiveData<String>()    //默认家庭id
  val countFamily = MutableLiveData<Int>()          //家庭个数
  var isHasGateWay = MutableLiveData<Boolean>()
  var isHasInterphone = MutableLiveData<Boolean>()
  val isShowNodata = MutableLiveData<Boolean>()
  var isManager = MutableLiveData<Boolean>()
  val cloudInterphoneEnable = MutableLiveData<Boolean>()

  /**
   * defaulthouseholdId starts as an empty string, so handleData's non-null read finds a value on
   * the first load. isShowNodata starts as null rather than false, which is the same value
   * resetData puts back.
   */
  init {
    defaultFamilyName.value = ""
    defaulthouseholdId.value = ""
    isHasFamily.value = false
    countFamily.value = 0
    isShowNodata.value = null
    isHasInterphone.value = false
    cloudInterphoneEnable.value = false
    isManager.value = false
  }

  fun queryFamilyList() {
    API.of(HttpService::class.java)
      .queryFamilyList()
      .enqueue(object : SimpleCallback<FamilyDTO>() {
        override fun onSuccess(familyDTO: FamilyDTO) {
          if (familyDTO != null) {
            // A null or empty list clears all published state first, then the subclass reacts.
            if (familyDTO.familyBean == null || familyDTO.familyBean.size <= 0) {
              resetData()
              //家庭列表为空
              handleNoFamily()
            } else {
              handleData(familyDTO.familyBean)
            }
          }
        }

        override fun onFailed(code: String?, message: String?) {
          message?.let { ToastHelper.showMessage(mContext, it) }
        }
      })
  }

  private fun handleData(list: List<FamilyBean>) {
    (mFamilyBeanList as MutableList<FamilyBean>).clear()
    mFamilyBeanList = list
    countFamily.value = list.size
    isShowNodata.value = (list.size == 0)
    isHasFamily.value = (list.size != 0)

    // Entries keep the server's order, so a popup position maps straight onto mFamilyBeanList. The
    // suffix is the manager text for userType 2 and the member text for any other value.
    val arrayNameList = mutableListOf<CommonPopBean>()
    list.forEach {
      val extend = "(${if (it.userType == 2) mContext.getString(R.string
        .text_normal_manager) else mContext.getString(R.string
        .text_normal_member)})"
      arrayNameList.add(
        CommonPopBean(it.householdName, it.householdId, "", "",
          extend)
      )
      // A saved id matching this entry makes it the current family. The defaults only change when
      // an entry equals the current family; otherwise they keep their previous values.
      if (Settings.savehouseholdId.isNotEmpty() && Settings.savehouseholdId == it.householdId) {
        Settings.mCurrentFamily = it
      }
      if (Settings.mCurrentFamily != null && Settings.mCurrentFamily == it) {
        defaultFamilyName.value = Settings.mCurrentFamily!!.householdName
        defaulthouseholdId.value = Settings.mCurrentFamily?.householdId
      }
    }
    //为家庭名赋值
    mFamilyNameList.value = arrayNameList
    // Leaves handleData early when no names were built, skipping the fallback and chargeFamily.
    mFamilyNameList.value?.apply {
      if (isEmpty()) return
    }
    // Fallback when no default id is set, or the default no longer appears in the new list, for
    // example a family removed since the last load. The first family then becomes current and is
    // saved.
    if (defaulthouseholdId.value!!.isEmpty() ||
      mFamilyBeanList.none { it.householdId == defaulthouseholdId.value }) {
      Settings.mCurrentFamily = mFamilyBeanList[0]
      defaultFamilyName.value = Settings.mCurrentFamily!!.householdName
      defaulthouseholdId.value = Settings.mCurrentFamily!!.householdId
      Settings.savehouseholdId = Settings.mCurrentFamily!!.householdId
    }
    chargeFamily()
  }

  //没有家庭（数据为空）
  abstract fun handleNoFamily()

  /**
   * position must lie in 0..size-1 of mFamilyBeanList, or indexing throws. An empty list does
   * nothing.
   */
  fun updateCurrentFamily(position: Int) {
    if (mFamilyBeanList.size > 0) {
      defaultFamilyName.value = mFamilyBeanList[position].householdName
      defaulthouseholdId.value = mFamilyBeanList[position].householdId
      Settings.savehouseholdId = defaulthouseholdId.value!!
      Settings.mCurrentFamily = mFamilyBeanList[position]
      chargeFamily()
    }
  }

  /**
   * Leaves isHasGateWay, cloudInterphoneEnable and Settings untouched.
   */
  private fun resetData(){
    mFamilyNameList.value = mutableListOf()
    defaultFamilyName.value=""
    defaulthouseholdId.value=""
    isHasFamily.value=false
    countFamily.value = 0
    isShowNodata.value = null
    isHasInterphone.value=false
    isManager.value=false
  }

  /**
   * Does nothing for a null or empty id. The token request and the family-detail request are sent
   * together, and their callbacks may arrive in either order.
   */
  private fun chargeFamily() {
    defaulthouseholdId.value?.let {
      if (it.isEmpty()) {
        return
      }
      queryYSToken()
      API.of(HttpService::class.java)
        .chargeFamily(defaulthouseholdId.value!!)
        .enqueue(object : SimpleCallback<ChargeFamilyDTO>() {
          override fun onSuccess(bean: ChargeFamilyDTO) {
            // The gateway flag is also stored in Settings, beyond this ViewModel.
            Settings.setHasGateWay(bean.chargeFamily.gatewayBound)
            isHasGateWay.value = bean.chargeFamily.gatewayBound
            isHasInterphone.value = bean.chargeFamily.interphoneBound
            cloudInterphoneEnable.value = bean.chargeFamily.cloudInterphoneEnable
            // Permissions are passed only when an interphone is bound; otherwise the subclass
            // receives null.
            if (isHasInterphone.value == true) {
              updatePermission(bean.chargeFamily.permissions)
            } else {
              updatePermission(null)
            }
            //是否有管理员权限
            isManager.value = bean.chargeFamily.userType == 2
          }

          override fun onFailed(code: String?, message: String?) {
            message?.let {
              ToastHelper.showMessage(mContext, it)
              when (code) {
                "1001" -> {
                }
              }
            }
          }
        })
    }
  }

  abstract fun updatePermission(permission: Array<String>?)

  override fun updateDevice() {
  }

  /**
   * Reads defaulthouseholdId with !!, so it relies on chargeFamily's empty check having run first.
   */
  private fun queryYSToken() {
    API.of(HttpService::class.java)
      .queryYSToken(defaulthouseholdId.value!!)
      .enqueue(object : SimpleCallback<YsTokenDTO>() {
        override fun onSuccess(token: YsTokenDTO) {
          // Settings is updated and the token pushed into EZOpenSDK only when the token has
          // changed.
          if (Settings.ysToken != token.bean.accessToken) {
            Settings.ysToken = token.bean.accessToken
            EZOpenSDK.getInstance().setAccessToken(Settings.ysToken)
          }
        }

        override fun onFailed(code: String?, message: String?) {
          message?.let {
          ToastHelper.showMessage(mContext, it) }
        }
      })
  }
}
