package com.brilavo.swipe

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter for a list with [Swipe]: its proxy notifications close the open row first, so a
 * recycled row never shows up already open.
 */
abstract class SwipeProxyAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * This is null until setWeSwipe is called; the proxy methods then only notify.
     */
    private var weSwipe: Swipe? = null

    fun setWeSwipe(swipe: Swipe) {
        weSwipe = swipe
    }

    fun proxyNotifyDataSetChanged() {
        // The row is closed before notifying, so its offset is not left on a holder reused for
        // another item.
        weSwipe?.recoverAll()
        notifyDataSetChanged()
    }

    fun proxyNotifyItemRemoved(position: Int) {
        weSwipe?.recoverAll()
        notifyItemRemoved(position)
    }
}
