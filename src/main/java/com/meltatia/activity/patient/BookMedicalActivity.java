/*
 * Drives a screen for creating, viewing, editing or deleting one progress note: date, label,
 * diagnosis, description, picture attachments and linked encyclopedia articles. onCreate reads the
 * "type" extra and fills defaults for new pages, or calls loadNote for "look". Server replies come
 * back through onDataChanged into handleResponse, where a reply's tag picks the branch. For a
 * loaded note, that branch fills the form and sets the editable flag that gates onClick and the
 * attachment counter. validateAndSubmit checks the fields, then either starts the picture upload
 * task or posts straight away. The build*Params methods turn the shared lists picPaths,
 * medFileIds, pendingFileIds and articleIds into request maps.
 */
package com.meltatia.activity.patient;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.ArticalInfo;
import com.meltatia.bean.BookInfo;
import com.meltatia.bean.FormworkInfo;
import com.meltatia.bean.PatientHisInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.MyGridView;
import com.meltatia.view.camera.utils.TimeUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 病程填写页面
 */
public class BookMedicalActivity extends BaseActivity implements DataListener {
    /**
     * 标签选择器
     */
    private OptionsPickerView optionsPicker;
    /**
     * 日期选择器
     */
    private TimePickerView timePicker;
    /**
     * 准备上传的附件
     */
    ArrayList<String> picPaths;
    /**
     * 附件展示控件
     */
    @BindView(R.id.gv_book_medical) MyGridView gv;
    /**
     * 附件适配器
     */
    private BookMedicalPictureAdapter picAdapter;
    /**
     * 文档名称
     */
    @BindView(R.id.lay_book_medical_title) LinearLayout llArticleTitle;
    /**
     * 附件计数器
     */
    @BindView(R.id.tv_book_medical_add_count) TextView tvCount;
    /**
     * 输入病情详细描述
     */
    @BindView(R.id.et_book_medical_content) EditText etContent;
    /**
     * 拍照
     */
    @BindView(R.id.book_medical_add_from_camera) TextView tvCamera;
    /**
     * 相册
     */
    @BindView(R.id.book_medical_add_from_picture) TextView tvPick;
    /**
     * 医学百科
     */
    @BindView(R.id.book_medical_add_from_pedia) TextView tvPedia;
    /**
     * 添加新的附件按钮
     */
    @BindView(R.id.book_medical_add_pic_layout) LinearLayout llAddPic;
    /**
     * 日期选择条目
     */
    @BindView(R.id.lay_book_date) LinearLayout llDate;
    /**
     * 标签选择条目
     */
    @BindView(R.id.lay_book_label) LinearLayout llLabel;
    /**
     * 创建者条目
     */
    @BindView(R.id.lay_book_creator) LinearLayout llCreator;
    /**
     * 实体条目容器
     */
    @BindView(R.id.lay_book_entity_to_add) LinearLayout llEntity;
    /**
     * 日期输入框
     */
    @BindView(R.id.edt_book_date) TextView txtDate;
    /**
     * 标签输入框
     */
    @BindView(R.id.edt_book_label) TextView txtLabel;
    /**
     * 创建者输入框
     */
    @BindView(R.id.edt_book_creator) TextView tvCreator;
    /**
     * 病种输入框
     */
    @BindView(R.id.edt_book_entity) EditText txtEntity;
    /**
     * 删除按钮
     */
    @BindView(R.id.bt_book_medical_delete) TextView btDelete;
    /**
     * 当前文档是否可编辑
     */
    boolean editable = false;
    /**
     * 待提交的文件
     */
    Map<String, File> files = new HashMap<String, File>();

    private List<Object> pendingObjects = new ArrayList<Object>();
    /**
     * 已上传附件的集合
     */
    ArrayList<String> medFilePaths;
    /**
     * 已上传附件所对应返回数据的集合
     */
    ArrayList<String> medFileIds;
    /**
     * 待读取医学百科ID集合
     */
    List<String> articleIds;
    /**
     * 待读取医学百科title集合
     */
    List<String> articleTitles;
    /**
     * 新建请求
     */
    private HttpSender newNoteRequest;
    /**
     * 修改请求
     */
    private HttpSender updateNoteRequest;
    /**
     * 删除请求
     */
    private HttpSender deleteNoteRequest;
    /**
     * 加载数据请求
     */
    private HttpSender loadNoteRequest;

