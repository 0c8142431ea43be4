/*
 * Gathers a repair request (fault type, household, contact phone, remark and up to six photos) and
 * passes it to the presenter for submission. If the intent carries a RepairDetailsBean under
 * "repair", the form is prefilled and the household is fixed. Otherwise the household list is
 * requested from the presenter. RepairTypeDialog reports each choice back through onPositive,
 * which sets mType or mFamilyId. Images picked after OnAddPhotoListener come back through
 * onActivityResult and are appended to mImgList. On success the details screen is closed, an
 * EventBus event is posted and this screen finishes.
 */
package com.brilavo.smarthome.activity.repair

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.brilavo.smarthome.R
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.activity.repair.details.RecordDetailsActivity
import com.brilavo.smarthome.activity.repair.record.RecordActivity
import com.brilavo.smarthome.adapter.ImageAdapter
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.dialog.PhotoDialog
import com.brilavo.smarthome.dialog.RepairTypeDialog
import com.brilavo.smarthome.entity.FamilyBean
import com.brilavo.smarthome.entity.FileUrlBean
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.RepairDetailsBean
import com.brilavo.smarthome.listener.AddPhotoListener
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.utils.CameraUtils
import com.brilavo.smarthome.utils.PhotoUtils
import com.brilavo.smarthome.utils.RealPathFromUriUtils
import com.brilavo.smarthome.utils.TelNumMatchUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import java.io.File
import kotlinx.android.synthetic.main.activity_repair.*
import org.greenrobot.eventbus.EventBus

class RepairActivity : BaseActivity<RepairPresenter<RepairContract.View>>(), RepairContract.View, AddPhotoListener, OnDialogItemClickListener {

    /**
     * TYPE_REPAIR and TYPE_FAMILY are handed to RepairTypeDialog and come back as the type
     * argument of onPositive, so the two values must stay different.
     */
    val TYPE_REPAIR: Int = 0x01
    var TYPE_FAMILY: Int = 0

    /**
     * Photo list shown by the adapter; a trailing null entry is the add cell and is present only
     * while fewer than MAX_PHOTO entries exist.
     */
    private var mImgList = arrayListOf<FileUrlBean?>()
    private var mFileList = arrayListOf<String>()

