/*
 * Holds the result of type T of an analysis together with its source bitmap, and either may be
 * null.
 */
package com.brilavo.smarthome.activity.img

import android.graphics.Bitmap

/**
 * 分析结果
 * 分析结果和原图
 */
class AnalyzeResult<T> {
    var bitmap: Bitmap? = null
    var result: T? = null

    constructor() {}

    constructor(bitmap: Bitmap?, result: T?) {
        this.bitmap = bitmap
        this.result = result
    }
}
