package com.brilavo.smarthome.base

/**
 * Page of the smart (scenes) tab; SmartFragment calls updateData on the page on show when the
 * gateway state changes.
 */
abstract class BaseSmartModelFragment(layoutId: Int) : BaseModelFragment(layoutId) {

    /**
     * May run many times, so each call must reload the page from scratch.
     */
    abstract fun updateData()
}
