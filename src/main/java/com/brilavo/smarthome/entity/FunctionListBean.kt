/*
 * Immutable data class grouping a function's id, name, ext and type strings with its
 * FeedbackListBean and SendListBean lists.
 */
package com.brilavo.smarthome.entity

data class FunctionListBean(
    val id: String,
    val name: String,
    val ext: String,
    val feedbackList: List<FeedbackListBean>,
    val sendList: List<SendListBean>,
    val type: String
)
