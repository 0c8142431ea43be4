/*
 * A LinearSnapHelper for vertical lists that measures from the top padding edge instead of the
 * centre: findSnapView picks the attached child whose decorated top lies nearest that edge, and
 * calculateDistanceToFinalSnap scrolls it there.
 */
package com.brilavo.smarthome.view

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps the row nearest the top edge of a vertical list to that edge, instead of to the centre.
 */
class TopSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val helper = OrientationHelper.createVerticalHelper(layoutManager)
        // Positive when the row sits below the edge: a top at 130 with 16 px padding gives a 114
        // px scroll.
        return intArrayOf(0, helper.getDecoratedStart(targetView) - helper.startAfterPadding)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = OrientationHelper.createVerticalHelper(layoutManager)
        // Returns null when no child is attached.
        return (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }
            .minByOrNull { abs(helper.getDecoratedStart(it) - helper.startAfterPadding) }
    }
}
