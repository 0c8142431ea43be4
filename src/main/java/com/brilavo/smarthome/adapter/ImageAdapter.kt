/*
 * Backs a photo grid of FileUrlBean items. An item with a url shows a loaded image. A null item or
 * empty url shows an upload placeholder. Deleting a photo removes its item and, while the list is
 * below MaxCount, appends a null placeholder. Glide loads photos without disk caching and marks
 * successful urls in booleanHashMap. The tap handler checks that map before opening
 * ShowImageDialog when isCanScale is set; otherwise a tap calls addPhotoListener.
 */
package com.brilavo.smarthome.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.base.BaseAdapter
import com.brilavo.smarthome.adapter.base.BaseViewHolder
import com.brilavo.smarthome.dialog.ShowImageDialog
import com.brilavo.smarthome.entity.FileUrlBean
import com.brilavo.smarthome.listener.AddPhotoListener
import com.brilavo.smarthome.view.GlideRoundTransform

class ImageAdapter : BaseAdapter<FileUrlBean?> {
    /**
     * Grid capacity used only when deciding whether a deletion re-adds a null upload slot.
     */
    private var MaxCount = 6

    /**
     * Keyed by url. Set to true only in onResourceReady and never cleared, so a url that loaded
     * once stays previewable.
     */
    private val booleanHashMap = HashMap<String?, Boolean?>()
    private var addPhotoListener: AddPhotoListener? = null
    /**
     * When true, the delete icon is hidden on every row, overriding the url branch.
     */
    private var isOnlyShow = false
    private var isCanScale = false


    /**
     * Leaves no listener, with isOnlyShow and isCanScale both false.
     */
    constructor(activity: Activity) : super(activity, R.layout.item_gridview_image)

    constructor(addPhotoListener: AddPhotoListener?, isOnlyShow: Boolean, context: Activity) : this(
        context
    ) {
        this.addPhotoListener = addPhotoListener
        this.isOnlyShow = isOnlyShow
        isCanScale = false
    }

    constructor(
        addPhotoListener: AddPhotoListener?,
        isOnlyShow: Boolean,
        context: Activity,
        isCanScale: Boolean
    ) : this(context) {
        this.addPhotoListener = addPhotoListener
        this.isOnlyShow = isOnlyShow
        this.isCanScale = isCanScale
    }

    /**
     * Affects only later deletions. Existing items are neither trimmed nor padded.
     */
    fun setMaxCount(maxCount: Int) {
        MaxCount = maxCount
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // After the removal, notifyItemRangeChanged rebinds the later rows, so their captured
        // positions and delete handlers match the shifted indexes.
        holder.getView<ImageView>(R.id.img_delete)?.setOnClickListener {
            remove(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, size())
            // Example with MaxCount 6 and six photos: deleting one leaves five items ending in a
            // photo, so a null slot is appended. If the last item is already null, nothing is
            // added.
            if (size() in 1 until MaxCount && get(size() - 1) != null) {
                this@ImageAdapter.add(null)
            }
        }
        val fileResultBean = get(position)
        // A null item and an empty url both take the placeholder branch.
        val url = fileResultBean?.url ?: ""
        if (TextUtils.isEmpty(url)) {
            holder.getView<ImageView>(R.id.img_delete)?.isVisible = false
            holder.getView<TextView>(R.id.tv_add_hint)?.isVisible = true
            holder.getView<ImageView>(R.id.img_photo)?.apply {
                setImageResource(R.drawable.icon_upload_bg)
                // The placeholder stays enabled so its tap reaches the click handler below.
                isEnabled = true
            }
            holder.getView<TextView>(R.id.tv_add_hint)?.setText(R.string.sumbit_photo)


        } else {
            holder.getView<ImageView>(R.id.img_delete)?.isVisible = true
            holder.getView<TextView>(R.id.tv_add_hint)?.isVisible = false
            holder.getView<ImageView>(R.id.img_photo)?.apply {
                // A disabled view does not perform clicks, so loaded photos react to taps only
                // when previewing is allowed.
                isEnabled = isCanScale
            }

            //加载圆角图片
            val criteria = MultiTransformation(
                CenterCrop(),
                GlideRoundTransform(mContext)
            )
            //加载成功后记录，点击时才允许查看大图
            val requestListener: RequestListener<Bitmap?> = object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide show the error drawable. The url stays unmarked,
                    // so it cannot be previewed.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false still lets Glide put the bitmap into the ImageView.
                    booleanHashMap[url] = true
                    return false
                }
            }
            // Nothing is written to the disk cache, so the url is fetched again on rebind unless
            // Glide still holds it in memory.
            Glide.with(holder.getView<ImageView>(R.id.img_photo)?.context!!)
                .asBitmap()
                .placeholder(R.drawable.icon_upload_bg) //占位符
                .error(R.drawable.icon_upload_bg)
                .load(url) //数据
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(criteria) //圆角
                .listener(requestListener).into(holder.getView<ImageView>(R.id.img_photo)!!)
        }
        if (isOnlyShow) {
            holder.getView<ImageView>(R.id.img_delete)?.isVisible = false
        }

        //显示大图
        holder.getView<ImageView>(R.id.img_photo)?.setOnClickListener {
                // With isCanScale set, tapping the empty placeholder does nothing. Only a url
                // whose load succeeded opens the dialog.
                if (isCanScale) {
                    if (!TextUtils.isEmpty(url)) {
                        if (booleanHashMap[url] != null && booleanHashMap[url] == true) {
                            val dialog = ShowImageDialog(mContext)
                            dialog.setImageUrl(url)
                            dialog.show()

                        }
                    }
                } else {
                    // Reached only for enabled views when isCanScale is false, which in practice
                    // means the upload placeholder.
                    if (this@ImageAdapter.addPhotoListener != null) {
                        this@ImageAdapter.addPhotoListener!!.OnAddPhotoListener()
                    }
                }
            }

    }

}
