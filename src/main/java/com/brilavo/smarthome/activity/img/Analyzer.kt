/*
 * Analyzes a CameraX ImageProxy and reports to a listener either success with an AnalyzeResult or
 * failure.
 */
package com.brilavo.smarthome.activity.img

import androidx.camera.core.ImageProxy

interface Analyzer<T> {
    /**
     * 分析图片
     */
    fun analyze(imageProxy: ImageProxy, listener: OnAnalyzeListener<AnalyzeResult<T>>)

    /**
     * 分析结果回调
     */
    interface OnAnalyzeListener<T> {
        /**
         * 分析成功
         */
        fun onSuccess(result: T)

        /**
         * 分析失败
         */
        fun onFailure()
    }
}
