// Stand-in for the ColorPicker library's ColorPickerView: a hue/saturation wheel (hue by angle,
// saturation by distance from the centre, full brightness for a touch) that keeps the picked colour, marks it,
// and tells its observers: fromUser is true for a touch, false for setInitialColor.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the picked colour as one HSV array: touches and setInitialColor write it, while getColor,
 * onDraw and the observers read it. The wheel shader is rebuilt on each size change. radius()
 * keeps an 8-pixel margin, so a view 16 pixels or smaller across ignores touches.
 */
public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    private final Paint wheel = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 0f, 1f};

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(4);
        marker.setColor(Color.BLACK);
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    public void setInitialColor(int color) {
        Color.colorToHSV(color, hsv);
        invalidate();
        notifyObservers(false);
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    private void notifyObservers(boolean fromUser) {
        int color = getColor();
        for (ColorObserver observer : observers) {
            observer.onColor(color, fromUser, true);
        }
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - 8;
    }

    /** With wrap_content: a 240dp square. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float cx = w / 2f;
        float cy = h / 2f;
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) {
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        Shader sat = new RadialGradient(cx, cy, Math.max(1f, radius()), Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheel.setShader(new ComposeShader(sweep, sat, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        canvas.drawCircle(cx, cy, r, wheel);
        double a = Math.toRadians(-hsv[0]);
        canvas.drawCircle(cx + (float) Math.cos(a) * hsv[1] * r, cy + (float) Math.sin(a) * hsv[1] * r, 12, marker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = radius();
        if (r <= 0) return false;
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(-dy, dx)) + 360) % 360);
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / r);
        hsv[2] = 1f;
        invalidate();
        notifyObservers(true);
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        return true;
    }
}
