/*
 * Immutable member record whose equality and hashing cover all six fields.
 */
package com.brilavo.smarthome.entity

data class  MemberBean (val id: String,  val phone: String, val code: String, val userId: String,
                        val familyRole: Int, val familyRoleName: String)
