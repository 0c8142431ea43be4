/*
 * Drives a two-step face enrollment screen: it collects a name and a validity choice, checks them,
 * then uploads a face image with those fields as multipart form parts. The caller sets context,
 * householdId, the two mode flags and userFaceInfo, then calls initData, which fills the LiveData
 * either from a server check or from the given userFaceInfo and also loads the privacy text.
 * next() validates the inputs and sets isShowEdit to false only when every check passes.
 * loadFace(file) builds the form and sends it to one of three endpoints chosen by the mode flags,
 * reporting through isLoading and isCreateSuccess. Every failure goes through handleFail.
 */
package com.brilavo.smarthome.activity.door.face.create

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.entity.UserFaceInfo
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.ExistFaceDTO
import com.brilavo.smarthome.net.dto.PrivacyAgreementDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.module.ApiUtils
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.DateUtils
import com.brilavo.smarthome.utils.DialogUtils
import com.brilavo.smarthome.utils.ToastHelper
import java.io.File
import java.net.URLEncoder
import java.util.LinkedHashMap
import okhttp3.RequestBody

class CreateFaceViewModel : ViewModel() {

    /**
     * Must be assigned before next, the date dialogs, loadFace or any network callback runs,
     * because each of them reads it and an unassigned lateinit throws.
     */
    lateinit var context: Activity

    var isSelfUpdate = false

    /**
     * When both flags are set, isUpdate wins in loadFace's endpoint choice and in initData's
     * branch selection.
     */
    var isUpdate = false

    var userFaceInfo: UserFaceInfo? = null

    //家庭id
    var householdId = ""
    val name: MutableLiveData<String> =
        MutableLiveData()

    //0：有效期
    val repeated: MutableLiveData<Int> =
        MutableLiveData()
    val startTime: MutableLiveData<String> =
        MutableLiveData()
    val endTime: MutableLiveData<String> =
        MutableLiveData()

    /**
     * 是否已存在人脸
     * */
    val isExistFace: MutableLiveData<Boolean> =
        MutableLiveData()

    /**
     * Step First Edit UI
     * */
    val isShowEdit: MutableLiveData<Boolean> =
        MutableLiveData()

    val isCreateSuccess: MutableLiveData<Boolean> =
        MutableLiveData()

    val privacyText: MutableLiveData<String> = MutableLiveData()

    val isCustomized: MutableLiveData<Boolean> = MutableLiveData()

    val isLoading: MutableLiveData<Boolean> =
        MutableLiveData()

    /**
     * These defaults make loadFace's repeated.value!! find a value, and start the times as empty
     * strings, which next treats as unset.
     */
    init {
        isExistFace.value = true
        repeated.value = 1
        isShowEdit.value = true
        startTime.value = ""
        endTime.value = ""
        isCreateSuccess.value = false
        isCustomized.value = false
    }

    fun initData() {
        // Three cases. With neither flag set, the server is asked whether a face exists. With only
        // isSelfUpdate, fields are copied from userFaceInfo and no face is treated as existing.
        // With isUpdate, fields are copied too, but isExistFace is cleared only when isSelfUpdate
        // is also set. A null userFaceInfo leaves the init defaults.
        if (!isUpdate) {
            if (!isSelfUpdate) {
                API.of(
                    HttpService::class.java
                ).checkFaceExist(householdId).enqueue(object : SimpleCallback<ExistFaceDTO>() {
                    override fun onSuccess(bean: ExistFaceDTO) {
                        isExistFace.value = bean.existFaceBean.existFace
                        // The name is prefilled from the user's nickname only when no face exists
                        // yet and the nickname is not empty.
                        if (isExistFace.value == false) {
                            val nickName = Settings.getUserInfo()?.nickName
                            if (nickName != null && nickName.length > 0) {
                                name.value = Settings.getUserInfo()?.nickName
                            }
                        }
                    }

                    override fun onFailed(code: String?, message: String?) {
                        handleFail(code, message)
                    }
                })
            } else {
                if (userFaceInfo != null) {
                    isExistFace.value = false
                    name.value = userFaceInfo!!.name
                    repeated.value = userFaceInfo!!.valid
                    startTime.value = userFaceInfo!!.starttime
                    endTime.value = userFaceInfo!!.endtime
                }
            }
        } else {
            if (userFaceInfo != null) {
                if (isSelfUpdate) {
                    isExistFace.value = false
                }
                name.value = userFaceInfo!!.name
                repeated.value = userFaceInfo!!.valid
                startTime.value = userFaceInfo!!.starttime
                endTime.value = userFaceInfo!!.endtime
            }
        }

        // 查询隐私协议
        API.of(HttpService::class.java).queryPrivacyAgreement(householdId).enqueue(object : SimpleCallback<PrivacyAgreementDTO>() {
            override fun onSuccess(t: PrivacyAgreementDTO) {
                isCustomized.value = t.bean.customized
                privacyText.value =  t.bean.privacyAgreement
            }
            override fun onFailed(code: String?, message: String?) {
                handleFail(code, message)
            }
        })
    }

    fun setRepeat(count: Int) {
        repeated.value = count
    }

