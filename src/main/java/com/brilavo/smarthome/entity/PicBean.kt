/*
 * Immutable data class holding one object name string.
 */
package com.brilavo.smarthome.entity

data class  PicBean (val objectName: String)
