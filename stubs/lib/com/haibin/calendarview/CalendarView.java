// Stand-in for the CalendarView library's CalendarView: a month grid (a plain MonthView) that keeps
// the selected date, and a year layout with the twelve months of one year. It calls the app's
// listeners when a day is selected, the shown month or year changes, or the year layout opens or
// closes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which has no date range, unlike the library, which calls it
         * for taps outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final MonthView monthView;
    private final YearView yearView;
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnYearViewChangeListener yearViewListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        selected = new Calendar(year, month, now.get(java.util.Calendar.DAY_OF_MONTH), true);
        monthView = new DayGrid(context);
        monthView.owner = this;
        monthView.show(year, month, selected);
        yearView = new YearView(context);
        yearView.setVisibility(GONE);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(yearView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Shows the months of the given year in place of the month grid. */
    public void showYearSelectLayout(int year) {
        yearView.year = year;
        yearView.invalidate();
        if (yearView.getVisibility() != VISIBLE) {
            yearView.setVisibility(VISIBLE);
            monthView.setVisibility(GONE);
            if (yearViewListener != null) yearViewListener.onYearViewChange(false);
        }
    }

    public void closeYearSelectLayout() {
        if (yearView.getVisibility() == VISIBLE) {
            yearView.setVisibility(GONE);
            monthView.setVisibility(VISIBLE);
            if (yearViewListener != null) yearViewListener.onYearViewChange(true);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        yearViewListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    void onDayClick(Calendar day) {
        selected = new Calendar(day.getYear(), day.getMonth(), day.getDay(), true);
        moveTo(day.getYear(), day.getMonth());
        monthView.show(year, month, selected);
        if (selectListener != null) selectListener.onCalendarSelect(selected, true);
    }

    private void moveTo(int newYear, int newMonth) {
        if (newYear == year && newMonth == month) return;
        boolean yearChanged = newYear != year;
        year = newYear;
        month = newMonth;
        monthView.show(year, month, selected);
        if (monthListener != null) monthListener.onMonthChange(year, month);
        if (yearChanged && yearListener != null) yearListener.onYearChange(year);
    }

    /** The month grid: the selected day ringed, today in its own colour. */
    private static final class DayGrid extends MonthView {
        DayGrid(Context context) {
            super(context);
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 2, mSelectedPaint);
            return false;
        }
    }

    /** The year layout: months 1-12 in 4 rows of 3, the shown month highlighted; a tap opens it. */
    private final class YearView extends View {
        int year;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        YearView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(monthView.mCurMonthTextPaint.getTextSize());
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            monthView.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(monthView.getMeasuredWidth(), monthView.getMeasuredHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() / 3f;
            float h = getHeight() / 4f;
            for (int m = 1; m <= 12; m++) {
                paint.setColor(year == CalendarView.this.year && m == month ? 0xFF3F7CF6 : 0xFF333333);
                canvas.drawText(m + "月", (m - 1) % 3 * w + w / 2, (m - 1) / 3 * h + h / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
                int col = Math.min(2, Math.max(0, (int) (event.getX() * 3 / getWidth())));
                int row = Math.min(3, Math.max(0, (int) (event.getY() * 4 / getHeight())));
                moveTo(year, row * 3 + col + 1);
                closeYearSelectLayout();
                performClick();
            }
            return true;
        }
    }
}
