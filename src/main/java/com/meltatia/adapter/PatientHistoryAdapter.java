/*
 * Lists a patient's history notes, where each row shows the diagnosis, a label for the note type,
 * the date, the content, the creator, a picture grid and a list of articles. Every row is inflated
 * fresh. Pictures get a PicUrlAdapter built from the shared image view, photo view, frame, info
 * object and fade animations, which this adapter only passes through. Row clicks go to
 * PatientHistoryViewClickListener together with this adapter and the note.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.bean.PatientHisInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 患者-我院历诊
 */
public class PatientHistoryAdapter extends ListBaseAdapter {
    String patientId;
    String doctorId;
    private String state;
    private ImageView imageView;
    private PhotoView photoView;
    private FrameLayout photoFrame;
    private com.bm.library.Info photoHelper;
    private AlphaAnimation fadeIn;
    private AlphaAnimation fadeOut;
    /**
     * Maps a type code to its label; a note type outside codes 1 to 6 gets a null label.
     */
    private Map<String, String> titles = new HashMap<>();
    private PicUrlAdapter picAdapter;

    public PatientHistoryAdapter(Context context, List list, String patientId, String doctorId,
                                 ImageView imageView, PhotoView photoView, FrameLayout photoFrame, com.bm.library.Info photoHelper,
                                 AlphaAnimation fadeIn, AlphaAnimation fadeOut, String state) {
        super(context, list);
        this.patientId = patientId;
        this.doctorId = doctorId;
        this.imageView = imageView;
        this.photoView = photoView;
        this.photoFrame = photoFrame;
        this.photoHelper = photoHelper;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.state = state;
        this.titles.put("1", "门诊记录");
        this.titles.put("2", "出院记录");
        this.titles.put("3", "随访记录");
        this.titles.put("4", "健康反馈");
        this.titles.put("5", "健康随笔");
        this.titles.put("6", "叮嘱记录");
    }

    /**
     * Refills the inherited items list in place when it exists, otherwise adopts data, then
     * redraws the list.
     */
    public void setData(List<PatientHisInfo.ProgressNotesEntity> data) {
        if (items == null) {
            items = data;
        }else{
            items.clear();
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public PicUrlAdapter getPicAdapter() {
        return picAdapter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup par) {
        final PatientHisInfo.ProgressNotesEntity his = (PatientHisInfo.ProgressNotesEntity) items.get(position);
        // convertView is never reused, so each call builds a new holder and no state carries over
        // between rows.
        convertView = LayoutInflater.from(context).inflate(R.layout.list_item_patient_history, par, false);
        PatientHistoryAdapter$ViewHolder viewHolder = new PatientHistoryAdapter$ViewHolder(this, convertView);
        convertView.setTag(viewHolder);

        viewHolder.tvName.setText(his.getDiagnosis());
        viewHolder.tvSort.setText(titles.get(his.getType()));
        viewHolder.tvTime.setText(his.getMedicalDate());
        viewHolder.tvContent.setText(his.getContent());
        // 显示医疗组名称和创建者
        if (his.getManager_type() != null && his.getManager_type().contentEquals("3")) {
            viewHolder.tvCreator.setText(his.getMed_group_name() + "[" + his.getCreator() + "]");
        }
        else {
            viewHolder.tvCreator.setText(his.getCreator());
        }
        // Only paths that are non-null and non-empty are shown, and a note with no files at all
        // leaves the grid at its inflated visibility; getMedFiles must not return null.
        if (his.getMedFiles().size() > 0) {
            List<String> pics = new ArrayList<>();
            for (PatientHisInfo.ProgressNotesEntity.MedFilesEntity file : his.getMedFiles()) {
                if (file.getPath() != null && !file.getPath().contentEquals("")) {
                    pics.add(file.getPath());
                }
            }
            if (pics.size()!=0) {
                viewHolder.gv.setVisibility(View.VISIBLE);
                // Overwrites picAdapter on each call, so getPicAdapter returns the adapter of the
                // last row drawn with pictures.
                picAdapter = new PicUrlAdapter(context, pics, imageView, photoView, photoFrame, photoHelper, fadeIn, fadeOut);
                viewHolder.gv.setAdapter(picAdapter);
            }
            else {
                viewHolder.gv.setVisibility(View.GONE);
            }
        }
        // 知识库文章
        if (his.getArticles() != null && his.getArticles().size() != 0) {
            viewHolder.pediaAdapter = new PediaListAdapter(context, his.getArticles());
            viewHolder.lvPedia.setAdapter(viewHolder.pediaAdapter);
        }
        convertView.setOnClickListener(new PatientHistoryViewClickListener(this, his));
        return convertView;
    }
}
