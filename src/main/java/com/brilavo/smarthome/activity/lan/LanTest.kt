/*
 * Produces JSON strings shaped like three gateway replies, each an object with a "message" name
 * and a "data" payload. receiveIpType returns a single flag. receiveAllPortInfo lists four ports,
 * each carrying devices from getDeviceList. receiveInstallAppInfo lists four app entries whose
 * type lists come from getDeviceType1 or getDeviceType2, which in turn nest getModel1 to
 * getModel3. Every helper creates new JSONObject and JSONArray instances on each call, so no
 * nested array is shared between two entries.
 */
package com.brilavo.smarthome.activity.lan

import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds sample gateway responses for testing the LAN screens.
 */
object LanTest {
    /**
     * The data object holds only isAuto, set to false, and the result is the object's single-line
     * toString form.
     */
    fun receiveIpType(): String {
        val mJSONObject = JSONObject()
        mJSONObject.put("message", "get_ip_type")
        val dataJSONObject = JSONObject()
        dataJSONObject.put("isAuto", false)
        mJSONObject.put("data", dataJSONObject)
        return mJSONObject.toString()
    }

    /**
     * Builds three device objects for one port. index is the port on all three, while address and
     * every path use port, port+1 and port+2 in turn. For port 2 the addresses are 2-01, 3-01 and
     * 4-01, and the switch_send paths are 2/1/1, 3/1/1 and 4/1/1.
     */
    private fun getDeviceList(port: Int): JSONArray {
        val deviceArray = JSONArray()

        val deviceJSONObject_1 = JSONObject()
        deviceJSONObject_1.put("index", port)
        deviceJSONObject_1.put("name", "卧室空调")
        deviceJSONObject_1.put("address", "${port}-01")
        // Switch and temperature differ in the last segment and use a middle segment of 1 for send
        // and 2 for feedback. Wind and mode fix the middle segment at 3 and 4 and use a last
        // segment of 1 for send and 2 for feedback. The sensor has only a feedback path, n/5/1.
        deviceJSONObject_1.put("switch_send", "${port}/1/1")
        deviceJSONObject_1.put("switch_feedback", "${port}/2/1")
        deviceJSONObject_1.put("temperature_send", "${port}/1/2")
        deviceJSONObject_1.put("temperature_feedback", "${port}/2/2")
        deviceJSONObject_1.put("wind_send", "${port}/3/1")
        deviceJSONObject_1.put("wind_feedback", "${port}/3/2")
        deviceJSONObject_1.put("mode_send", "${port}/4/1")
        deviceJSONObject_1.put("mode_feedback", "${port}/4/2")
        deviceJSONObject_1.put("sensor_feedback", "${port}/5/1")
        deviceArray.put(deviceJSONObject_1)

        val deviceJSONObject_2 = JSONObject()
        deviceJSONObject_2.put("index", port)
        deviceJSONObject_2.put("name", "厨房空调")
        // Since the offsets reach port+2, neighbouring ports overlap: ports 1 and 2 both yield
        // addresses 2-01 and 3-01.
        deviceJSONObject_2.put("address", "${port+1}-01")
        deviceJSONObject_2.put("switch_send", "${port+1}/1/1")
        deviceJSONObject_2.put("switch_feedback", "${port+1}/2/1")
        deviceJSONObject_2.put("temperature_send", "${port+1}/1/2")
        deviceJSONObject_2.put("temperature_feedback", "${port+1}/2/2")
        deviceJSONObject_2.put("wind_send", "${port+1}/3/1")
        deviceJSONObject_2.put("wind_feedback", "${port+1}/3/2")
        deviceJSONObject_2.put("mode_send", "${port+1}/4/1")
        deviceJSONObject_2.put("mode_feedback", "${port+1}/4/2")
        deviceJSONObject_2.put("sensor_feedback", "${port+1}/5/1")
        deviceArray.put(deviceJSONObject_2)

        val deviceJSONObject_3 = JSONObject()
        deviceJSONObject_3.put("index", port)
        deviceJSONObject_3.put("name", "走廊空调")
        deviceJSONObject_3.put("address", "${port+2}-01")
        deviceJSONObject_3.put("switch_send", "${port+2}/1/1")
        deviceJSONObject_3.put("switch_feedback", "${port+2}/2/1")
        deviceJSONObject_3.put("temperature_send", "${port+2}/1/2")
        deviceJSONObject_3.put("temperature_feedback", "${port+2}/2/2")
        deviceJSONObject_3.put("wind_send", "${port+2}/3/1")
        deviceJSONObject_3.put("wind_feedback", "${port+2}/3/2")
        deviceJSONObject_3.put("mode_send", "${port+2}/4/1")
        deviceJSONObject_3.put("mode_feedback", "${port+2}/4/2")
        deviceJSONObject_3.put("sensor_feedback", "${port+2}/5/1")
        deviceArray.put(deviceJSONObject_3)

        return deviceArray
    }

