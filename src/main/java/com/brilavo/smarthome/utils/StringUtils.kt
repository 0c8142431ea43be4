/*
 * Null-and-blank checks over strings, an equality check built on them, a mapping from repair
 * status to display text and a slash-count address check, all called statically through the
 * companion object.
 */
package com.brilavo.smarthome.utils

import android.content.Context
import com.brilavo.smarthome.R

class StringUtils {
    companion object {
        /**
         * Returns true if any argument is null, holds only characters up to space, or is the
         * literal "null" or "NULL". For example, ("a", " ") gives true, and no arguments gives
         * false.
         */
        fun isEmpty(vararg str: String?): Boolean {
            for (s in str)
                if (s == null || s.trim() { it <= ' ' }.isEmpty() || s == "null" || s == "NULL")
                    return true
            return false
        }

        fun isNotEmpty(vararg str: String?):Boolean{
            for (s in str)
                if (isEmpty(s))
                    return false
            return true
        }

        fun isEquals(src:String,target:String):Boolean{
            return if (isEmpty(src, target))
                false
            else
                src == target
        }

        fun getstatus(context: Context,status:Int):String{
            return when(status){
                1->  context.resources.getString(R.string.text_repair_status_submitted)
                2->  context.resources.getString(R.string.text_repair_status_accepted)
                3->  context.resources.getString(R.string.text_repair_status_finish)
                else -> ""
            }
        }

        /**
         * Splitting on "/" must give exactly three parts, so "a/b/c" and "a//b" pass but "a/b"
         * fails.
         */
        fun isCorrectAddress(addr:String):Boolean {
            val list = addr.split("/")
            return list.size == 3
        }
    }
}
