package com.brilavo.smarthome.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.PreserveAspectRatio
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Glide decoder that turns an SVG byte stream into a parsed SVG object; the sizing step below
 * fixes the document size to the requested target size.
 */
class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    /**
     * 是否解析 SVG 文件
     *
     * @param source  SVG 图片作为流输入
     * @param options 解码设置
     * @return true 自行解析
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        // Claims every stream, so any InputStream routed to this decoder is parsed as SVG; non-SVG
        // data fails later in decode.
        return true
    }

    /**
     * 解码并返回 SVG 对象
     *
     * @param source  SVG 图片作为流输入
     * @param options 解码设置
     * @return SVG 对象
     * @throws IOException IO 异常
     */
    override fun decode(
        source: InputStream, width: Int, height: Int, options: Options
    ): Resource<SVG> {
        try {
            val svg = SVG.getFromInputStream(source)
            // Target.SIZE_ORIGINAL means no size was requested, so the document keeps its own
            // width and height.
            if (width != Target.SIZE_ORIGINAL) {
                svg.documentWidth = width.toFloat()
            }
            if (height != Target.SIZE_ORIGINAL) {
                svg.documentHeight = height.toFloat()
            }

            // FULLSCREEN stretches the drawing to fill the forced width and height, ignoring the
            // original aspect ratio.
            svg.setDocumentPreserveAspectRatio(PreserveAspectRatio.FULLSCREEN)
            return SimpleResource(svg)
        } catch (ex: SVGParseException) {
            // Parse errors are rethrown as IOException so Glide treats them as an ordinary load
            // failure.
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