    /**
     * Ports are indexed 1 to 4, and each gets getDeviceList of its own index, so port 4 lists
     * 4-01, 5-01 and 6-01. The device list has the same shape whatever the type string says. Each
     * model value (model_1, model_100, model_20, model_2) also appears in one of the getModel
     * lists.
     */
    fun receiveAllPortInfo(): String {
        val mJSONObject = JSONObject()
        mJSONObject.put("message", "get_all_485port_info")
        val dataArray = JSONArray()

        val deviceJSONObject_1 = JSONObject()
        deviceJSONObject_1.put("index", 1)
        deviceJSONObject_1.put("brand", "大金")
        deviceJSONObject_1.put("type", "空调")
        deviceJSONObject_1.put("model", "model_1")
        deviceJSONObject_1.put("devices", getDeviceList(1))
        dataArray.put(deviceJSONObject_1)

        val deviceJSONObject_2 = JSONObject()
        deviceJSONObject_2.put("index", 2)
        deviceJSONObject_2.put("brand", "东芝")
        deviceJSONObject_2.put("type", "灯")
        deviceJSONObject_2.put("model", "model_100")
        deviceJSONObject_2.put("devices", getDeviceList(2))
        dataArray.put(deviceJSONObject_2)

        val deviceJSONObject_3 = JSONObject()
        deviceJSONObject_3.put("index", 3)
        deviceJSONObject_3.put("brand", "格力")
        deviceJSONObject_3.put("type", "窗帘")
        deviceJSONObject_3.put("model", "model_20")
        deviceJSONObject_3.put("devices", getDeviceList(3))
        dataArray.put(deviceJSONObject_3)

        val deviceJSONObject_4 = JSONObject()
        deviceJSONObject_4.put("index", 4)
        deviceJSONObject_4.put("brand", "美的")
        deviceJSONObject_4.put("type", "地暖")
        deviceJSONObject_4.put("model", "model_2")
        deviceJSONObject_4.put("devices", getDeviceList(4))
        dataArray.put(deviceJSONObject_4)
        mJSONObject.put("data", dataArray)
        return mJSONObject.toString()
    }

    /**
     * The first and third entries take getDeviceType1, the second and fourth getDeviceType2.
     * Entries one and three therefore carry equal typelist content, but each is its own newly
     * built array.
     */
    fun receiveInstallAppInfo(): String {
        val mJSONObject = JSONObject()
        mJSONObject.put("message", "get_485_app")
        val appArray = JSONArray()

        val data_1 = JSONObject()
        data_1.put("packagename", "com.brilavo.dajin")
        data_1.put("brand", "大金")
        data_1.put("typelist", getDeviceType1())
        appArray.put(data_1)

        val data_2 = JSONObject()
        data_2.put("packagename", "com.brilavo.toshiba")
        data_2.put("brand", "东芝")
        data_2.put("typelist", getDeviceType2())
        appArray.put(data_2)

        val data_3 = JSONObject()
        data_3.put("packagename", "com.brilavo.geli")
        data_3.put("brand", "格力")
        data_3.put("typelist", getDeviceType1())
        appArray.put(data_3)

        val data_4 = JSONObject()
        data_4.put("packagename", "com.brilavo.meidi")
        data_4.put("brand", "美的")
        data_4.put("typelist", getDeviceType2())
        appArray.put(data_4)
        mJSONObject.put("data", appArray)
        return mJSONObject.toString()
    }

    /**
     * Model names run model_1 to model_3. getModel2 and getModel3 keep this shape with suffixes 10
     * to 30 and 100 to 300.
     */
    private fun getModel1(): JSONArray {
        val modelArray = JSONArray()
        val dataModel_1 = JSONObject()
        dataModel_1.put("name", "model_1")
        modelArray.put(dataModel_1)

        val dataModel_2 = JSONObject()
        dataModel_2.put("name", "model_2")
        modelArray.put(dataModel_2)

        val dataModel_3 = JSONObject()
        dataModel_3.put("name", "model_3")
        modelArray.put(dataModel_3)
        return modelArray
    }

    private fun getModel2(): JSONArray {
        val modelArray = JSONArray()
        val dataModel_1 = JSONObject()
        dataModel_1.put("name", "model_10")
        modelArray.put(dataModel_1)

        val dataModel_2 = JSONObject()
        dataModel_2.put("name", "model_20")
        modelArray.put(dataModel_2)

        val dataModel_3 = JSONObject()
        dataModel_3.put("name", "model_30")
        modelArray.put(dataModel_3)
        return modelArray
    }

    /**
     * Both type builders attach this set to their third type.
     */
    private fun getModel3(): JSONArray {
        val modelArray = JSONArray()
        val dataModel_1 = JSONObject()
        dataModel_1.put("name", "model_100")
        modelArray.put(dataModel_1)

        val dataModel_2 = JSONObject()
        dataModel_2.put("name", "model_200")
        modelArray.put(dataModel_2)

        val dataModel_3 = JSONObject()
        dataModel_3.put("name", "model_300")
        modelArray.put(dataModel_3)
        return modelArray

    }


    /**
     * Pairs its three type names with getModel1, getModel2 and getModel3 in that order. A type's
     * model list therefore depends on its position, not its name.
     */
    private fun getDeviceType1(): JSONArray {
        val typeArray = JSONArray()


        val type_1 = JSONObject()
        type_1.put("name", "空调")
        type_1.put("model", getModel1())
        typeArray.put(type_1)

        val type_2 = JSONObject()
        type_2.put("name", "窗帘")
        type_2.put("model", getModel2())
        typeArray.put(type_2)

        val type_3 = JSONObject()
        type_3.put("name", "新风")
        type_3.put("model", getModel3())
        typeArray.put(type_3)

        return typeArray
    }

    /**
     * Has the same structure as getDeviceType1 with different names, so its first type also gets
     * model_1 to model_3.
     */
    private fun getDeviceType2(): JSONArray {
        val typeArray = JSONArray()


        val type_1 = JSONObject()
        type_1.put("name", "地暖")
        type_1.put("model", getModel1())
        typeArray.put(type_1)

        val type_2 = JSONObject()
        type_2.put("name", "多媒体")
        type_2.put("model", getModel2())
        typeArray.put(type_2)

        val type_3 = JSONObject()
        type_3.put("name", "灯")
        type_3.put("model", getModel3())
        typeArray.put(type_3)

        return typeArray
    }
}
