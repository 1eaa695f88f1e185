/*
 * Each onDraw paints two opposite arcs, advances rotation and sweep, then invalidates itself, so
 * the animation keeps running only while isStart is true. start() resets the scale and shows the
 * view. stop() animates the scale from 1 to 0 over 250 ms, and only when that ends does it clear
 * isStart, hide the view and notify the listener.
 */
package com.meltatia.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading spinner: two arcs turning while started. stop() shrinks it away and then reports
 * onStopEnd.
 */
public class RotateLoading extends View {

    public interface OnStopEndListener {
        void onStopEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float degree;
    /**
     * Sweep of each arc in degrees, moving by 5 per frame between 10 and 160.
     */
    private float arc = 10;
    private boolean growing = true;
    /**
     * Canvas scale factor: 1 while running, driven down to 0 by stop().
     */
    private float scale = 1;
    private boolean isStart;
    private OnStopEndListener stopListener;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 3 dp stroke, which onDraw also uses as the oval's inset.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public boolean isStart() {
        return isStart;
    }

    public void setOnStopListener(OnStopEndListener listener) {
        stopListener = listener;
    }

    public void start() {
        isStart = true;
        scale = 1;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isStart = false;
                setVisibility(INVISIBLE);
                if (stopListener != null) {
                    stopListener.onStopEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Returning without invalidate() here is what ends the self-driven redraw loop.
        if (!isStart) {
            return;
        }
        float inset = paint.getStrokeWidth();
        // The inset keeps the stroke, which is centred on the oval's edge, inside the view bounds.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.save();
        // Scaling about the centre makes stop() shrink the arcs toward the middle.
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        canvas.drawArc(oval, degree, arc, false, paint);
        canvas.drawArc(oval, degree + 180, arc, false, paint);
        canvas.restore();
        degree = (degree + 10) % 360;
        // The sweep starts at 10 and grows, reaching 160 after 30 frames. There it flips and
        // shrinks back to 10, then flips again. Meanwhile degree advances 10 per frame, wrapping
        // at 360.
        arc += growing ? 5 : -5;
        if (arc >= 160 || arc <= 10) {
            growing = !growing;
        }
        // Requests the next frame at once, so speed depends on the frame rate.
        invalidate();
    }
}
