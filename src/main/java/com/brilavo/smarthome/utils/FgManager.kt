/*
 * Begins a FragmentManager transaction, applies the caller's block to it, and commits the
 * transaction that block returns.
 */
package com.brilavo.smarthome.utils

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    val transaction = beginTransaction()
    transaction.func().commit()
}