    /**
     * Example: name "A", isExistFace true, repeated 0, and both times set to the same minute. Then
     * end equals start, the range-error toast shows, and isShowEdit stays true. An empty name
     * stops here before any validity check.
     */
    fun next() {
        if (name.value == null || name.value!!.length == 0) {
            ToastHelper.showMessage(
                context,
                context.getString(R.string.text_user_name_hint),
                -1
            )
        } else {
            val isExist = isExistFace.value
            val rep = repeated.value
            if (isExist == true) {
                if (rep != null && rep == -1) {
                    val hint =
                        context.getString(R.string.text_door_face_valid_label_hint)
                    ToastHelper.showMessage(context, hint, -1)
                    return
                }
                if (rep != null && rep == 0) {
                    if (startTime.value == null || startTime.value!!.length == 0) {
                        val hint =
                            context.getString(R.string.text_choose_door_face_start_valid)
                        ToastHelper.showMessage(context, hint, -1)
                        return
                    }
                    if (endTime.value == null || endTime.value!!.length == 0) {
                        val hint =
                            context.getString(R.string.text_choose_door_face_end_valid)
                        ToastHelper.showMessage(context, hint, -1)
                        return
                    }
                    // Parses with FORM_YMDHM, so the strings written by the date dialogs must
                    // match that pattern for the comparison to be meaningful.
                    val start = DateUtils.parseForMillis(
                        startTime.value,
                        DateUtils.FORM_YMDHM
                    )
                    val end = DateUtils.parseForMillis(
                        endTime.value,
                        DateUtils.FORM_YMDHM
                    )
                    if (end <= start) {
                        ToastHelper.showMessage(
                            context,
                            context.getString(R.string.text_time_range_error),
                            -1
                        )
                        return
                    }
                }
            } else {
                // When no face exists, the validity choice is overridden, so loadFace always sends
                // valid=1 in that case.
                repeated.value = 1
            }
            isShowEdit.value = false
        }
    }


    fun showStartChooseDate() {

        // The selected value replaces startTime only when the dialog's positive callback fires;
        // cancelling leaves the previous value.
        DialogUtils.showDateViewDialog(
            context, "开始时间", true,
            object : OnDialogItemClickListener {
                override fun onPositive(value: String) {
                    startTime.value = value
                }
            })
    }

    fun showEndChooseDate() {
        DialogUtils.showDateViewDialog(
            context, "结束时间", true,
            object : OnDialogItemClickListener {
                override fun onPositive(value: String) {
                    endTime.value = value
                }
            })
    }

    /**
     * Puts the image and the text fields into one ordered map of multipart parts, in insertion
     * order.
     */
    fun loadFace(file: File) {
        val umap: MutableMap<String, RequestBody> =
            LinkedHashMap()
        // The key closes the part name and appends a filename attribute, so the image part's
        // form-data header carries the file name. The name is URL-encoded so quotes or non-ASCII
        // characters cannot break that header.
        umap["file\"; filename=\"" + URLEncoder.encode(
            file.name,
            "UTF-8"
        )] =
            ApiUtils.getImageBody(file)
        umap["objectNamePrefix"] = ApiUtils.getTextBody("img/")
        umap["householdId"] = ApiUtils.getTextBody(householdId)
        // Relies on repeated never being null, which the init block and setRepeat's Int parameter
        // keep true.
        umap["valid"] = ApiUtils.getTextBody(repeated.value!!.toString())
        if (name.value != null && name.value!!.length > 0) {
            umap["userName"] = ApiUtils.getTextBody(name.value!!)
        }

        // Mirrors next: time fields are sent only for an existing face with repeated 0. The !!
        // here assumes next has already checked that both times are non-empty.
        val existFace = isExistFace.value
        if (existFace == true) {
            if (repeated.value != null && repeated.value == 0) {
                umap["validStartTime"] = ApiUtils.getTextBody(startTime.value!!)
                umap["validEndTime"] = ApiUtils.getTextBody(endTime.value!!)
            }
        }
        // Set before dispatch and cleared in every callback, on success or failure.
        isLoading.value = true

        // Endpoint by mode: isUpdate uses reCreateFace, else isSelfUpdate uses updateSelfFace,
        // else createFace. All three share the same form and the same callback handling.
        if (isUpdate) {
            API.of(
                HttpService::class.java
            ).reCreateFace(umap).enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    isLoading.value = false
                    // The image file is deleted on success and on failure, so a retry needs a
                    // newly captured file.
                    file.delete()
                    ToastHelper.showMessage(context, "录入成功", -1)
                    isCreateSuccess.value = true
                }

                override fun onFailed(code: String?, message: String?) {
                    isLoading.value = false
                    file.delete()
                    handleFail(code, message)
                }
            })
        } else if (isSelfUpdate) {
            API.of(
                HttpService::class.java
            ).updateSelfFace(umap).enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    isLoading.value = false
                    file.delete()
                    ToastHelper.showMessage(context, "录入成功", -1)
                    isCreateSuccess.value = true
                }

                override fun onFailed(code: String?, message: String?) {
                    isLoading.value = false
                    file.delete()
                    handleFail(code, message)
                }
            })
        } else {
            API.of(HttpService::class.java).createFace(umap).enqueue(object : SimpleCallback<BaseDTO>() {
                override fun onSuccess(t: BaseDTO) {
                    isLoading.value = false
                    file.delete()
                    ToastHelper.showMessage(context, "录入成功", -1)
                    isCreateSuccess.value = true
                }

                override fun onFailed(code: String?, message: String?) {
                    isLoading.value = false
                    file.delete()
                    handleFail(code, message)
                }
            })
        }
    }

    /**
     * Shows the server message when there is one. Code "1001" also finishes the activity, while
     * any other code or a null code only shows the toast.
     */
    private fun handleFail(code: String?, message: String?) {
        if (message != null) {
            ToastHelper.showMessage(context, message, -1)
        }
        when (code) {
            "1001" -> {
                context.finish()
            }
        }
    }
}
