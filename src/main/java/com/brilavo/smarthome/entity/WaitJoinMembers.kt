package com.brilavo.smarthome.entity

/**
 * Because permissions is an Array, the generated equals and hashCode compare it by reference, so
 * equal copies can still differ.
 */
data class WaitJoinMembers(
    val createTime: String,   //创建时间
    val id: String,    //住户Id
    val inviteCode: String,  //邀请码
    val joinType: Int,   //加入类型
    val permissions: kotlin.Array<String>,  //权限
    val phone: String,  //电话
    val remark: String,  //备注
    val remindValidTime: Int,   //提醒剩余有效时间
    val userName: String,  //呢称
)
