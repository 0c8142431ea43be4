/*
 * Pairs a numeric code with a list of house names.
 */
package com.brilavo.smarthome.entity

import java.util.ArrayList

data class CancelBean(val code: Int, val houseNameList: ArrayList<String>)
