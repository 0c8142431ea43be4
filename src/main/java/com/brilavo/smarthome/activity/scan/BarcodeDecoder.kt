/*
 * Decodes barcodes from a Bitmap with ML Kit, limited to the requested formats. The outcome is
 * reported both through the listener and through the returned Task. A new scanner client is built
 * on every call to process.
 */
package com.brilavo.smarthome.activity.scan

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.brilavo.smarthome.activity.img.Analyzer

object BarcodeDecoder {

    private fun fromBitmap(bitmap: Bitmap): InputImage {
        return fromBitmap(bitmap, 0)
    }

    /**
     * With rotation 0, the bitmap is read as already upright.
     */
    private fun fromBitmap(bitmap: Bitmap, rotation: Int): InputImage {
        return InputImage.fromBitmap(bitmap, rotation)
    }

    /**
     * The separate format parameter guarantees that at least one format is always passed to the
     * scanner options.
     */
    fun process(bitmap: Bitmap, listener: Analyzer.OnAnalyzeListener<List<Barcode>>, format: Int, vararg formats: Int): Task<List<Barcode>> {

        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(format, *formats)
            .build()
        val scanner = BarcodeScanning.getClient(options)

        val image = fromBitmap(bitmap)
        return scanner.process(image)
            .addOnSuccessListener { result ->
                if (listener != null) {

                    // An empty result counts as failure, so onSuccess only ever receives at least
                    // one barcode.
                    if (result != null && !result.isEmpty()) {
                        listener.onSuccess(result)

                    } else {
                        listener.onFailure()
                    }
                }
            }
            .addOnFailureListener {
                if (listener != null) {
                    listener.onFailure()
                }
            }
    }
}
