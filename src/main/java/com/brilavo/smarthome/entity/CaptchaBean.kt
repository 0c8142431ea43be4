/*
 * Groups a token with image and expire strings.
 */
package com.brilavo.smarthome.entity

data class CaptchaBean(val token: String, val img: String, val expire: String)
