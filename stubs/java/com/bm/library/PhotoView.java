// Replacement for PhotoView (com.bm.library.PhotoView): an ImageView that, once enabled, zooms by
// pinch or double tap and pans while zoomed (a single tap clicks); animaFrom/animaTo move the shown
// image from/to the place an Info recorded, e.g. a thumbnail's.
package com.bm.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final int ANIMA_DURING = 340;
    private static final float MAX_SCALE = 2.5f;

    private final Matrix mAnimaMatrix = new Matrix();
    private float mScale = 1;
    private boolean isEnable;
    private Info pendingFrom;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        isEnable = true;
        if (mDetector != null) {
            return;
        }
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(mScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning here has no limit at the image edges and no fling after release, whereas
                // the library's PhotoView keeps the image within bounds and flings it.
                if (mScale > 1) {
                    mAnimaMatrix.postTranslate(-dx, -dy);
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(mScale > 1 ? 1 : MAX_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnable) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mDetector.onTouchEvent(event);
        return true;
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        scale = Math.max(1, Math.min(MAX_SCALE, scale));
        if (scale == 1) {
            mAnimaMatrix.reset();
        } else {
            mAnimaMatrix.postScale(scale / mScale, scale / mScale, focusX, focusY);
        }
        mScale = scale;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(mAnimaMatrix);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingFrom != null && getWidth() > 0) {
            Info info = pendingFrom;
            pendingFrom = null;
            animaFrom(info);
        }
    }

    public Info getInfo() {
        int[] loc = new int[2];
        getLocationInWindow(loc);
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        RectF img = new RectF(rect);
        Drawable d = getDrawable();
        if (d != null) {
            RectF shown = new RectF(d.getBounds());
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
            mAnimaMatrix.mapRect(shown);
            if (shown.intersect(rect)) {
                img = shown;
            }
        }
        rect.offset(loc[0], loc[1]);
        img.offset(loc[0], loc[1]);
        return new Info(rect, img);
    }

    private void resetPlace() {
        animate().cancel();
        setScaleX(1);
        setScaleY(1);
        setTranslationX(0);
        setTranslationY(0);
    }

    /**
     * Unzoomed and unmoved first: the view scale and translation (pivot at the top left) that show
     * this image at info's place.
     */
    private float[] placeAt(Info info) {
        zoomTo(1, 0, 0);
        resetPlace();
        setPivotX(0);
        setPivotY(0);
        Info self = getInfo();
        if (info == null || self.mImgRect.isEmpty()) {
            return null;
        }
        float sx = info.mImgRect.width() / self.mImgRect.width();
        float sy = info.mImgRect.height() / self.mImgRect.height();
        float left = self.mImgRect.left - self.mRect.left;
        float top = self.mImgRect.top - self.mRect.top;
        return new float[]{sx, sy, info.mImgRect.left - self.mImgRect.left + left * (1 - sx),
                info.mImgRect.top - self.mImgRect.top + top * (1 - sy)};
    }

    public void animaFrom(Info info) {
        if (getWidth() == 0) {
            pendingFrom = info;
            return;
        }
        float[] p = placeAt(info);
        if (p == null) {
            return;
        }
        setScaleX(p[0]);
        setScaleY(p[1]);
        setTranslationX(p[2]);
        setTranslationY(p[3]);
        // The whole view moves and scales through its own scale and translation properties, not
        // through the image matrix as in the library, so the view's background and padding move
        // with the image.
        animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(ANIMA_DURING).start();
    }

    public void animaTo(Info info, final Runnable completeCallBack) {
        float[] p = placeAt(info);
        if (p == null) {
            completeCallBack.run();
            return;
        }
        animate().scaleX(p[0]).scaleY(p[1]).translationX(p[2]).translationY(p[3]).setDuration(ANIMA_DURING)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        completeCallBack.run();
                        resetPlace();
                    }
                }).start();
    }
}
