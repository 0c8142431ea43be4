/*
 * Immutable pair holding privacy agreement text and a customized flag.
 */
package com.brilavo.smarthome.entity

data class PrivacyAgreementBean(
    val privacyAgreement:String,
val customized:Boolean
)
