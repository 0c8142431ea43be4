package com.brilavo.smarthome.activity.camerax

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.brilavo.smarthome.base.BaseModelActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Base of the camera screens: startPreview binds a CameraX preview and still capture on the
 * lensFacing camera to this activity's lifecycle; a subclass shows the preview in
 * onPreviewPrepared and takes pictures with imageCapture on cameraExecutor.
 */
abstract class BasePreviewActivity : BaseModelActivity(null) {

    var mPreview: Preview? = null
    var imageCapture: ImageCapture? = null
    var cameraExecutor: ExecutorService? = null
    /**
     * Set this before startPreview; a later startPreview rebinds with the new lens.
     */
    var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    var outputDirectory: String? = null

    fun startPreview() {
        // Reused across calls; it is one background thread, shut down in onDestroy.
        if (cameraExecutor == null) cameraExecutor = Executors.newSingleThreadExecutor()
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // Runs on the main thread once the provider is ready, as bindToLifecycle requires.
        providerFuture.addListener({
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build()
                mPreview = preview
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()
                onPreviewPrepared(preview)
                // Drops earlier bindings (from a previous call or another lens) before the new
                // ones are bound.
                provider.unbindAll()
                provider.bindToLifecycle(
                    this,
                    CameraSelector.Builder().requireLensFacing(lensFacing).build(),
                    preview,
                    imageCapture
                )
            } catch (e: Exception) {
                // If binding fails, mPreview and imageCapture stay set but are not bound to any
                // camera.
                Log.e("BasePreviewActivity", "Camera binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Called with the new preview before it is bound, to give it a surface.
     */
    open fun onPreviewPrepared(preview: Preview) {}

    override fun onDestroy() {
        // shutdown only refuses new tasks; a capture already submitted still runs.
        cameraExecutor?.shutdown()
        super.onDestroy()
    }
}
