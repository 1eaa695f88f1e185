/*
 * A vertical LinearLayout that lists letters as TextViews and works as an index bar: a touch posts
 * a MemberLetterEvent on the default EventBus for the letter row under the finger's vertical
 * position. Both constructors fill it with A to Z; setLetters can swap the letters and installs
 * the touch listener again.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatia.view.event.MemberLetterEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LetterView extends LinearLayout {


    public LetterView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        updateLetters();
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        updateLetters();
    }

    private List<Character> getSortLetters() {
        List<Character> letters = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(c);
        }
        return letters;
    }

    private void updateLetters() {
        setLetters(getSortLetters());
    }

    /**
     * Removes old children first so repeated calls don't stack rows; an empty list leaves no
     * children, and touches then post nothing.
     */
    public void setLetters(List<Character> letters) {
        removeAllViews();
        for (Character letter : letters) {
            TextView textView = new TextView(getContext());
            textView.setText(letter.toString());
            addView(textView);
        }

        this.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = Math.round(event.getX());
                int y = Math.round(event.getY());

                for (int i = 0; i < getChildCount(); i++) {
                    TextView textView = (TextView) getChildAt(i);
                    // The bounds are strict, so a y exactly on a row edge matches no row; a row
                    // from 40 to 60 matches y 41 to 59. Every touch event, moves included, can
                    // post, so a drag posts again and again.
                    if (y > textView.getTop() && y < textView.getBottom()) {
                        MemberLetterEvent memberLetterEvent = new MemberLetterEvent();
                        memberLetterEvent.letter = textView.getText().toString().charAt(0);
                        EventBus.getDefault().post(memberLetterEvent);
                    }
                }

                // Returning true consumes the gesture so move events keep arriving.
                return true;
            }
        });

    }
}
