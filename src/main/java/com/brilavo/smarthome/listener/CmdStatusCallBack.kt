/*
 * Callback interface that delivers property values to a listener, grouped as integer levels,
 * string settings and boolean states. Every method has an empty default body, so an implementer
 * overrides only the properties it handles and silently ignores the rest.
 */
package com.brilavo.smarthome.listener

interface CmdStatusCallBack {

    /**亮度回调*/
    fun onBrightnessCallBack(value: Int) {}

    /**布帘角度回调*/
    fun onAngleCallBack(value: Int) {}

    /**色温回调*/
    fun onColorTempCallBack(value: Int) {}

    /**红色通道回调*/
    fun onRedCallBack(value: Int) {}

    /**绿色通道回调*/
    fun onGreenCallBack(value: Int) {}

    /**蓝色通道回调*/
    fun onBlueCallBack(value: Int) {}

    /**情景模式回调*/
    fun onValueCallBack(value: String?) {}

    /**
     * Unlike most string callbacks here, this one and onSourceCallBack take a non-null String; the
     * nullable ones must be checked before use.
     */
    fun onSpeedCallBack(value: String) {}

    fun onModeCallBack(value: String?) {}

    fun onSourceCallBack(value: String) {}

    fun onCourseCallBack(value: String?) {}

    fun onVolumeCallBack(value: Int) {}

    fun onTargetTempCallBack(value: Int) {}

    fun onAutoSpeedCallBack(value: String?) {}

    fun onColdValveCallBack(value: String?) {}

    fun onHeatValveCallBack(value: String?) {}

    fun onTempSensorCallBack(value: String?) {}

    fun onValveControlCallBack(value: String?) {}

    fun onFanSpeedCallBack(value: String?) {}

    /**开关回调*/
    fun onSwitchCallBack(enable: Boolean) {}

    /**状态回调*/
    fun onStatusCallBack(enable: Boolean) {}

    /**报警开关回调*/
    fun onAlarmCallBack(enable: Boolean) {}

    /**同步心跳*/
    fun onUpdateTime(value: String?) {}
}
