package com.brilavo.smarthome.entity

/**
 * 485设备列表返回
 */
data class Device485Bean(
    var index: Int,
    //设备命名字
    var name: String,
    //485设备对应的地址
    var address: String,
    /****************************switch命令**********************************************/
    var switch_send: String,
    //开关的feedback命令
    var switch_feedback: String,
    /****************************温度命令**********************************************/
    //设定温度的命令
    var temperature_send: String,
    //设定温度的feedback命令
    var temperature_feedback: String,
    /****************************wind命令**********************************************/
    var wind_send: String,
    var wind_feedback: String,
    /****************************模式命令**********************************************/
    var mode_send: String,
    var mode_feedback: String,
    //sensor的feedback数据
    var sensor_feedback: String,
)
