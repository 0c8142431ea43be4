/*
 * Collects repair-report input, uploads each attached picture in turn, then submits the report
 * with the object names the server returns. getInput must run before sumbit: it stores the text
 * fields, resets currentIndex to 0 and clears mPathList. sumbit calls submitResult directly when
 * mList is empty; otherwise submitImage uploads mList[currentIndex] on the task queue, and
 * dealWithResult either moves to the next index or, after the last one, calls submitResult. An
 * upload failure sets isSuspend, which stops the chain until submitImage runs again.
 */
package com.brilavo.smarthome.activity.repair

import android.app.Activity
import com.brilavo.smarthome.Config
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.dialog.LoadingDialog
import com.brilavo.smarthome.entity.FileUrlBean
import com.brilavo.smarthome.net.body.RepairSumbitBody
import com.brilavo.smarthome.net.dto.BaseDTO
import com.brilavo.smarthome.net.dto.FamilyDTO
import com.brilavo.smarthome.net.dto.PicDTO
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.http.SimpleCallback
import com.brilavo.smarthome.net.module.ApiUtils
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.utils.FileUtils
import com.brilavo.smarthome.utils.PhotoUtils
import com.brilavo.smarthome.utils.TaskUtils
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import okhttp3.RequestBody

/**
 * 维(报)事报修
 * RepairPresenter
 */
class RepairPresenter<V : RepairContract.View>(activity: Activity) : BasePresenter<V>(activity), RepairContract.Presenter<V> {

    private var contactPhone: String? = null
    private var remarks: String? = null
    private var parentId:String? = null
    private var type:Int = 0
    /**
     * Pictures to upload. This is the same list object passed to getInput. A null entry at the
     * current index makes submitImage submit without uploading.
     */
    private var mList: ArrayList<FileUrlBean?>? = ArrayList()
    /**
     * Object names returned by the server, in upload order; these are sent as the report's picture
     * list.
     */
    private val mPathList = java.util.ArrayList<String>()

    /**
     * Index into mList of the picture being uploaded, shown to the user as currentIndex + 1.
     */
    private var currentIndex: Int = 0
    /**
     * Set when an upload fails, which makes dealWithResult stop advancing; cleared at the start of
     * each submitImage.
     */
    internal var isSuspend: Boolean = false
    private var householdId: String = ""


    /**
     * 提交
     */
    override fun sumbit() {
        if (mList == null || mList!!.size == 0) {
            submitResult()
        } else {
            submitImage()
        }
    }

    override fun getInput(remarks: String?, pathList: ArrayList<FileUrlBean?>?, contactPhone: String?,
                          parentId:String?,type:Int,householdId:String) {
        this.remarks = remarks
        this.contactPhone = contactPhone
        this.parentId = parentId
        this.type = type
        this.householdId = householdId
        mList = pathList
        currentIndex = 0
        mPathList.clear()
        // Removes only the first null entry, so [a, null, b] becomes [a, b] but [a, null, null]
        // keeps one null.
        pathList?.remove(null)
    }

