/*
 * Drives the single-field text editor from a start intent and checks three things: the live length
 * counter, the hard cap on length, and the text handed back on confirm. The limit and the starting
 * text come only from intent extras.
 */
package com.meltatia.activity;

import static com.meltatia.activity.RootFlow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.meltatia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One text value edited with a counter and a limit, returned trimmed. */
@RunWith(RobolectricTestRunner.class)
public class TextViewActivityTest {
    @Test
    public void countsUpToTheLimitAndReturnsTheText() throws Exception {
        // The "cunt" extra is the length limit and "content" is the starting text, so the counter
        // starts from "ab": 2 of 4.
        Intent start = new Intent().putExtra("title", "擅长").putExtra("topname", "请输入擅长").putExtra("cunt", 4)
                .putExtra("content", "ab");
        TextViewActivity edit = Robolectric.buildActivity(TextViewActivity.class, start).setup().get();
        TextView counter = (TextView) edit.findViewById(R.id.txt_txt_num);
        EditText text = (EditText) edit.findViewById(R.id.editText);
        assertEquals("请输入擅长", ((TextView) edit.findViewById(R.id.txt_top)).getText().toString());
        // The counter reads current length over the limit, so the two starting characters give
        // "2/4".
        assertEquals("2/4", counter.getText().toString());

        text.setText("abc");
        assertEquals("3/4", counter.getText().toString());
        // Appending "de" to "abc" would make five characters against a limit of four; the activity
        // keeps only the first four and shows a toast naming the limit.
        text.append("de");
        assertEquals("abcd", text.getText().toString());
        assertEquals("4/4", counter.getText().toString());
        assertEquals("字数不能超过4", ShadowToast.getTextOfLatestToast());

        // Confirm finishes the activity with RESULT_OK and returns the edited text in the same
        // "content" extra it was started with.
        click(edit.getWindow().getDecorView(), R.id.btn_confirm);
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("abcd", shadowOf(edit).getResultIntent().getStringExtra("content"));
    }
}