    /**
     * 选择器选项
     */
    private String[] pickerItems = {"门诊记录", "出院记录", "随访记录", "健康反馈", "叮嘱记录"};

    /**
     * Labels indexed by note type minus one, because types are 1-based: type 3 maps to index 2,
     * "随访记录", and type 6 maps to index 5, "叮嘱记录". The picker's pickerItems leaves out "健康随笔", so
     * it has five entries to this array's six.
     */
    private String[] typeLabels = {"门诊记录", "出院记录", "随访记录", "健康反馈", "健康随笔", "叮嘱记录"};
    /**
     * 当前标签类型
     */
    int noteType = -1;

    private int requestMode = 1;
    /**
     * 当前上传的附件序号
     */
    int uploadIndex;
    /**
     * 图片查看窗渐显动画
     */
    AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
    /**
     * 图片查看窗渐隐动画
     */
    AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0);
    /**
     * 全屏图片查看窗
     */
    @BindView(R.id.lay_book_transit_container) FrameLayout mParent;
    /**
     * 全屏图片查看窗背景
     */
    @BindView(R.id.iv_book_full_view_bg) ImageView mBg;
    /**
     * 单张图片查看组件
     */
    @BindView(R.id.photo_view) PhotoView mPhotoView;
    /**
     * 图片框条目参数容器
     */
    com.bm.library.Info photoInfo;

    /**
     * 检查日期、标签、病种、病情介绍并提交
     */
    final void validateAndSubmit() {
        // 日期校验
        if (txtDate.getText().toString().isEmpty()) {
            txtDate.setError("请选择日期");
            Toast.makeText(BookMedicalActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();
        } else {
            txtDate.setError(null);
            // The picked date gets ":00" appended before it is parsed, while the current time is
            // parsed as returned. A date later than now is rejected, and the later checks are
            // skipped.
            if (TimeUtils.parseToLong(Utils.getCurrentTime()) < TimeUtils.parseToLong(txtDate.getText().toString() + ":00")) {
                txtDate.setError("请选择正确的日期");
                Toast.makeText(BookMedicalActivity.this, "请选择正确的日期", Toast.LENGTH_SHORT).show();
            } else {
                txtDate.setError(null);
                // 标签校验
                if (noteType == -1) {
                    // Each check stops at the first failure, so only one field shows an error at a
                    // time. The fields are checked in this order: date, label, diagnosis,
                    // description.
                    txtLabel.setError("请选择标签");
                    Toast.makeText(BookMedicalActivity.this, "请选择标签", Toast.LENGTH_SHORT).show();
                } else {
                    txtLabel.setError(null);
                    // 病种校验
                    if (txtEntity.getText().toString().isEmpty()) {
                        txtEntity.setError("请输入病种");
                        Toast.makeText(BookMedicalActivity.this, "请输入病种", Toast.LENGTH_SHORT).show();
                    } else {
                        txtEntity.setError(null);
                        // 详细病状校验
                        if (etContent.getText().toString().isEmpty()) {
                            etContent.setError("请输入详细病情介绍");
                            Toast.makeText(BookMedicalActivity.this, "请输入详细病情介绍", Toast.LENGTH_SHORT).show();
                        } else {
                            etContent.setError(null);
                            // 如有附件，先上传附件再请求提交
                            btDelete.setClickable(false);
                            // Submit and delete stay disabled while the request is in flight;
                            // onErrorHappened turns them back on if it fails.
                            setRightLayoutClickable(false);
                            // A fresh list is made for each submit. buildNewParams has no null
                            // guard for pendingFileIds, so it depends on this assignment happening
                            // first.
                            pendingFileIds = new ArrayList<String>();
                            uploadIndex = 0;
                            // picPaths can be null again after a gallery result that carried no
                            // list, so it is rebuilt before size() is called.
                            if (picPaths == null) {
                                picPaths = new ArrayList<String>();
                            }
                            // When there are attachments, only the first path (uploadIndex 0) is
                            // packed under the key "file" and the upload task is started. This
                            // method posts no note request in that branch.
                            if (picPaths.size() != 0) {
                                File file = new File(picPaths.get(uploadIndex));
                                files = new HashMap<String, File>();
                                files.put("file", file);
                                new BookMedicalUploadTask(BookMedicalActivity.this, BookMedicalActivity.this, true, R.string.progress_upload).execute(new String[0]);
                            } else if (pageType.contentEquals("new")) {
                                // 无附件待上传，直接提交（新建）
                                postNewNote();
                            } else {
                                // 无附件待上传，直接提交（更新）
                                postUpdateNote();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 上传新记录
     */
    final void postNewNote() {
        // Each sender is created on first use and then reused for later requests of the same kind.
        if (newNoteRequest == null)
            newNoteRequest = RequestManager.getInstance().createSender(this, this);
        // The tag string must match a branch in handleResponse, or the reply is dropped.
        newNoteRequest.sendRequest("/update/new_progress_note", buildNewParams(), "URL_NEW_PROGRESS_NOTE", this);
    }

    final void postUpdateNote() {
        if (updateNoteRequest == null)
            updateNoteRequest = RequestManager.getInstance().createSender(this, this);
        // Carries the tag that handleResponse answers with "资料保存成功" before closing the screen.
        updateNoteRequest.sendRequest("/update/update_progress_note", buildUpdateParams(), "URL_UPDATE_UPDATE_PROGRESS_NOTE");
    }

    final void postDeleteNote() {
        if (deleteNoteRequest == null)
            deleteNoteRequest = RequestManager.getInstance().createSender(this, this);
        // Sends no confirmation of its own; in onClick the delete path for existing notes goes
        // through a confirmation dialog.
        deleteNoteRequest.sendRequest("/update/delete_progress_note", buildDeleteParams(), "URL_UPDATE_DELETE_PROGRESS_NOTE");
    }

    private void loadNote() {
        if (loadNoteRequest == null)
            loadNoteRequest = RequestManager.getInstance().createSender(this, this);
        // Its reply fills the form in the URL_GET_PROGRESS_NOTE branch of handleResponse.
        loadNoteRequest.sendRequest("/query/get_progress_note", buildLoadParams(), "URL_GET_PROGRESS_NOTE");
    }

    final void refreshAttachmentCount() {
        if (editable) {
            // Pictures and articles share a limit of five. Example: 3 pictures and 1 article gives
            // "已添加4个附件，还可以添加1个附件".
            tvCount.setText("已添加" + (picAdapter.getPictures().size() + articleIds.size()) + "个附件，还可以添加" + (5 - picAdapter.getPictures().size() - articleIds.size()) + "个附件");
            // The add button is hidden only when the remaining count is exactly zero, for example
            // 4 pictures and 1 article.
            if (5 - picAdapter.getPictures().size() - articleIds.size() == 0) {
                // 附件已满，隐藏添加附件按钮
                llAddPic.setVisibility(View.GONE);
            } else {
                llAddPic.setVisibility(View.VISIBLE);
            }
        } else {
            // Read-only notes show just the total and never offer the add button.
            tvCount.setText("共有" + (picAdapter.getPictures().size() + articleIds.size()) + "个附件。");
            llAddPic.setVisibility(View.GONE);
        }

    }

    private List<ArticalInfo> articles;

    /**
     * Gson maps the whole reply onto a bean. The tag chooses the bean type and what follows a
     * success.
     */
    public void handleResponse(JSONObject response, String tag) {
        String result = response.toString();
        Gson gson = new Gson();
        if (tag.equals("URL_NEW_PROGRESS_NOTE")) {
            SuccessInfo info = gson.fromJson(result, SuccessInfo.class);
            // Toasts and finish run only when StatusCode.process accepts the reply status;
            // otherwise the screen stays open.
            if (StatusCode.process(info.getStatus())) {
                Toast.makeText(BookMedicalActivity.this, "资料创建成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (tag.contentEquals("URL_UPDATE_UPDATE_PROGRESS_NOTE")) {
            SuccessInfo info = gson.fromJson(result, SuccessInfo.class);
            if (StatusCode.process(info.getStatus())) {
                Toast.makeText(BookMedicalActivity.this, "资料保存成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (tag.contentEquals("URL_UPDATE_DELETE_PROGRESS_NOTE")) {
            SuccessInfo info = gson.fromJson(result, SuccessInfo.class);
            if (StatusCode.process(info.getStatus())) {
                Toast.makeText(BookMedicalActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (tag.contentEquals("URL_GET_PROGRESS_NOTE")) {
            BookInfo info = gson.fromJson(result, BookInfo.class);
            if (StatusCode.process(info.getStatus())) {
                PatientHisInfo.ProgressNotesEntity entity = info.getProgress_note();
                if (entity != null) {
                    // String concatenation turns a null value into the text "null" here and in the
                    // setText calls below.
                    txtDate.setText("" + entity.getMedicalDate());
                    tvCreator.setText("" + entity.getCreator());
                    // Only a one-character type is parsed. For example, "2" shows typeLabels[1],
                    // "出院记录", and sets noteType to 2. Any other value shows "门诊记录" and leaves
                    // noteType unchanged.
                    if (entity.getType() != null && entity.getType().length() == 1) {
                        txtLabel.setText("" + typeLabels[Integer.parseInt(entity.getType()) - 1]);
                        noteType = Integer.parseInt(entity.getType());
                    } else {
                        txtLabel.setText("门诊记录");
                    }
                    txtEntity.setText("" + entity.getDiagnosis());
                    etContent.setText("" + entity.getContent());
                    String stringEdt = entity.getEditable();

                    // Without qualification the editable string is blanked, so neither branch
                    // below runs and editable keeps its current value.
                    if (!AuthorityHelper.getInstatnce().isQualifyed()) {
                        stringEdt = "";
                    }

                    if (stringEdt != null && !stringEdt.contentEquals("")) {
                        // "1" makes the note editable. Any other non-empty value makes it
                        // read-only.
                        if (stringEdt.contentEquals("1")) {
                            editable = true;
                            btDelete.setText("删除");
                            btDelete.setTextColor(getResources().getColor(R.color.red));
                            btDelete.setBackgroundResource(R.drawable.bookmedical_delete);
                            // Adds the submit action to the title bar only for editable notes.
                            setRightTitle("提交", new BookMedicalClickListener(BookMedicalActivity.this));
                            setTitle("编辑病程");
                            refreshTitle();
                        } else {
                            editable = false;
                            // Read-only notes lock both text inputs against focus, so they cannot
                            // be typed into.
                            txtEntity.setFocusableInTouchMode(false);
                            txtEntity.setFocusable(false);
                            etContent.setFocusableInTouchMode(false);
                            etContent.setFocusable(false);
                            setTitle("查看病程");
                            refreshTitle();
                        }
                    }
                    // Entries with an empty path are skipped for both lists, which keeps
                    // medFilePaths and medFileIds aligned index by index.
                    if (entity.getMedFiles() != null && entity.getMedFiles().size() != 0) {
                        medFilePaths = new ArrayList<String>();
                        medFileIds = new ArrayList<String>();
                        for (PatientHisInfo.ProgressNotesEntity.MedFilesEntity medFilesEntity : entity.getMedFiles()) {
                            if (medFilesEntity.getPath() != null && !medFilesEntity.getPath().contentEquals("")) {
                                medFilePaths.add(medFilesEntity.getPath());
                                medFileIds.add(medFilesEntity.getMedFileId());
                            }
                        }
                    }
                    // These lists replace the ones onCreate created, so only the server's articles
                    // are kept.
                    if (entity.getArticles() != null && entity.getArticles().size() != 0) {
                        articleIds = new ArrayList<String>();
                        articleTitles = new ArrayList<String>();
                        for (PatientHisInfo.ProgressNotesEntity.ArticlesEntity articlesEntity : entity.getArticles()) {
                            articleIds.add(articlesEntity.getArticleId());
                            articleTitles.add(articlesEntity.getTitle());
                        }
                        String title;
                        String id;
                        for (int i = 0; i < articleTitles.size(); i++) {
                            title = articleTitles.get(i);
                            id = articleIds.get(i);
                            // Each article becomes one inflated row. Its delete icon shows only
                            // when the note is editable.
                            llArticleTitle.setVisibility(View.VISIBLE);
                            final View articleItem = LayoutInflater.from(BookMedicalActivity.this).inflate(R.layout.item_book_medical_title, null);
                            TextView tvTitle = (TextView) articleItem.findViewById(R.id.tv_book_medical_title);
                            ImageView imDelete = (ImageView) articleItem.findViewById(R.id.img_item_diary_pic_delete);
                            tvTitle.setText("" + title);
                            if (editable) {
                                imDelete.setVisibility(View.VISIBLE);
                            } else {
                                imDelete.setVisibility(View.GONE);
                            }
                            // Unlike rows built in onCreate, these listeners are given the
                            // article's id and title.
                            imDelete.setOnClickListener(new BookMedicalRemoveArticleListener(BookMedicalActivity.this, articleItem, id, title));
                            articleItem.setOnClickListener(new BookMedicalPediaClickListener(BookMedicalActivity.this, id, title));
                            llArticleTitle.addView(articleItem);
                        }
                    }
                    // The adapter always receives a list, empty when the note has no files.
                    if (medFilePaths == null)
                        medFilePaths = new ArrayList<String>();
                    picAdapter.setPictures(medFilePaths);
                    refreshAttachmentCount();
                    if (editable) {
                        llAddPic.setVisibility(View.VISIBLE);
                        btDelete.setVisibility(View.VISIBLE);
                        tvCount.setVisibility(View.VISIBLE);
                    } else {
                        llAddPic.setVisibility(View.GONE);
                        btDelete.setVisibility(View.GONE);
                        // In read-only mode the counter text stays visible only when there are no
                        // uploaded files.
                        if (medFilePaths.size() == 0) {
                            tvCount.setVisibility(View.VISIBLE);
                        } else {
                            tvCount.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_book_medical);
        // Throws if the "type" extra is missing; onCreate also requires it.
        if (this.getIntent().getStringExtra("type").contentEquals("new")) {
            setTitle("添加病程");
        }
    }

    @Override
    protected void initData() {
        // The pickers are created here. onCreate configures them and attaches listeners, so this
        // method must run before that part of onCreate.
        optionsPicker = new OptionsPickerView(this);
        // Type ALL means the picker offers both date and time, starting from now.
        timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setTitle("设置时间");
    }

    /**
     * Builds the create request from the form and the intent extras: "manager_type" and "pId".
     */
    protected Map<String, String> buildNewParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "" + noteType);
        params.put("manager_type", getIntent().getStringExtra("manager_type"));
        params.put("content", etContent.getText().toString());
        params.put("userId", Preference.getString("preference_id"));
        params.put("pId", getIntent().getStringExtra("pId"));
        // ":30" is appended to the shown date text as the seconds part of the sent value.
        params.put("medical_date", txtDate.getText().toString().trim() + ":30");
        params.put("dianogue", txtEntity.getText().toString().trim());
        Gson gson = new Gson();
        if (articles == null) {
            articles = new ArrayList<ArticalInfo>();
        }
        // The "articles" key is set again below, so the value sent is the JSON array of article
        // ids, not this Gson output.
        params.put("articles", gson.toJson(articles));

        JSONArray medFiles = new JSONArray();
        if (medFileIds == null) {
            medFileIds = new ArrayList<String>();
        }
        // Ids already stored on the server follow the ids gathered during this submit. Example:
        // pending [a] plus stored [b, c] sends [a, b, c].
        pendingFileIds.addAll(medFileIds);
        JSONObject medObject;
        // Each id becomes {"medFileId": id} at the same index in the array.
        for (int i = 0; i < pendingFileIds.size(); i++) {
            Map<String, String> fileMap = new HashMap<String, String>();
            fileMap.put("medFileId", pendingFileIds.get(i));
            medObject = new JSONObject(fileMap);
            try {
                medFiles.put(i, medObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("medFiles", medFiles.toString());

        JSONArray articles = new JSONArray();
        JSONObject articleObject;
        // articleIds is created in onCreate, so this loop sees an empty list rather than null when
        // nothing is linked.
        for (int i = 0; i < articleIds.size(); i++) {
            Map<String, String> fileMap = new HashMap<String, String>();
            fileMap.put("articleId", articleIds.get(i));
            articleObject = new JSONObject(fileMap);
            try {
                articles.put(i, articleObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("articles", articles.toString());
        return params;
    }

    /**
     * Same fields as buildNewParams, plus "from"="2" and the note id "pnId" from the intent.
     */
    protected Map<String, String> buildUpdateParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "" + noteType);
        params.put("manager_type", getIntent().getStringExtra("manager_type"));
        params.put("content", etContent.getText().toString());
        params.put("userId", Preference.getString("preference_id"));
        params.put("pId", getIntent().getStringExtra("pId"));
        params.put("from", "2");
        params.put("pnId", getIntent().getStringExtra("pnId"));

        params.put("medical_date", txtDate.getText().toString().trim() + ":30");
        params.put("dianogue", txtEntity.getText().toString().trim());
        Gson gson = new Gson();
        if (articles == null) {
            articles = new ArrayList<ArticalInfo>();
        }
        params.put("articles", gson.toJson(articles));

        JSONArray medFiles = new JSONArray();
        if (medFileIds == null) {
            medFileIds = new ArrayList<String>();
        }
        // Guards pendingFileIds as well, for when it has not been set by validateAndSubmit.
        if (pendingFileIds == null) {
            pendingFileIds = new ArrayList<String>();
        }
        pendingFileIds.addAll(medFileIds);
        JSONObject medObject;
        for (int i = 0; i < pendingFileIds.size(); i++) {
            Map<String, String> fileMap = new HashMap<String, String>();
            fileMap.put("medFileId", pendingFileIds.get(i));
            medObject = new JSONObject(fileMap);
            try {
                medFiles.put(i, medObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("medFiles", medFiles.toString());

        JSONArray articles = new JSONArray();
        JSONObject articleObject;
        for (int i = 0; i < articleIds.size(); i++) {
            Map<String, String> fileMap = new HashMap<String, String>();
            fileMap.put("articleId", articleIds.get(i));
            articleObject = new JSONObject(fileMap);
            try {
                articles.put(i, articleObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        params.put("articles", articles.toString());
        return params;
    }

    /**
     * Deleting needs only the manager type, the user and the note id.
     */
    protected Map<String, String> buildDeleteParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("manager_type", getIntent().getStringExtra("manager_type"));
        params.put("userId", Preference.getString("preference_id"));
        params.put("pnId", getIntent().getStringExtra("pnId"));
        return params;
    }

    /**
     * Loading sends the note id under "pn_id", while update and delete use "pnId".
     */
    protected Map<String, String> buildLoadParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("pn_id", getIntent().getStringExtra("pnId"));
        params.put("from", "2");
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. Request code 2 is the picture selection and 3 is the
        // article choice.
        if (resultCode == RESULT_OK)
            if (requestCode == 2) {
                // The selection replaces picPaths entirely; it is not appended to it.
                picPaths = data.getStringArrayListExtra("select_result");
                List<String> pics = new ArrayList<String>();
                pics.addAll(picPaths);
                // The grid shows the newly picked pictures first, then the ones already uploaded.
                // The counter counts both.
                pics.addAll(medFilePaths);
                picAdapter.setPictures(pics);
                refreshAttachmentCount();
            } else if (requestCode == 3) {
                // The article picker returns its choice in the "wparticleId" and "wparticletitle"
                // extras.
                String articleId = data.getStringExtra("wparticleId");
                String articleTitle = data.getStringExtra("wparticletitle");

                // A result with a missing or empty id or title adds nothing.
                if (articleId == null || articleId.contentEquals("") || articleTitle == null || articleTitle.contentEquals("")) {
                    return;
                } else {
                    if (articleIds == null) {
                        articleIds = new ArrayList<String>();
                    }
                    if (articleTitles == null) {
                        articleTitles = new ArrayList<String>();
                    }
                    articleIds.add(articleId);
                    articleTitles.add(articleTitle);

                    llArticleTitle.setVisibility(View.VISIBLE);
                    final View articleItem = LayoutInflater.from(BookMedicalActivity.this).inflate(R.layout.item_book_medical_title, null);
                    TextView tvTitle = (TextView) articleItem.findViewById(R.id.tv_book_medical_title);
                    ImageView imDelete = (ImageView) articleItem.findViewById(R.id.img_item_diary_pic_delete);
                    tvTitle.setText("" + articleTitle);
                    // This row gets a delete listener keyed by id and title. No click listener is
                    // set on the row itself.
                    imDelete.setOnClickListener(new BookMedicalRemovePicListener(BookMedicalActivity.this, articleItem, articleId, articleTitle));
                    llArticleTitle.addView(articleItem);

                    // Updates the counter, which may hide the add button once five attachments are
                    // reached.
                    refreshAttachmentCount();
                }


            }
    }

    /**
     * 当前页面类型（new、look、newinter、newcomm）
     */
    String pageType;

    @Override
    public void onBackPressed() {
        // While the full-screen picture viewer is open, Back closes it instead of leaving the
        // screen.
        if (mParent.getVisibility() == View.VISIBLE) {
            mBg.startAnimation(fadeOutAnimation);
            // The background fades out while the photo animates back to the stored photoInfo
            // bounds. BookMedicalHideTask then runs.
            mPhotoView.animaTo(photoInfo, new BookMedicalHideTask(BookMedicalActivity.this));
        } else
            super.onBackPressed();
    }

    /**
     * Every click is ignored unless the note is editable.
     */
    @OnClick({R.id.ll_date, R.id.ll_label, R.id.bt_delete})
    public void onClick(View v) {
        if (editable) {
            switch (v.getId()) {
                case R.id.ll_date:
                    timePicker.show();
                    break;
                case R.id.ll_label:
                    optionsPicker.show();
                    break;
                case R.id.bt_delete:
                    // On new pages this button submits. On existing notes it opens a dialog asking
                    // to confirm the delete.
                    if (pageType.contentEquals("new")) {
                        validateAndSubmit();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BookMedicalActivity.this);
                        final View dialogView = LayoutInflater.from(BookMedicalActivity.this).inflate(R.layout.dialog_appointment, null);
                        builder.setView(dialogView);
                        TextView btcomfired = (TextView) dialogView
                                .findViewById(R.id.tv_appointment_dialog_confirm);
                        TextView btcancel = (TextView) dialogView
                                .findViewById(R.id.tv_appointment_dialog_cancle);
                        TextView ts = (TextView) dialogView
                                .findViewById(R.id.tv_appointment_dialog_title);
                        ts.setText("是否确定删除该病程？");
                        // The confirm and cancel buttons get separate listeners that receive this
                        // activity.
                        btcomfired.setOnClickListener(new DismissBookDialogListener(BookMedicalActivity.this));
                        btcancel.setOnClickListener(new BookMedicalDismissClickListener(BookMedicalActivity.this));
                        dialog = builder.create();
                        dialog.show();
                        // Touching outside does not close the dialog, so the user must choose one
                        // of its two buttons.
                        dialog.setCanceledOnTouchOutside(false);
                    }
                    break;
            }
        }
    }

    /**
     * The delete dialog is kept in a field so code outside onClick can reach it.
     */
    AlertDialog dialog;
    /**
     * Uploaded file ids collected for the current submit; validateAndSubmit resets it each time.
     */
    ArrayList<String> pendingFileIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout from initViews must be in place before ButterKnife.bind, which looks up the
        // views by id.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Lists start empty so later code can call size() and add() without null checks.
        if (picPaths == null)
            picPaths = new ArrayList<String>();
        if (articleIds == null) {
            articleIds = new ArrayList<String>();
        }
        if (articleTitles == null) {
            articleTitles = new ArrayList<String>();
        }
        Intent intent = getIntent();
        // Four modes: "new", "look", "newinter" and "newcomm". The last two are rewritten to "new"
        // below.
        pageType = intent.getStringExtra("type");
        if (pageType.equals("new")) {
            // 是新建页面 加载默认数据即可
            editable = true;
            tvCreator.setText("" + Preference.getString("preference_name"));
            txtDate.setText("" + Utils.getCurrentTime());
            llAddPic.setVisibility(View.VISIBLE);
            btDelete.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
        } else if (pageType.equals("look")) {
            // 是查看页面 加载默认数据后 根据数据成功返回结果 设置页面样式
            loadNote();
        } else if (pageType.equals("newinter")) {
            // 是新建页面 加载默认数据即可
            editable = true;
            tvCreator.setText("" + Preference.getString("preference_name"));
            txtDate.setText("" + Utils.getCurrentTime());
            // The label row cannot be clicked, which keeps the preset follow-up type.
            llLabel.setClickable(false);
            // Type 3 pairs with typeLabels[2], the text set on the next line.
            noteType = 3;
            txtLabel.setText("随访记录");
            // Rewritten so validateAndSubmit and onClick treat this page as a new note.
            pageType = "new";
            // Articles handed over in the bundle are added to the lists; the loop further down
            // turns them into rows.
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                List<FormworkInfo.DataEntity.ArticleEntity> articleEntities = (ArrayList<FormworkInfo.DataEntity.ArticleEntity>) bundle.getSerializable("bundle_entity");
                if (articleEntities != null) {
                    for (FormworkInfo.DataEntity.ArticleEntity entity : articleEntities) {
                        articleIds.add(entity.getArticle_id());
                        articleTitles.add(entity.getArticle_title());
                    }
                }
            }
            llAddPic.setVisibility(View.VISIBLE);
            btDelete.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
        } else if (pageType.equals("newcomm")) {
            editable = true;
            tvCreator.setText("" + Preference.getString("preference_name"));
            txtDate.setText("" + Utils.getCurrentTime());
            llLabel.setClickable(false);
            // Type 6 pairs with typeLabels[5], "叮嘱记录".
            noteType = 6;
            txtLabel.setText("叮嘱记录");
            pageType = "new";
            llAddPic.setVisibility(View.VISIBLE);
            btDelete.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
        }
        // Optional "title" and "content" extras prefill the diagnosis and description in any mode.
        String diagnose = getIntent().getStringExtra("title");
        if (diagnose != null) {
            txtEntity.setText("" + diagnose);
        }
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            etContent.setText("" + content);
        }

        // Both viewer fades last 300 ms.
        fadeInAnimation.setDuration(300);
        fadeOutAnimation.setDuration(300);

        // The adapter starts empty and then receives medFilePaths, which is empty unless a reply
        // has already filled it.
        if (picAdapter == null) {
            picAdapter = new BookMedicalPictureAdapter(this, new ArrayList<String>());
        }
        gv.setAdapter(picAdapter);
        if (medFilePaths == null)
            medFilePaths = new ArrayList<String>();
        // The counter is refreshed now; in "look" mode handleResponse refreshes it again with the
        // loaded data.
        picAdapter.setPictures(medFilePaths);
        refreshAttachmentCount();
        // Rows built here use position-based listeners. Rows added later from the server or the
        // article picker use id and title instead.
        if (articleIds.size() != 0) {
            // Shows the article list only when the bundle supplied articles.
            llArticleTitle.setVisibility(View.VISIBLE);
            for (int i = 0; i < articleIds.size(); i++) {
                final View articleItem = LayoutInflater.from(BookMedicalActivity.this).inflate(R.layout.item_book_medical_title, null);
                TextView tvTitle = (TextView) articleItem.findViewById(R.id.tv_book_medical_title);
                ImageView imDelete = (ImageView) articleItem.findViewById(R.id.img_item_diary_pic_delete);
                tvTitle.setText("" + articleTitles.get(i));
                if (editable) {
                    imDelete.setVisibility(View.VISIBLE);
                } else {
                    imDelete.setVisibility(View.GONE);
                }
                imDelete.setOnClickListener(new BookMedicalRemoveItemListener(BookMedicalActivity.this, articleItem));
                articleItem.setOnClickListener(new BookMedicalPediaItemClickListener(BookMedicalActivity.this));
                llArticleTitle.addView(articleItem);
            }
        }

        // Turns on zoom gestures for the full-screen photo view; a tap on it goes to
        // BookMedicalPhotoClickListener.
        mPhotoView.enable();
        mPhotoView.setOnClickListener(new BookMedicalPhotoClickListener(BookMedicalActivity.this));
        tvCamera.setOnClickListener(new BookMedicalCameraClickListener(BookMedicalActivity.this));
        tvPick.setOnClickListener(new BookMedicalGalleryClickListener(BookMedicalActivity.this));
        tvPedia.setOnClickListener(new BookMedicalPediaSelectListener(BookMedicalActivity.this));

        // The label picker shows the five pickerItems, and its listener receives the same list.
        ArrayList<String> items = new ArrayList<String>();
        Collections.addAll(items, pickerItems);
        optionsPicker.setPicker(items, null, null, true);
        // The title text is set on the label picker, even though it selects a label rather than a
        // time.
        optionsPicker.setTitle("选择时间");
        optionsPicker.setCyclic(false, false, false);
        // The first option is pre-selected; the listener's choice decides noteType.
        optionsPicker.setSelectOptions(0, 0, 0);
        // The date picker listener receives this activity so it can write the chosen date.
        optionsPicker.setOnoptionsSelectListener(new BookMedicalOptionsListener(BookMedicalActivity.this, items));
        timePicker.setOnTimeSelectListener(new BookMedicalDateSelectListener(BookMedicalActivity.this));
    }

    @Override
    public void onDataChanged(Object obj, String tag) {
        // Every reply from the senders is expected to be a JSONObject, with a tag that selects the
        // branch in handleResponse.
        handleResponse((JSONObject) obj, tag);
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        // Undoes the disabling from validateAndSubmit so the user can retry after a failed
        // request.
        btDelete.setClickable(true);
        setRightLayoutClickable(true);
        Toast.makeText(BookMedicalActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }
}
