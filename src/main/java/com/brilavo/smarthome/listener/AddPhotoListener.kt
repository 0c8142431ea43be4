/*
 * Callback interface with a single abstract method that every implementer must provide.
 */
package com.brilavo.smarthome.listener

interface AddPhotoListener {

    fun OnAddPhotoListener()
}
