/*
 * Holds a scene's area, floor, name, feedback text and its list of TaskBean entries.
 */
package com.brilavo.smarthome.entity

data class SceneBean(
    val area: String,
    val feedback: String,
    val floor: String,
    val id: String,
    val name: String,
    val taskList: List<TaskBean>
)
