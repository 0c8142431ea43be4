/*
 * Draws a grey track and a blue fill arc sized by mProgress, and turns touches into values.
 * setProgress and touch both go through updateProgress, which clamps and notifies. A touch gesture
 * is bracketed by start and stop tracking calls.
 */
package com.brilavo.smarthome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar drawn as a 270° arc open at the bottom, with a value range of minValue..maxValue.
 * Programmatic setProgress reports isUser false, and only when the value changes.
 */
public class ArcSeekBar extends View {

    /**
     * Canvas angles run clockwise from 3 o'clock, so 135 is lower-left and the 270 sweep ends at
     * 45 (lower-right), leaving a 90 degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mMinValue = 0;
    private int mMaxValue = 100;
    private int mProgress = 0;
    private OnProgressChangeListener mListener;

    public interface OnProgressChangeListener {
        void onProgressChanged(ArcSeekBar seekBar, int progress, boolean isUser);

        void onStartTrackingTouch(ArcSeekBar seekBar);

        void onStopTrackingTouch(ArcSeekBar seekBar);
    }

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mListener = listener;
    }

    public int getMaxValue() {
        return mMaxValue;
    }

    /**
     * mProgress is left unchanged here; onDraw clamps the fill fraction, and the next
     * updateProgress clamps the value.
     */
    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public int getMinValue() {
        return mMinValue;
    }

    public void setMinValue(int minValue) {
        mMinValue = minValue;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    private void updateProgress(int progress, boolean isUser) {
        // Clamps into min..max, e.g. 130 in 0..100 becomes 100; a drag that stays on one value
        // then reports only once.
        int value = Math.max(mMinValue, Math.min(mMaxValue, progress));
        if (value == mProgress) return;
        mProgress = value;
        invalidate();
        if (mListener != null) mListener.onProgressChanged(this, mProgress, isUser);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is 8% of the shorter side (200 px gives 16). The rect is inset by half the
        // stroke plus 1, so the round caps stay inside the view.
        float stroke = Math.min(getWidth(), getHeight()) * 0.08f;
        float half = stroke / 2 + 1;
        mArcRect.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xFFE6E6E6);
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mPaint);
        int range = mMaxValue - mMinValue;
        // A range of 0 or less draws no fill instead of dividing by zero.
        float fraction = range > 0 ? (float) (mProgress - mMinValue) / range : 0f;
        mPaint.setColor(0xFF4A90E2);
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE * Math.max(0f, Math.min(1f, fraction)), false, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar (the device cards) leaves the touch to its parent.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking over the drag until up or cancel releases
                // it.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this);
                updateProgress(progressAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(progressAt(event.getX(), event.getY()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) mListener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Maps a touch point to a value by its angle along the arc; points in the open gap at the
     * bottom go to the nearer end.
     */
    private int progressAt(float x, float y) {
        // atan2 returns -180..180 and y grows downward, so 90 degrees points straight below the
        // centre.
        double degrees = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // Makes the arc start 0; adding 720 keeps the value positive before the modulo. A touch
        // straight left gives 180, so angle 45, which is progress 17 in 0..100.
        double angle = (degrees - START_ANGLE + 720) % 360;
        // Gap angles lie in 270..360; those above 315 are nearer the start and map to 0, the rest
        // to the end.
        if (angle > SWEEP_ANGLE) angle = angle > SWEEP_ANGLE + (360 - SWEEP_ANGLE) / 2 ? 0 : SWEEP_ANGLE;
        return mMinValue + (int) Math.round(angle / SWEEP_ANGLE * (mMaxValue - mMinValue));
    }
}
