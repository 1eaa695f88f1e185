/*
 * Draws 28 labels in equal-height rows and maps a touch's y position to a row. Down and move
 * events act only when the row changes: they set choose, call the listener and fill the overlay.
 * Any other action, such as up or cancel, clears the highlight and hides the overlay. Both the
 * overlay and the listener are optional.
 */
package com.meltatia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter index ("分组", A to Z, "#"). Touching or dragging over it reports each newly
 * touched letter and shows it in the overlay until the finger lifts.
 */
public class SideLetterBar extends View {

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    private static final String[] LETTERS = {"分组", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted row, or -1 when no finger is down.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener listener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Row height. For example, a 560 px bar gives 560 / 28 = 20 px per row.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFF2F8FD8 : Color.GRAY);
            // The baseline sits three quarters down its row. Row 2 of 20 px rows is drawn at y =
            // 40 + 15 = 55.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a row index. With y = 105 on a 560 px bar, 105 / 560 * 28 = 5.25, which
        // truncates to 5, the label "E".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A drag can leave the view above or below, giving an index below 0 or at least 28. The
        // clamp pins it to the first or last label.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moves within the same row do nothing, so the listener fires once per row
                // entered.
                if (index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Consuming ACTION_DOWN is what keeps the move and up events coming to this view.
                return true;
            default:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
    }
}
