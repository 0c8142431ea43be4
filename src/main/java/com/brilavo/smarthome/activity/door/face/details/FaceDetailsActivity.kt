/*
 * Shows one face record of a household and lets the user leave, edit or delete it. onCreate reads
 * the household and face ids from the intent, hands them and the activity to FaceDetailsViewModel,
 * binds the layout to that model and then asks it to load the details. The update button copies
 * the loaded fields into a UserFaceInfo and opens CreateFaceActivity. The delete button asks for
 * confirmation in a dialog before calling the model's delete. Each of the three click handlers
 * ignores taps that come within 800 ms of its last accepted tap.
 */
package com.brilavo.smarthome.activity.door.face.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.door.face.create.CreateFaceActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityFaceDetailsBinding
import com.brilavo.smarthome.entity.UserFaceInfo
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.utils.AlertDialogUtils
import com.brilavo.smarthome.view.getLastClickTime
import com.brilavo.smarthome.view.setLastClickTime

class FaceDetailsActivity : BaseModelActivity(null) {

  private lateinit var mViewModel: FaceDetailsViewModel

  private var householdId: String = ""

  private var faceId: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Both extras are required: if either is missing, the !! throws and the activity fails to
    // start.
    this.householdId = intent.getStringExtra("householdId")!!
    this.faceId = intent.getStringExtra("faceId")!!

    mViewModel = ViewModelProvider(this).get(FaceDetailsViewModel::class.java)

    // Must run before initData, because that request reads householdId and faceId and its
    // callbacks use context to toast and finish.
    initModelData()

    val binding = DataBindingUtil.setContentView<ActivityFaceDetailsBinding>(this, R.layout.activity_face_details)
    binding.data = mViewModel
    binding.lifecycleOwner = this

    initView()

    mViewModel.initData()

  }


  private fun initModelData() {
    mViewModel.context = this
    mViewModel.householdId = this.householdId
    mViewModel.faceId = this.faceId
  }

  private fun initView() {
    val tvTitle = findViewById<TextView>(R.id.tv_common_title)
    tvTitle.setText(R.string.text_face_list_details)

    val imgBack: RelativeLayout = findViewById(R.id.img_common_back)
    val backTime: Long = 800
    imgBack.setOnClickListener(object : View.OnClickListener {
      override fun onClick(it: View?) {
        val currentTime = System.currentTimeMillis()
        // With the last accepted tap at 1000 ms, a tap at 1500 gives 500, which is not over 800,
        // so it is dropped. A tap at 1900 is accepted and becomes the new reference time.
        if ((currentTime - imgBack.getLastClickTime()) > backTime) {
          imgBack.setLastClickTime(currentTime)
          finish()
        }
      }
    })

    val btnUpdate: MaterialButton = findViewById(R.id.btn_update)
    val updateTime: Long = 800
    btnUpdate.setOnClickListener(object : View.OnClickListener {
      override fun onClick(it: View?) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - btnUpdate.getLastClickTime()) > updateTime) {
          btnUpdate.setLastClickTime(currentTime)
          // Unset or null flags count as false. name and validType stay null until the details
          // load, so the !! reads below expect the request to have succeeded. startTime and
          // endTime start as empty strings.
          val self = (mViewModel.enableUpdateMyself.value == true)
          val update = (mViewModel.enableReCreate.value == true)
          val userFaceInfoBean = UserFaceInfo(
              mViewModel.name.value!!,
              mViewModel.validType.value!!,
              mViewModel.startTime.value!!,
              mViewModel.endTime.value!!
          )
          val starter = Intent(this@FaceDetailsActivity, CreateFaceActivity::class.java)
          starter.putExtra("self", self)
          starter.putExtra("update", update)
          starter.putExtra("householdId", householdId)
          starter.putExtra("userFaceInfo", userFaceInfoBean)
          startActivity(starter)
        }
      }
    })

    val btnDelete: MaterialButton = findViewById(R.id.btn_delete)
    val deleteTime: Long = 800
    btnDelete.setOnClickListener(object : View.OnClickListener {
      override fun onClick(it: View?) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - btnDelete.getLastClickTime()) > deleteTime) {
          btnDelete.setLastClickTime(currentTime)
          // Nothing is deleted until the positive button is pressed. On success, the model then
          // closes this activity.
          AlertDialogUtils.showText(
              this@FaceDetailsActivity,
              R.string.delete,
              "是否要删除该用户的人脸信息",
              R.string.ok,
              R.string.cancel,
              object : OnDialogItemClickListener {
                override fun onPositive(value: String) {
                  mViewModel.delete()
                }
              }
          )
        }
      }

    })
  }

}
