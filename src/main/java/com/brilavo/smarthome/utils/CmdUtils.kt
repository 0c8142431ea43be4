/*
 * Turns a device's function definitions into control data, from a function type plus either a
 * value index or a raw value. Each Device or ETSSceneBean holds a functionList whose entries carry
 * a type and a sendList. The lookups read the first send entry's dataValueList. The builders emit
 * one CmdBean per send entry and wrap them with the target's id, version and masterId in a
 * SendControlBody. No state is kept between calls.
 */
package com.brilavo.smarthome.utils

import com.brilavo.smarthome.SmartApplication
import com.brilavo.smarthome.entity.CmdBean
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.entity.ETSSceneBean
import com.brilavo.smarthome.entity.SendListBean
import com.brilavo.smarthome.net.body.SendControlBody

object CmdUtils {
    private val TAG: String = "CmdUtils"

    /**
     * Returns the value at position from the first send entry of the first function whose type
     * matches, or null when none matches; an empty sendList or an out-of-range position throws.
     */
    fun getFunctionSendValue(device: Device, type: String, position: Int): String? {
        device.functionList.forEach {
            if (type == it.type) {
                return it.sendList[0].dataValueList[position]
            }
        }
        return null
    }

    /**
     * Inverse of getFunctionSendValue: gives -1 both when no function matches and when the value
     * is absent from the first send entry's list.
     */
    fun getFunctionValuePosition(device: Device, type: String, value: String): Int {
        device.functionList.forEach {
            if (type == it.type) {
                return it.sendList[0].dataValueList.indexOf(value)
            }
        }
        return -1
    }


    fun getCmdBodyIml(device: Device, type: String, position: Int): SendControlBody {
        val cmdBeanList = mutableListOf<CmdBean>()
        var sendList: List<SendListBean> = mutableListOf()
        // Unlike the lookups, this loop does not stop at a match, so the last function with a
        // matching type supplies the sendList; with no match the body carries an empty command
        // list.
        device.functionList.forEach {
            if (type == it.type) {
                sendList = it.sendList
            }
        }
        sendList.forEach {
            // Entries too short for position are skipped after a toast, so the body can hold fewer
            // commands than the sendList has entries.
            if (it.dataValueList.size > position) {
                val cmdBean = CmdBean(
                    it.addr,
                    it.dataLength,
                    it.dataType,
                    it.protocolType,
                    it.sleep,
                    it.dataValueList[position], //位置
                    type//类型
                )
                cmdBeanList.add(cmdBean)
            } else {
                ToastHelper.showMessage(
                    SmartApplication.getInstance().applicationContext,
                    "配置错误",
                    -1
                )
            }
        }
        return SendControlBody(
            cmdBeanList,
            device.id,
            device.configVersion,
            device.masterId
        )
    }

    fun getCmdBodyIml(device: Device, type: String, value: String): SendControlBody {
        val cmdBeanList = mutableListOf<CmdBean>()
        var sendList: List<SendListBean> = mutableListOf()
        device.functionList.forEach {
            if (type == it.type) {
                sendList = it.sendList
            }
        }
        sendList.forEach {

            // Every send entry gets the same caller-given value, with no check against its
            // dataValueList.
            val cmdBean = CmdBean(
                it.addr,
                it.dataLength,
                it.dataType,
                it.protocolType,
                it.sleep,
                value, //值
                type//类型
            )
            cmdBeanList.add(cmdBean)
        }
        return SendControlBody(
            cmdBeanList,
            device.id,
            device.configVersion,
            device.masterId
        )
    }


    fun getCmdBodyIml(device: ETSSceneBean, type: String, position: Int): SendControlBody {
        val cmdBeanList = mutableListOf<CmdBean>()
        var sendList: List<SendListBean> = mutableListOf()
        device.functionList.forEach {
            if (type == it.type) {
                sendList = it.sendList
            }
        }
        sendList.forEach {
            // Same as the Device overload, except short entries are dropped without a toast and
            // smartVersion is sent in the version slot.
            if (it.dataValueList.size > position) {
                val cmdBean = CmdBean(
                    it.addr,
                    it.dataLength,
                    it.dataType,
                    it.protocolType,
                    it.sleep,
                    it.dataValueList[position], //位置
                    type//类型
                )
                cmdBeanList.add(cmdBean)
            }
        }
        return SendControlBody(
            cmdBeanList,
            device.id,
            device.smartVersion,
            device.masterId
        )
    }

}
