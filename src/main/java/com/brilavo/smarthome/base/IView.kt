package com.brilavo.smarthome.base

/**
 * View side of the MVP contracts; every view can show a failure message.
 */
interface IView {
    /**
     * errorHint may be null, so implementations need their own fallback text.
     */
    fun showFailure(errorHint: String?)
}
