package com.brilavo.swipe

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Moves a row's screen view sideways with a horizontal drag, by at most its swipe width, and on
 * release leaves it open if dragged past half that width, else closed. One row is open at a time.
 */
class SwipeHelper(recyclerView: RecyclerView) : RecyclerView.SimpleOnItemTouchListener() {

    interface SwipeLayoutTypeCallBack {
        /** How far, in pixels, the row opens. */
        fun getSwipeWidth(): Float

        /** The layout the open row uncovers. */
        fun needSwipeLayout(): View

        /** The layout that moves with the finger. */
        fun onScreenView(): View
    }

    /**
     * Only 2 moves the slide layout; any other value behaves as 1.
     */
    var type = 1
    private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
    private var target: SwipeLayoutTypeCallBack? = null
    private var opened: SwipeLayoutTypeCallBack? = null
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var dragging = false

    init {
        recyclerView.addOnItemTouchListener(this)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
                // This is null when the touch is not on a row whose holder implements the
                // callback; onTouchEvent then ignores the gesture.
                target = rv.findChildViewUnder(e.x, e.y)
                    ?.let { rv.getChildViewHolder(it) as? SwipeLayoutTypeCallBack }
                // A touch on any other row closes the open one.
                if (opened != null && opened !== target) close()
                // Starting from the current offset lets a drag on an open row continue from its
                // open position.
                startX = target?.onScreenView()?.translationX ?: 0f
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                // The drag is claimed only once it passes the touch slop and runs more sideways
                // than vertically, so vertical scrolling still reaches the list.
                if (target != null && !dragging && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    dragging = true
                    // This keeps the parents from taking the rest of the gesture.
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val row = target ?: return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> move(row, startX + e.x - downX)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // With a swipe width of 200, releasing at -120 opens the row and releasing at -80
                // closes it.
                val open = -row.onScreenView().translationX > row.getSwipeWidth() / 2
                move(row, if (open) -row.getSwipeWidth() else 0f)
                opened = if (open) row else null
            }
        }
    }

    private fun move(row: SwipeLayoutTypeCallBack, x: Float) {
        val width = row.getSwipeWidth()
        // The offset is held between -width and 0, so a drag to the right never pushes the row
        // past its closed place.
        val translation = x.coerceIn(-width, 0f)
        row.onScreenView().translationX = translation
        // The slide layout starts one width to the right and moves with the row: with the row at
        // -width it lands at 0.
        if (type == 2) row.needSwipeLayout().translationX = width + translation
    }

    fun close() {
        opened?.let { move(it, 0f) }
        opened = null
    }
}
