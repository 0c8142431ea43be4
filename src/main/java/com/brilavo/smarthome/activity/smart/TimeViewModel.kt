/*
 * Holds the selection state that the activity and its time dialog share as LiveData: a seven-day
 * repeat list, a type tag that starts at 0, custom start and end time strings, and a next-day
 * flag.
 */
package com.brilavo.smarthome.activity.smart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.ArrayList

class TimeViewModel : ViewModel() {
    /**
     * Seven entries, one per day, indexed by the companion constants from SUNDAY = 0 to SATURDAY =
     * 6, and all start unchecked.
     */
    val repeatWeekly: MutableLiveData<ArrayList<Boolean>> by lazy {
        MutableLiveData<ArrayList<Boolean>>().also {
            it.value = arrayListOf(false, false, false, false, false, false, false)
        }
    }

    val type = MutableLiveData<Int>()
    val customStarttime = MutableLiveData<String>()
    val customEndtime = MutableLiveData<String>()
    val isNextDay = MutableLiveData<Boolean>()

    init {
        //Tag phan biet day type cua custom time
        type.value = 0
    }

    /**
     * Flips the entry at value in place, so repeatCheck(MONDAY) turns index 1 from false to true.
     * An index outside 0 to 6 throws IndexOutOfBoundsException.
     */
    fun repeatCheck(value: Int) {
        repeatWeekly.value?.set(value, !repeatWeekly.value?.get(value)!!)
    }

    fun setType(type: Int) {
        this.type.value = type

    }

    companion object {
        const val SUNDAY = 0
        const val MONDAY = 1
        const val TUESDAY = 2
        const val WEDNESDAY = 3
        const val THURSDAY = 4
        const val FRIDAY = 5
        const val SATURDAY = 6
    }
}
