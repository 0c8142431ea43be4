/*
 * Builds the JSON command strings sent to the gateway over TCP and defines the message names that
 * identify requests and replies. Every command is an object whose message field names the command,
 * with parameters in a nested data object when it has any.
 */
package com.brilavo.smarthome.activity.lan

import org.json.JSONException
import org.json.JSONObject

object LanSendData {
    const val PARAM_MSG = "message"
    const val PARAM_DATA = "data"
    const val PARAM_ISAUTO = "isAuto"
    const val PARAM_PASSWORD = "password"

    /**
     * 发送udp广播，用于扫描局域网内的网关
     */
    const val UDP_REQUEST_SCAN_GATEWAY = "request_scan_gateway"

    /**
     * 局域网，扫描网关ACK
     */
    const val UDP_REQUEST_SCAN_GATEWAY_ACK = "request_scan_gateway_ack"

    /**
     * 连接上网关之后，第一次正常连接TCP请求，该报文中包含了初始密码
     */
    const val TCP_REQUEST_CONNECT_GATEWAY = "request_connect_gateway"

    /**
     * 修改网关密码
     */
    const val TCP_POST_MODIFY_PWD = "post_modify_pwd"

    /**
     * 获取设置，是否自动设置IP
     */
    const val TCP_GET_SETTING_IP_TYPE = "get_ip_type"

    /**
     * 设置，是否自动设置IP
     */
    const val TCP_POST_SETTING_IP_TYPE = "post_ip_type"

    /**
     * 获取所有端口的值列表
     */
    const val TCP_GET_All_485PORT_INFO = "get_all_485port_info"

    /**
     * 第一个485端口的值列表
     */
    const val TCP_POST_485PORT1_INFO = "post_485port1_info"

    /**
     * 第二个485端口的值列表
     */
    const val TCP_POST_485PORT2_INFO = "post_485port2_info"
    const val TCP_POST_485PORT3_INFO = "post_485port3_info"
    const val TCP_POST_485PORT4_INFO = "post_485port4_info"

    /**
     * Used both to request the installed app list and as the message of its reply, which
     * onThreadResult routes to handleInstallAppInfo.
     */
    const val TCP_GET_485_APP = "get_485_app"
    const val TCP_POST_485_APP = "post_485_app"

    /**
     * For password "abc" this returns
     * {"message":"request_connect_gateway","data":{"password":"abc"}}; the reply carries the same
     * message name, which is how onThreadResult recognises the login result.
     */
    @Throws(JSONException::class)
    fun sendConnectTcp(pwd: String): String {
        return JSONObject().apply {
            put(PARAM_MSG, TCP_REQUEST_CONNECT_GATEWAY)
            val data = JSONObject().apply {
                // The literal key equals PARAM_PASSWORD.
                put("password", pwd)
            }
            put(PARAM_DATA, data)
        }.toString()
    }

    /**
     * Same shape as sendConnectTcp, differing only in the message name.
     */
    @Throws(JSONException::class)
    fun sendModifyPwd(pwd: String): String {
        return JSONObject().apply {
            put(PARAM_MSG, TCP_POST_MODIFY_PWD)
            val data = JSONObject().apply {
                put("password", pwd)
            }
            put(PARAM_DATA, data)
        }.toString()
    }

    /**
     * Read requests carry no data object, only the message field.
     */
    fun getIpType(): String {
        return JSONObject().apply {
            put(PARAM_MSG, TCP_GET_SETTING_IP_TYPE)
        }.toString()
    }

    fun getAll485PortInfo(): String {
        return JSONObject().apply {
            put(PARAM_MSG, TCP_GET_All_485PORT_INFO)
        }.toString()
    }

    fun get485AllApp(): String {
        return JSONObject().apply {
            put(PARAM_MSG, TCP_GET_485_APP)
        }.toString()
    }

    /**
     * postIpType(true) yields {"message":"post_ip_type","data":{"isAuto":true}}, with the flag
     * stored as a JSON boolean.
     */
    fun postIpType(isAuto: Boolean): String {
        return JSONObject().apply {
            put(PARAM_MSG, TCP_POST_SETTING_IP_TYPE)
            put(PARAM_DATA, JSONObject().apply { put(PARAM_ISAUTO, isAuto) })
        }.toString()
    }

    fun post485App(packagename: String): String {
        return JSONObject().apply {
            put(PARAM_MSG, TCP_POST_485_APP)
            // The package name key has no constant of its own.
            put(PARAM_DATA, JSONObject().apply { put("packagename", packagename) })
        }.toString()
    }
}
