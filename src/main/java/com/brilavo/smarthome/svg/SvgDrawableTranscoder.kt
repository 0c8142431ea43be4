/*
 * Turns a decoded SVG into a drawable. The SVG is rendered once into a Picture, PictureDrawable
 * replays that Picture each time it is drawn, and the drawable is wrapped in a SimpleResource. No
 * state is kept between calls.
 */
package com.brilavo.smarthome.svg

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {

    /**
     * 将 SVG 渲染为 Picture，并包装成 PictureDrawable 返回
     *
     * @param toTranscode
     * @param options
     */
    override fun transcode(
        toTranscode: Resource<SVG>,
        options: Options
    ): Resource<PictureDrawable> {
        val svg = toTranscode.get()
        val picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}
