/*
 * Robolectric tests for progress notes against the in-process server: the history tab's category
 * filter, and BookMedicalActivity in its "new", "look" and "newinter" modes. Each test seeds notes
 * with note(), drives the screen with taps and faked activity results, waits for the screen to
 * finish, then checks the store. Pickers are confirmed through the latest dialog. The article and
 * picture pickers are answered by passing the intent the screen started for a result back to
 * receiveResult.
 */
package com.meltatia.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltatia.R;
import com.meltatia.bean.FormworkInfo.DataEntity.ArticleEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The progress-note list with its filters; add, view, edit and delete a note. */
@RunWith(RobolectricTestRunner.class)
public class ProgressNoteTest extends PatientTestBase {

    /**
     * Every note belongs to patient 301 and creator 1 and starts with empty file and article
     * arrays. The edit test reads the saved change from the returned object, so it relies on
     * db.add returning the stored record.
     */
    private JsonObject note(String id, String type, String diagnosis) {
        JsonObject n = obj("id", id, "patient_id", "301", "creator_id", "1", "creator", "张明", "type", type, "manager_type", "1",
                "diagnosis", diagnosis, "content", "血压偏高", "medicalDate", "2024-03-01 10:00", "createTime", "2024-03-01 10:05:00",
                "med_group_name", "");
        n.add("medFiles", new JsonArray());
        n.add("articles", new JsonArray());
        return db.add("note", n);
    }

    /** Confirms the picker dialog opened last. */
    private static void confirmPicker() throws Exception {
        // Idles first, so the picker dialog has been shown and is the latest one before its
        // confirm button is tapped.
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void historyTabFiltersByCategory() throws Exception {
        note("901", "1", "高血压");
        note("902", "3", "高血压");
        final PatientActivity a = open(PatientActivity.class, extras("patientId", "301", "type", "1", "state", "1"));
        final Spinner category = a.historyFragment.spinner3;
        // Waits for both seeded notes and for the category spinner's adapter, since selecting
        // before the categories load would have nothing to select.
        waitFor(() -> a.historyFragment.getAdapter().getCount() == 2 && category.getAdapter() != null);
        category.setSelection(3);
        // The listener is called by hand with position and id 3, so the filter has run before the
        // count is read; of the notes of types 1 and 3, one must remain.
        category.getOnItemSelectedListener().onItemSelected(category, null, 3, 3);
        assertEquals(1, a.historyFragment.getAdapter().getCount());
    }

    @Test
    public void addNoteWithPictureAndArticle() throws Exception {
        final BookMedicalActivity a = open(BookMedicalActivity.class,
                extras("type", "new", "is_editable", "1", "pId", "301", "manager_type", "1"));
        a.llDate.performClick();
        // Both pickers are confirmed as they open; the label they leave is checked below and is
        // saved as type "1".
        confirmPicker();
        idle();
        a.llLabel.performClick();
        confirmPicker();
        assertEquals("门诊记录", a.txtLabel.getText().toString());

        a.tvPedia.performClick();
        Intent article = new Intent().putExtra("wparticleId", "101").putExtra("wparticletitle", "高血压患者的日常饮食");
        // The article picker's own started intent comes back with an id and a title, as a real
        // pick would return them.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, article);
        // A real 4x4 PNG is written to the cache, so the picture result names a file the screen
        // can read.
        File picture = new File(a.getCacheDir(), "bp.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        a.tvPick.performClick();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));

        a.txtEntity.setText("高血压");
        a.etContent.setText("血压160/100，调整用药");
        idle();
        // In this mode btDelete submits the note; the screen finishing shows the save request has
        // returned.
        a.btDelete.performClick();
        waitFor(a::isFinishing);
        JsonObject saved = db.first("note", "patient_id", "301");
        assertEquals("1", s(saved, "type"));
        assertEquals("高血压", s(saved, "diagnosis"));
        // One file and article 101 on the stored note show that both picker results were sent with
        // it.
        assertEquals(1, saved.getAsJsonArray("medFiles").size());
        assertEquals("101", s(saved.getAsJsonArray("articles").get(0).getAsJsonObject(), "articleId"));
    }

    @Test
    public void viewEditThenDeleteANote() throws Exception {
        JsonObject n = note("901", "1", "高血压");
        final BookMedicalActivity edit = open(BookMedicalActivity.class,
                extras("type", "look", "pnId", "901", "pId", "301", "manager_type", "1"));
        waitFor(() -> "高血压".equals(edit.txtEntity.getText().toString()));
        edit.etContent.setText("血压已平稳");
        clickTitleRight(edit);
        waitFor(edit::isFinishing);
        // n is the stored record itself, so it shows the content the server saved.
        assertEquals("血压已平稳", s(n, "content"));

        final BookMedicalActivity delete = open(BookMedicalActivity.class,
                extras("type", "look", "pnId", "901", "pId", "301", "manager_type", "1"));
        // The button reads the delete label only once the note has loaded, so waiting on it keeps
        // the tap from coming too early.
        waitFor(() -> "删除".equals(delete.btDelete.getText().toString()));
        delete.btDelete.performClick();
        // Tapping tv_appointment_dialog_cancle in the dialog is what carries the delete through,
        // as the empty note table afterwards shows.
        delete.dialog.findViewById(R.id.tv_appointment_dialog_cancle).performClick();
        waitFor(delete::isFinishing);
        assertEquals(0, db.all("note").size());
    }

    @Test
    public void handedOverArticlesOpenAndRemoveByTheirRow() throws Exception {
        ArrayList<ArticleEntity> articles = new ArrayList<>();
        for (String id : new String[] {"101", "102"}) {
            ArticleEntity e = new ArticleEntity();
            e.setArticle_id(id);
            e.setArticle_title("资料" + id);
            articles.add(e);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_entity", articles);
        BookMedicalActivity a = open(BookMedicalActivity.class,
                extras("type", "newinter", "is_editable", "1", "pId", "301", "manager_type", "1").putExtra("bundle", bundle));
        // Removing the first row (101) moves 102 to index 0. Tapping that row must still open 102,
        // so each row keeps its own article rather than reading by index.
        a.llArticleTitle.getChildAt(0).findViewById(R.id.img_item_diary_pic_delete).performClick();
        View left = a.llArticleTitle.getChildAt(0);
        left.performClick();
        assertEquals("102", shadowOf(a).getNextStartedActivity().getStringExtra("wparticleId"));
        left.findViewById(R.id.img_item_diary_pic_delete).performClick();
        // All three counts are non-negative, so a zero sum means the ids, the titles and the rows
        // were all removed together.
        assertEquals(0, a.articleIds.size() + a.articleTitles.size() + a.llArticleTitle.getChildCount());
    }
}
