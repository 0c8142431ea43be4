package com.brilavo.smarthome.activity.scan

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Camera frame analyser that looks for QR codes with ML Kit and hands each frame's codes to
 * [listener] together with the frame size as the codes' bounding boxes see it (after rotation).
 */
class QRCodeAnalyser(
    private val listener: (barcodes: List<Barcode>, imageWidth: Int, imageHeight: Int) -> Unit
) : ImageAnalysis.Analyzer {

    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    )

    /**
     * A frame with no codes still reaches the listener with an empty list; a failed scan does not
     * reach it.
     */
    override fun analyze(imageProxy: ImageProxy) {
        val rotation = imageProxy.imageInfo.rotationDegrees
        val image = InputImage.fromBitmap(imageProxy.toBitmap(), rotation)
        // At 90 or 270 degrees the boxes use the rotated frame, so width and height swap; for
        // example, a 640x480 frame reads as 480x640.
        val rotated = rotation == 90 || rotation == 270
        val width = if (rotated) imageProxy.height else imageProxy.width
        val height = if (rotated) imageProxy.width else imageProxy.height
        // The frame is closed only once the scan is done, so the camera waits for it.
        scanner.process(image)
            .addOnSuccessListener { listener(it, width, height) }
            .addOnCompleteListener { imageProxy.close() }
    }
}
