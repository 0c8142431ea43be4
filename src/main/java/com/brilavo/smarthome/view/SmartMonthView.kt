/*
 * Draws each day cell of a month grid for the calendar library's MonthView. The day number's paint
 * depends on selection, scheme, today and month. Today, unless selected, gets a filled accent
 * rounded rectangle behind it, and the selected day gets a rounded outline that is filled when it
 * is today. Scheme markers are not drawn, since onDrawScheme is empty, so a scheme only changes
 * the text paint. onPreviewHook sets the corner radius used by both rectangles.
 */
package com.brilavo.smarthome.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.brilavo.smarthome.R

class SmartMonthView(context: Context) : MonthView(context) {

    /**
     * Corner radius in pixels for both rounded rectangles; it stays 0 until onPreviewHook sets it
     * to 3dp.
     */
    private var mRadius = 0

    private val mCurrentDayPaint = Paint()

    init {
        mCurrentDayPaint.isAntiAlias = true
        mCurrentDayPaint.style = Paint.Style.FILL
        mCurrentDayPaint.textAlign = Paint.Align.CENTER
        mCurrentDayPaint.color = context.resources.getColor(R.color.color_accent)
    }

    override fun onPreviewHook() {

        mRadius = dipToPx(context, 3f)

        mSchemePaint.style = Paint.Style.STROKE

    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {}

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {

        /**画日期*/
        var cy = y + mTextBaseLine
        // cx is the horizontal centre of the cell, and cy the text baseline within it.
        val cx = x + mItemWidth / 2

        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                cy.toFloat(),
                mSelectTextPaint
            )
        } else if (hasScheme) {
            // A scheme day uses the scheme paint only inside the current month; today and other
            // months keep their own paints.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                cy.toFloat(),
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint
            )

        } else {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                cy.toFloat(),
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }

        /**画当前天*/
        if (calendar.isCurrentDay && !isSelected) {
            // The rectangle spans the cell width minus a seventh on each side and is mItemWidth
            // tall, centred on the cell's vertical middle. For a 140 x 120 cell at 0,0 it runs
            // from 20 to 120 across and from -10 to 130 down.
            val x1 = x + mItemWidth - mItemWidth / 7
            val left = x + mItemWidth / 7
            val top = y + mItemHeight / 2 - mItemWidth / 2
            val bottom = y + mItemHeight / 2 + mItemWidth / 2
            canvas.drawRoundRect(
                left.toFloat(),
                top.toFloat(),
                x1.toFloat(),
                bottom.toFloat(),
                mRadius.toFloat(),
                mRadius.toFloat(),
                mCurrentDayPaint
            )
            // The number is drawn again because the filled rectangle, drawn after it, would
            // otherwise cover the first drawing.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                cy.toFloat(),
                mSelectTextPaint
            )
        }

    }


    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {

        /**绘制背景色*/
        val x1 = x + mItemWidth - mItemWidth / 7
        val left = x + mItemWidth / 7
        val top = y + mItemHeight / 2 - mItemWidth / 2
        val bottom = y + mItemHeight / 2 + mItemWidth / 2

        // mSelectedPaint is shared, so its style is set on every call: an outline for other days,
        // a fill when the selected day is today.
        if (!calendar.isCurrentDay){
            mSelectedPaint.style = Paint.Style.STROKE
        } else {
            mSelectedPaint.style = Paint.Style.FILL
        }

        canvas.drawRoundRect(
            left.toFloat(),
            top.toFloat(),
            x1.toFloat(),
            bottom.toFloat(),
            mRadius.toFloat(),
            mRadius.toFloat(),
            mSelectedPaint
        )
        return false
    }

    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 2.75 gives 8.25
        // + 0.5, which becomes 8.
        return (dpValue * scale + 0.5f).toInt()
    }


}
