// Stand-in for the CalendarView library's MonthView: draws one month as a 7 x 6 grid of days,
// Sunday first, handing each cell to the subclass (onDrawSelected for the selected day, then
// onDrawText); a tap on a cell selects that day. No day carries a scheme here.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public abstract class MonthView extends View {
    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFBBBBBB);
    protected final Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected final Paint mCurDayTextPaint = textPaint(0xFF3F7CF6);
    protected final Paint mSelectTextPaint = textPaint(0xFF3F7CF6);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView owner;
    private int year;
    private int month;
    private Calendar selected;

    public MonthView(Context context) {
        super(context);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mCurDayTextPaint, mSelectTextPaint}) {
            p.setTextSize(size);
        }
        mSchemePaint.setColor(0xFF3F7CF6);
        mSelectedPaint.setColor(0xFF3F7CF6);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        java.util.Calendar now = java.util.Calendar.getInstance();
        show(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, null);
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    /** Called before each drawing pass, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    void show(int year, int month, Calendar selected) {
        this.year = year;
        this.month = month;
        this.selected = selected;
        invalidate();
    }

    /** The day in grid cell index (0-41). */
    Calendar dayAt(int index) {
        java.util.Calendar c = new java.util.GregorianCalendar(year, month - 1, 1);
        // The week always starts on Sunday here; the library can be set to start on another day.
        c.add(java.util.Calendar.DAY_OF_MONTH, index - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        int y = c.get(java.util.Calendar.YEAR);
        int m = c.get(java.util.Calendar.MONTH) + 1;
        return new Calendar(y, m, c.get(java.util.Calendar.DAY_OF_MONTH), y == year && m == month);
    }

    /** With wrap_content: six rows of 48dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (int) (6 * 48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(rows, widthMeasureSpec), resolveSize(rows, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < 42; i++) {
            Calendar day = dayAt(i);
            int x = i % 7 * mItemWidth;
            int y = i / 7 * mItemHeight;
            boolean isSelected = day.sameDay(selected);
            if (isSelected) {
                onDrawSelected(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int col = Math.min(6, Math.max(0, (int) (event.getX() * 7 / getWidth())));
            int row = Math.min(5, Math.max(0, (int) (event.getY() * 6 / getHeight())));
            Calendar day = dayAt(row * 7 + col);
            if (owner != null) {
                owner.onDayClick(day);
            } else {
                show(day.getYear(), day.getMonth(), new Calendar(day.getYear(), day.getMonth(), day.getDay(), true));
            }
            performClick();
        }
        return true;
    }
}
