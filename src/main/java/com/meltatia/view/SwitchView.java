/*
 * Draws a pill-shaped track with a round thumb at the left or right end, according to opened. Only
 * setOpened changes the state and redraws it. performClick either calls setOpened itself or passes
 * the decision to the listener.
 */
package com.meltatia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch. A tap does not flip it: it asks the listener (toggleToOn when closed,
 * toggleToOff when open), and the listener decides by calling setOpened. Without a listener a tap
 * flips it.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(View view);

        void toggleToOff(View view);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable makes View's own touch handling call performClick on a tap.
        setClickable(true);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // The super call still runs any OnClickListener set on the view before the toggle logic.
        super.performClick();
        if (listener == null) {
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 52 by 30 dp, which is 104 by 60 px at density 2. resolveSize uses an
        // EXACTLY size as given and caps the default at an AT_MOST limit.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes the track's ends semicircles.
        float h = getHeight(), w = getWidth(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(opened ? 0xFF4CD964 : 0xFFE5E5E5);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The thumb's centre sits one radius in from either end, and its radius is r - 2, leaving
        // a 2 px rim of track. A 104 by 60 view puts the centre at x = 30 closed or x = 74 open.
        canvas.drawCircle(opened ? w - r : r, r, r - 2, paint);
    }
}
