/*
 * Shares one Gson that writes and reads dates as yyyy-MM-dd HH:mm:ss, used directly through
 * instance or through helpers that serialize objects and parse JSON.
 */
package com.brilavo.smarthome.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonUtils {
    companion object {
        val instance: Gson
            get() {
                return gson
            }
        /**
         * Created once with the companion, so instance and both helpers use this same object.
         */
        private val gson = GsonBuilder()
            //设置date格式
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
        /**
         * 将对象转为JSON字符
         */
        fun toJsonString(data: Any): String {
            return gson.toJson(data)
        }

        /**
         * 将JSON转化成对象
         */
        fun <T> parseJson(json:String,type:Class<T>):T{
            return gson.fromJson(json,type)
        }
    }

}
