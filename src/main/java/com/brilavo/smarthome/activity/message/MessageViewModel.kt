/*
 * A ViewModel with no state; initData does nothing when called.
 */
package com.brilavo.smarthome.activity.message

import androidx.lifecycle.ViewModel

class MessageViewModel : ViewModel() {

    fun initData(){
    }

}
