package com.brilavo.swipe

import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-reveal for the rows of a RecyclerView whose view holders implement
 * [SwipeHelper.SwipeLayoutTypeCallBack]: dragging a row left uncovers its slide layout.
 */
class Swipe private constructor(recyclerView: RecyclerView) {

    /**
     * SwipeHelper adds itself to the list in its init, so attach alone turns swiping on.
     */
    private val helper = SwipeHelper(recyclerView)

    /**
     * 1: only the row moves, over a slide layout lying still beneath it; 2: the slide layout moves
     * in with the row.
     */
    fun setType(type: Int): Swipe {
        // This takes effect on the next move. Any value other than 2 behaves as 1.
        helper.type = type
        return this
    }

    /**
     * Closes the open row, e.g. before the list changes.
     */
    fun recoverAll() {
        helper.close()
    }

    companion object {
        @JvmStatic
        fun attach(recyclerView: RecyclerView): Swipe = Swipe(recyclerView)
    }
}
