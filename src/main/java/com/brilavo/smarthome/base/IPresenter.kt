package com.brilavo.smarthome.base

/**
 * Presenter side of the MVP contracts, bound to its view in onAttach and released in onUntied.
 * V is only taken in, so contracts may declare it `in`.
 */
interface IPresenter<in V> {
    fun onAttach()

    /**
     * After this the presenter must not touch its view.
     */
    fun onUntied()
}
