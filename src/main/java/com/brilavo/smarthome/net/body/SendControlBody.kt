package com.brilavo.smarthome.net.body

import com.brilavo.smarthome.entity.CmdBean

/**
 * Mutable holder of a non-null CmdBean list plus config id, integer version and masterId.
 */
data class SendControlBody(
    var cmd: List<CmdBean>,
    var deviceConfigId: String,
    var configVersion: Int,
    var masterId: String
)