    private var mStrings = arrayOf<String>()
    lateinit var typedArray: Array<String>
    lateinit var familyArray: Array<String> //住户信息
    private var adapter : ImageAdapter? = null
    val MAX_PHOTO = 6
    private var mParentId :String? = null
    /**
     * Zero-based index into type_pick, with -1 meaning none chosen; the stored type is one-based,
     * so a saved type 3 becomes index 2 here and is sent back as 3 by submit.
     */
    private var mType = -1 //故障类型
    private var mFamilyId = "" //住户信息
    private var mFamilyList: List<FamilyBean> = mutableListOf<FamilyBean>() //住户信息
    private var mRepairDetailsBean : RepairDetailsBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_repair
    }

    override fun createPresenter(): RepairPresenter<RepairContract.View> {
        return RepairPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mStrings = resources.getStringArray(R.array.type_pick)
        // Null for a new request, which selects the query branch in initView.
        mRepairDetailsBean = intent.getSerializableExtra("repair") as RepairDetailsBean?

        initAdapter()
        initView()
        // typedArray is only read when the type layout is clicked, so filling it after initView is
        // enough.
        initData()
    }

    /**
     * 初始化页面
     */
    fun initView() {
        tv_common_title.setText(R.string.text_settings_repair)
        tv_common_label.setVisibility(View.VISIBLE)
        tv_common_label.setText(R.string.text_repair_record)

        //查询家庭信息
        if (mRepairDetailsBean == null) {
            queryFamily()
        } else {
            mFamilyId = mRepairDetailsBean!!.householdId
            tv_family.setText(mRepairDetailsBean!!.householdName)
            mParentId = mRepairDetailsBean!!.id
            mType = mRepairDetailsBean!!.type - 1
            mFileList = mRepairDetailsBean!!.getFileNameList() ?: arrayListOf()
            tv_type.setText(mStrings[mType])
            edit_phone.setText(mRepairDetailsBean!!.contactPhone)
            edit_remark.setText(mRepairDetailsBean!!.faultRemark)
            mImgList = mRepairDetailsBean!!.picList as ArrayList<FileUrlBean?>
            // With six saved pictures no add cell is appended, so the grid stays full.
            if (mImgList.size < MAX_PHOTO) mImgList.add(null)
            adapter!!.setData(mImgList)
            adapter!!.notifyDataSetChanged()
        }

        // Shows the length of any prefilled remark before the watcher starts updating the counter.
        tv_input_count.setText(getString(R.string.text_input_count, edit_remark.text.length))
        edit_remark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tv_input_count.setText(getString(R.string.text_input_count, edit_remark.text.length))
            }
        })

        //返回
        img_common_back.singleClick(800) {
            finish()
        }

        //确认
        btn_submit.singleClick(800) {
            submit()
        }

        //报修记录
        tv_common_label.singleClick(800) {
            startActivity(Intent(this@RepairActivity, RecordActivity::class.java))
        }

        layout_choose_type.singleClick(800) {
            RepairTypeDialog(this@RepairActivity, TYPE_REPAIR, getString(R.string.text_repair_type), typedArray, this@RepairActivity).show()
        }

        // The household can only be chosen for a new repair request
        layout_choose_family.singleClick(800) {
            // familyArray is assigned only when queryFamilyResult receives more than one
            // household, and that is the only case where this layout is enabled.
            if (mRepairDetailsBean == null) RepairTypeDialog(this@RepairActivity, TYPE_FAMILY, getString(R.string.text_repair_family), familyArray, this@RepairActivity).show()
        }
    }

    fun initAdapter() {
        adapter = ImageAdapter(this, false, this)
        // A new form starts with just the null add cell.
        mImgList.add(null)
        adapter!!.setData(mImgList)
        adapter!!.setMaxCount(MAX_PHOTO)
        rv_photo.setLayoutManager(GridLayoutManager(this, 3))
        rv_photo.adapter = adapter
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        val textType = resources.obtainTypedArray(R.array.type_pick)
        typedArray = Array(textType.length()) { "" }
        val textTypeL = textType.length()
        for (i in 0 until textTypeL) {
            // Each item of type_pick is treated as a string resource id and resolved. mStrings
            // reads the same array with getStringArray, so indexes match between the dialog and
            // the displayed label.
            typedArray[i] = resources.getString(textType.getResourceId(i, 0))
        }
        // Returns the TypedArray after its ids have been read.
        textType.recycle()
    }

    /**
     * 查询家庭信息
     */
    private fun queryFamily() {
        mPresenter?.queryFamily()
    }

    /**
     *  提交报修信息
     */
    internal fun submit() {
        var remark = edit_remark.text.toString()
        // Trimmed only for the check, so a whitespace-only remark is rejected but the untrimmed
        // text is what gets sent.
        val remarkL = remark.trim().length
        if (remarkL == 0) { //请输入报修描述准许提交
            ToastHelper.showMessage(this, getString(R.string.toast_repair), -1)
            return
        }
        var phone = edit_phone.text.toString()
        if (phone.isEmpty()) {
            ToastHelper.showMessage(this, getString(R.string.toast_input_phone), -1)
            return
        }
        if (!TelNumMatchUtils.isValidPhoneNumber(phone)) { //请输入正确的手机号
            ToastHelper.showMessage(this, getString(R.string.toast_input_phone_correct), -1)
            return
        }
        // Stays empty until a household is prefilled, auto-selected from a single result or picked
        // in the dialog.
        if (mFamilyId.isEmpty()) {
            ToastHelper.showMessage(this, getString(R.string.text_repair_family), -1)
            return
        }
        if (mType == -1) {
            ToastHelper.showMessage(this, getString(R.string.text_repair_type), -1)
            return
        }
        // Values are handed over with getInput before sumbit is called, and the type is converted
        // back to one-based.
        mPresenter?.getInput(remark, mImgList, phone, mParentId, mType + 1, mFamilyId)
        mPresenter?.sumbit()
    }

    /**
     * 返回提交成功
     */
    override fun showSuccess() {
        ToastHelper.showMessage(this, getString(R.string.toast_submitted), -1)
        //关闭故障详情页面
        SmartAppManager.finishActivity(RecordDetailsActivity::class.java)
        // Lets EventBus subscribers of "message_update_repair" refresh their repair data.
        EventBus.getDefault().post(MessageEvent("message_update_repair",""))
        //关闭新建页面
        finish()
    }

    /**
     * 住户查询返回结果
     */
    override fun queryFamilyResult(list: List<FamilyBean>?) {
        // A null or empty result leaves mFamilyId empty, so submit stops at the household check.
        if (list != null && list.size > 0) {
            mFamilyList = list
            // With several households the picker is enabled and labels are built in list order.
            // With exactly one, it is selected and the picker is disabled.
            if (list.size > 1) { //多个住户可选
                img_family_allow.visibility = View.VISIBLE
                layout_choose_family.isEnabled = true
                familyArray = Array(list.size) { "" }
                val size = list.size
                for (i in 0 until size) {
                    familyArray[i] = list.get(i).householdName
                }
            } else { //获取住户唯一
                mFamilyId = list.get(0).householdId
                tv_family.setText(list.get(0).householdName)
                img_family_allow.visibility = View.GONE
                layout_choose_family.isEnabled = false //禁用选择房屋卡片
            }
        }
    }

    /**
     * 返回提交失败
     */
    override fun showFailure(errorHint: String?) {
        ToastHelper.showMessage(this, errorHint!!, -1)
    }

    override fun OnAddPhotoListener() {
        PhotoDialog(this).show()
    }

    /**
     * Removes the add cell, appends the new photo, then restores the add cell if room remains.
     * Example: five photos plus null (six entries) becomes five, then six photos, and no add cell
     * is added back.
     */
    private fun updateImgData(path: String?) {
        mImgList.remove(null)
        mImgList.add(FileUrlBean("", path!!, true))
        // Refreshes the last position, which is the cell that held the add placeholder.
        adapter!!.notifyItemChanged(mImgList.size - 1)
        addImg()

    }

    private fun addImg() { //添加相册和相机按钮
        if (mImgList.size < MAX_PHOTO) {
            mImgList.add(null)
            // Announces the re-added add cell at the end of the list.
            adapter!!.notifyItemInserted(adapter!!.size() - 1)
        }
    }

    //点击相册或者相机后
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave the list untouched.
        if (resultCode != RESULT_OK) {
            return
        }
        // Request 4 is tested before the null-data check because the camera image path is read
        // from CameraUtils, not from data. The path is reset once it has been used.
        if (requestCode == 4) { //相机
            val cameraImagePath = CameraUtils.cameraImagePath
            val dealWithFaceImage = PhotoUtils.getDealWithFaceImage(cameraImagePath!!, true)
            CameraUtils.resetCameraImagePath()
            updateImgData(dealWithFaceImage)

        } else if (data == null) {
            return

        } else if (requestCode == 10) { //相册
            var filePath = RealPathFromUriUtils.getRealPathFromUri(this, data.data)
            val file = File(filePath)
            // Integer division in kilobytes, so only files above 1 MiB are processed. For example,
            // 1,500,000 bytes gives 1464, which is processed, while 1,049,599 bytes gives 1024,
            // which is kept as is.
            if (file.length() / 1024 > 1024) {
                filePath = PhotoUtils.getDealWithFaceImage(filePath, false)
            }
            updateImgData(filePath)
        }
    }

    override fun onPositive(v: View, type: Int, value: Int) {
        if (type == TYPE_REPAIR) { //故障类型
            mType = value
            tv_type.setText(mStrings[value])

        } else if (type == TYPE_FAMILY)  {
            // value is an index into mFamilyList, which has the same order as familyArray.
            mFamilyId = mFamilyList[value].householdId
            tv_family.setText(mFamilyList.get(value).householdName)
        }
    }
}
