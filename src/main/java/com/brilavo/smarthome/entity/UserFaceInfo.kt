package com.brilavo.smarthome.entity

import java.io.Serializable

/**
 * Serializable, so every property type must stay serializable too; starttime and endtime are kept
 * as strings, not parsed dates.
 */
data class UserFaceInfo(
    val name:String,
    /**
     *
     *   0     永久有效   人脸
     *           0-5    临时密码  人脸    白名单
     *           0-6    人脸有效期、白名单身份证  临时密码
     */
    val valid:Int,
    /**
     * 人脸有效期起始时间
     */
    val starttime:String,
    /**
     * 人脸有效期结束时间
     */
    val endtime:String) :Serializable