    //上传图片
    private fun submitImage() {
        isSuspend = false
        // The dialog is shown through the handler, while the upload work runs on the task queue.
        TaskUtils.handler().post { LoadingDialog.showLoading(mContext, getString(R.string.toast_uploading, currentIndex + 1)) }
        TaskUtils.runOnQueue {
            try {
                val imagePath = mList!![currentIndex]
                // A null slot means there is nothing to upload here, so the report is submitted
                // with the paths gathered so far.
                if (imagePath == null) {
                    submitResult()
                } else {
                    // With three pictures, indexes 0 and 1 pass false and index 2 (size - 1)
                    // passes true, which makes dealWithResult submit the report.
                    uploadImg(imagePath, currentIndex, currentIndex == mList!!.size-1)
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    //提交反馈结果
    private fun submitResult() {
        val pathList: List<String>? = if (mPathList.size > 0) mPathList else null
        // remarks and contactPhone must be non-null here or !! throws; a missing parentId is sent
        // as an empty string.
        var repairSumbitBody = RepairSumbitBody(householdId,remarks!!,
            pathList,contactPhone!!,parentId ?:"", type,"",0)
        LoadingDialog.showLoading(mContext, getString(R.string.toast_upload))
        API.of(HttpService::class.java).uploadRepair(repairSumbitBody).enqueue(object : SimpleCallback<BaseDTO>() {
            override fun onSuccess(t: BaseDTO) {
                LoadingDialog.hideLoading()
                mView?.showSuccess()
            }

            override fun onFailed(code: String?, message: String?) {
                if (mView == null) return
                //提交失败，重新加上一个null，便于重新提交
                if (mList == null) mList = ArrayList()
                // When no pictures were attached, a null entry is added so the next sumbit goes
                // through submitImage, which for a null slot calls submitResult again without
                // uploading.
                if (mList!!.size == 0) {
                    mList!!.add(null)
                }
                LoadingDialog.hideLoading()
                mView!!.showFailure(message)
            }
        })
    }

    //上传图片
    private fun uploadImg(fileUrlBean: FileUrlBean?, currentIndex: Int, isLastItem: Boolean) {
        val params = HashMap<String, RequestBody>()
        var file: File? = null
        if (fileUrlBean == null) {
        } else if (fileUrlBean.isLocalImage) {
            file = File(fileUrlBean.url)
        } else {
            val bitmap = PhotoUtils.asBitmap(fileUrlBean.url)
            if (bitmap == null) {
                errorHintView(currentIndex)
                return
            }
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            file = File(Config.getImagePath()!!.path + File.separator + timeStamp + ".jpg")
            FileUtils.createFile(Config.getImagePath()!!.path, file)
            PhotoUtils.saveJPEGOrPNG(false, bitmap, file, 100)
        }
        if (file!!.exists()) {
            // The key ends the part name and appends a filename clause holding the UTF-8
            // URL-encoded file name. An encoding exception propagates to the catch in submitImage.
            params["file\"; filename=\"" + URLEncoder.encode(file.name, "UTF-8")] = ApiUtils.getImageBody(file)
            params["objectNamePrefix"] = ApiUtils.getTextBody("img/")
            API.of(HttpService::class.java).upLoadImg(params).enqueue(object : SimpleCallback<PicDTO>() {
                override fun onSuccess(picDTO: PicDTO) {
                    val data = picDTO?.picBean

                    // A response without picture data counts as a failure for this index and
                    // suspends the chain.
                    if (data == null) {
                        mView?.showFailure(getString(R.string.toast_uploading_error, currentIndex + 1))
                        isSuspend = true
                        TaskUtils.handler().post { LoadingDialog.hideLoading() }
                        return
                    }
                    TaskUtils.runOnQueue { dealWithResult(data.objectName,currentIndex,isLastItem) }
                }

                override fun onFailed(code: String?, message: String?) {
                    super.onFailed(message)
                    isSuspend = true
                    mView?.showFailure(message)
                    TaskUtils.handler().post { LoadingDialog.hideLoading() }
                }

            })
        } else {
            errorHintView(currentIndex)
        }
    }


    internal fun dealWithResult(path: String, position: Int, isLastItem: Boolean) {
        mPathList.add(path)
        // The path is kept even when suspended. If sumbit is called again without getInput,
        // uploading resumes at currentIndex with the earlier names still in mPathList.
        if (isSuspend) return
        if (isLastItem) {
            TaskUtils.handler().post { LoadingDialog.hideLoading() }
            submitResult()
        } else {
            // currentIndex advances here and is reset to 0, with mPathList cleared, in
            // getInput.
            currentIndex++
            submitImage()
        }
    }

    //错误提示
    private fun errorHintView(position: Int) {
        // Used when a picture cannot be decoded or its file does not exist; reports the 1-based
        // position.
        mView?.showFailure(getString(R.string.toast_uploading_damage, position + 1))
        isSuspend = true
        TaskUtils.handler().post { LoadingDialog.hideLoading() }
    }

    /**
     * 查询相关联的家庭
     */
    override fun queryFamily() {
        API.of(HttpService::class.java).queryFamilyList().enqueue(object : SimpleCallback<FamilyDTO>() {
            override fun onSuccess(familyDTO: FamilyDTO) {
                // The list may be null and is passed to the view unchanged.
                mView?.queryFamilyResult(familyDTO?.familyBean)
            }

            override fun onFailed(code: String?, message: String?) {
                mView?.showFailure(message)
            }
        })
    }
}
