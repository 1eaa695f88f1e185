/*
 * Screen for creating or editing a patient education article with up to five image attachments.
 * When the intent carries an articleId, onCreate shows the delete action and queries the article,
 * and the save action is installed only after that reply fills the form; a new article gets the
 * save action at once. Picked images come back in onActivityResult and are merged with the already
 * saved paths in the grid adapter. Every network reply reaches onDataChanged, which branches on
 * the tag string sent with the request, and every failure reaches onErrorHappened.
 */
package com.meltatia.activity.platform.pedia;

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

import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.ArticleInfo;
import com.meltatia.bean.ImageInfo;
import com.meltatia.bean.PediaDetailInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.MyGridView;
import com.meltatia.view.SwitchView;
import com.meltatia.view.camera.MultiImageSelectorActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPediaActivity extends BaseActivity implements DataListener {
    /**
     * Grid adapter whose image list drives the attachment count label; created once in onCreate.
     */
    private PediaImageAdapter imageAdapter;
    /**
     * Sender for new articles, created on first use and reused.
     */
    private HttpSender addRequest;
    AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
    /**
     * Both fades last 300 ms; the fade-out plays on the backdrop when Back closes the enlarged
     * photo.
     */
    AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
    List<ImageInfo> images;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.gv_fujian)
    MyGridView gv;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    HttpSender initView;
    private HttpSender queryRequest;
    /**
     * Set back to true by any request error.
     */
    boolean ready = true;
    /**
     * Paths last returned by the picker; passed back as default_list so those images start out
     * selected when the picker reopens.
     */
    ArrayList<String> selectedPaths;
    private HttpSender updateRequest;
    Map<String, File> uploadFiles = new HashMap();
    /**
     * Image paths already saved for the edited article, empty for a new one; they count against
     * the five-attachment limit in the picker.
     */
    ArrayList<String> existingImages;
    /**
     * Sent as is_share: "1" when shared, "0" when not; changed by the switch listener and by the
     * loaded article.
     */
    String isShare = "0";
    @BindView(R.id.cb)
    SwitchView cb;
    AlertDialog deleteDialog;
    /**
     * Geometry handed to animaTo when Back closes the enlarged photo.
     */
    com.bm.library.Info photoInfo;
    @BindView(R.id.bg)
    ImageView mBg;
    int index;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_pick)
    TextView tvPick;
    @BindView(R.id.parent)
    FrameLayout mParent;
    @BindView(R.id.img)
    PhotoView mPhotoView;
    @BindView(R.id.ll_add_img)
    LinearLayout llAddImg;
    @BindView(R.id.tv_imag_num)
    TextView tvImagNum;

    /**
     * Adds a title-bar save button handled by PediaSubmitClickListener; for an edit it is called
     * only after the article has loaded, so empty fields cannot be saved over it.
     */
    private void setupSaveAction() {
        setRightTitle("保存", new PediaSubmitClickListener(this));
    }

    private void setupSwitch() {
        this.cb.setOnStateChangedListener(new PediaSwitchListener(this));
    }

    /**
     * Sends the form as a new article with flag "0", so no article id goes out; the reply comes
     * back tagged URL_ADD_PEDIA.
     */
    final void addPedia() {
        if (this.addRequest == null) {
            this.addRequest = RequestManager.getInstance().createSender(this, this);
        }
        this.addRequest.sendRequest("/new/user_wparticle", buildParams("0"), "URL_ADD_PEDIA", this);
    }

    /**
     * Same as addPedia, but flag "1" adds the intent's articleId as wparticleId so the server
     * updates that article.
     */
    final void updatePedia() {
        if (this.updateRequest == null) {
            this.updateRequest = RequestManager.getInstance().createSender(this, this);
        }
        this.updateRequest.sendRequest("/update/user_wparticle", buildParams("1"), "URL_UPDATE_PEDIA", this);
    }

    // at most five attachments: newly selected ones plus those already saved
    final void refreshImageCount() {
        // Example: with 3 images the label reports 3 added and 2 still allowed; at exactly 5 the
        // add-image row is set to GONE (8). This method only hides the row and never shows it
        // again.
        this.tvImagNum.setText("已添加" + this.imageAdapter.getImages().size() + "个附件，还可以添加" + (5 - this.imageAdapter.getImages().size()) + "个附件");
        if (5 - this.imageAdapter.getImages().size() == 0) {
            this.llAddImg.setVisibility(8);
        }
    }

    /**
     * Builds the fields for both add and update: title and content exactly as typed, with no
     * emptiness check here, the share flag, the user id from preferences, and fixed values for the
     * other keys.
     */
    protected Map<String, String> buildParams(String flag) {
        Map<String, String> params = new HashMap();
        params.put("title", this.etTitle.getText().toString());
        params.put("content", this.etContent.getText().toString());
        params.put("is_ad", "1");
        params.put("image_path", "");
        params.put("type", "1");
        params.put("select_from", "3");
        params.put("is_share", this.isShare);
        params.put("userId", Preference.getString("preference_id"));
        params.put("is_pcformat", "0");
        // Only "1" adds the article id; callers pass literals, so flag is never null here.
        if (flag.contentEquals("1")) {
            params.put("wparticleId", getIntent().getStringExtra("articleId"));
        }
        params.put("images", new Gson().toJson(this.images));
        return params;
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_pedia_add);
        setTitle("创建患教资料");
    }

    @Override
    protected void initData() {
        // finish only asks the activity to close; the toast still shows and code already running
        // goes on.
        if (!AuthorityHelper.getInstatnce().isQualifyed()) {
            finish();
            Toast.makeText(this, "您还未通过系统认证", 0).show();
        }
    }

    /**
     * Parameters for the article query sent from onCreate: the user id from preferences and the
     * intent's articleId.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wparticleId", getIntent().getStringExtra("articleId"));
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the request code both picker buttons use and -1 is RESULT_OK, so a cancelled pick
        // changes nothing.
        if (requestCode == 2 && resultCode == -1) {
            this.selectedPaths = data.getStringArrayListExtra("select_result");
            List<String> temp = new ArrayList();
            // New picks replace the previous selection and come first, then the saved images: 2
            // picked plus 1 saved gives 3 entries and a label allowing 2 more.
            temp.addAll(this.selectedPaths);
            temp.addAll(this.existingImages);
            this.imageAdapter.setImages(temp);
            refreshImageCount();
        }
    }

    @Override
    public void onBackPressed() {
        // 0 is VISIBLE: while the enlarged photo is showing, Back closes it with an animation
        // instead of leaving the screen.
        if (this.mParent.getVisibility() == 0) {
            this.mBg.startAnimation(this.fadeOutAnimation);
            // HideOverlayRunnable is passed to animaTo together with the stored photo geometry.
            this.mPhotoView.animaTo(this.photoInfo, new HideOverlayRunnable(this));
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.camera, R.id.pick, R.id.tv_delete})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_delete:
                // Delete asks for confirmation first; the dialog is kept in deleteDialog after it
                // is created.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_cancel, null);
                builder.setView(dialogView);
                TextView tvCancel = (TextView) dialogView.findViewById(R.id.btn_dialog_quxiao);
                TextView tvFun = (TextView) dialogView.findViewById(R.id.btn_dialog_queding);
                ((TextView) dialogView.findViewById(R.id.tv_content)).setText("您将删除此内容。是否继续？");
                tvCancel.setOnClickListener(new DismissDialogClickListener(this));
                tvFun.setOnClickListener(new AddPediaRemoveClickListener(this));
                this.deleteDialog = builder.create();
                this.deleteDialog.show();
                this.deleteDialog.setCanceledOnTouchOutside(false);
                return;
            case R.id.pick:
                intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                // The cap leaves room for saved images: with 2 saved the picker allows 3 more, and
                // the camera button below uses the same cap.
                intent.putExtra("max_select_count", 5 - this.existingImages.size());
                intent.putExtra("select_count_mode", 1);
                if (this.selectedPaths != null && this.selectedPaths.size() > 0) {
                    intent.putExtra("default_list", this.selectedPaths);
                }
                startActivityForResult(intent, 2);
                return;
            case R.id.camera:
                intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 5 - this.existingImages.size());
                intent.putExtra("select_count_mode", 1);
                if (this.selectedPaths != null && this.selectedPaths.size() > 0) {
                    intent.putExtra("default_list", this.selectedPaths);
                }
                startActivityForResult(intent, 2);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        this.fadeInAnimation.setDuration(300);
        this.fadeOutAnimation.setDuration(300);
        // These lists are read by the picker buttons and onActivityResult, so they must exist
        // before any tap.
        if (this.selectedPaths == null) {
            this.selectedPaths = new ArrayList();
        }
        if (this.existingImages == null) {
            this.existingImages = new ArrayList();
        }
        if (this.imageAdapter == null) {
            this.imageAdapter = new PediaImageAdapter(this, new ArrayList());
        }
        this.gv.setAdapter(this.imageAdapter);
        this.mPhotoView.enable();
        this.mPhotoView.setOnClickListener(new PhotoClickListener(this));
        setupSwitch();
        String articleId = getIntent().getStringExtra("articleId");
        // No articleId means a new article: the delete button is hidden (8 is GONE) and saving is
        // possible right away.
        if (articleId == null || articleId.contentEquals("")) {
            this.tvDelete.setVisibility(8);
            setupSaveAction();
            return;
        }
        // editing an existing article: load it before the save action is offered
        this.tvDelete.setVisibility(0);
        if (this.queryRequest == null) {
            this.queryRequest = RequestManager.getInstance().createSender(this, this);
        }
        // The reply arrives in onDataChanged tagged URL_PEDIA_INFO, which fills the form and then
        // installs the save action.
        this.queryRequest.sendRequest("/query/user_wparticle", initActionBar(), "URL_PEDIA_INFO");
    }

    @Override
    public void onDataChanged(Object data, String url) {
        // Each reply is parsed with Gson into a status bean; only a SUCCESS status has an effect,
        // and any other status is dropped without a message.
        String res = data.toString();
        Gson gson = new Gson();
        if (url.contentEquals("URL_ADD_PEDIA")) {
            SuccessInfo addSuccess = gson.fromJson(res, SuccessInfo.class);
            if (addSuccess.getStatus().contentEquals("SUCCESS")) {
                Toast.makeText(this, "资料创建成功", 0).show();
                finish();
            }
        } else if (url.contentEquals("URL_RM_WPARTICLE")) {
            SuccessInfo removeSuccess = gson.fromJson(res, SuccessInfo.class);
            if (removeSuccess.getStatus().contentEquals("SUCCESS")) {
                Toast.makeText(this, "删除成功", 0).show();
                this.tvDelete.setVisibility(8);
                // Returns RESULT_OK (-1) with an empty intent to the screen that started this one
                // before closing.
                setResult(-1, new Intent());
                finish();
            }
        } else if (url.contentEquals("URL_PEDIA_INFO")) {
            PediaDetailInfo info = gson.fromJson(res, PediaDetailInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                List<ArticleInfo> articles = info.getArticle();
                // An empty article list leaves the form blank and no save action is installed.
                if (articles.size() != 0) {
                    ArticleInfo article = articles.get(0);
                    this.etTitle.setText("" + article.getTitle());
                    this.etContent.setText("" + article.getContent());
                    this.isShare = article.getIs_share();
                    // The switch opens only for "1"; any other value, null included, shows it
                    // closed.
                    this.cb.setOpened("1".equals(this.isShare));
                    // Saved paths are rebuilt from the reply, skipping null or empty paths.
                    this.existingImages = new ArrayList();
                    List<ImageInfo> temp = info.getImages();
                    if (!(temp == null || temp.size() == 0)) {
                        for (ImageInfo each : temp) {
                            if (!(each.getImage_path() == null || each.getImage_path().contentEquals(""))) {
                                this.existingImages.add(each.getImage_path());
                            }
                        }
                    }
                    // The adapter starts with the saved images only; new picks are put in front of
                    // them in onActivityResult.
                    this.imageAdapter.setImages(this.existingImages);
                    refreshImageCount();
                    setupSaveAction();
                }
            }
        } else if (url.contentEquals("URL_UPDATE_PEDIA") && gson.fromJson(res, SuccessInfo.class).getStatus().contentEquals("SUCCESS")) {
            Toast.makeText(this, "资料更新成功", 0).show();
            finish();
        }
    }

    @Override
    public void onErrorHappened(String url, String errorMsg) {
        // Any failed request, whatever its tag, re-enables ready and shows the same network error
        // toast.
        this.ready = true;
        Toast.makeText(this, "加载失败，请检查网络", 0).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
