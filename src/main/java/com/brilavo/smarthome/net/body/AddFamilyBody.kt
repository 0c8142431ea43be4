/*
 * Request body pairing a household id with an integer relation type.
 */
package com.brilavo.smarthome.net.body

data class AddFamilyBody(
    val householdId: String,
    val relatedType: Int
)
