/*
 * Request body holding an integer audit value, a household id and a data id.
 */
package com.brilavo.smarthome.net.body

data class AuditFamilyMemberBody(
    val audit: Int,
    val householdId: String,
    val dataId: String
)
