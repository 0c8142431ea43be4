/*
 * Full detail of one repair record: household, contact, processing and feedback fields, then the
 * five mutable RepairBean fields. Being Serializable, it needs serializable field types;
 * getFileNameList extracts the picture names.
 */
package com.brilavo.smarthome.entity

import java.io.Serializable
import java.util.ArrayList

data class RepairDetailsBean(   val householdId: String,
                                val householdName: String,
val picList: List<FileUrlBean>,
val acceptTime: String,
val contactPhone: String,
val createBy: String,
val customerFeedback: Int,
val finishTime: String,
val historyNo: String,
val processBy: String,
val processRemark: String,
val type:Int,
val feedbackable:Boolean,
val parentId:String,
    var id:String,
    var no:String,
    var state:Int,
    var submitTime:String,
    var faultRemark:String): Serializable{


 // Returns null when there are no pictures
 fun getFileNameList(): ArrayList<String>? {
        val ret = ArrayList<String>()
        if (picList == null || picList.size == 0) return null
        // Destructuring takes component1, the first constructor property, of each FileUrlBean,
        // keeping list order.
        for ((fileName) in picList) {
            ret.add(fileName)
        }
        return ret
    }


}
