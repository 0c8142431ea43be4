/*
 * Generic callback that receives a list of T items produced by filtering.
 */
package com.brilavo.smarthome.listener

interface FilterListener<T> {

    fun getFilterData(list: List<T>)

}
