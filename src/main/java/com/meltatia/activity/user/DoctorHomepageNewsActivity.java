/*
 * Lets a qualified user write a homepage post with a title, body text and up to five attachments,
 * which are picked images plus linked articles combined, and send it to the server. Images come
 * back from MultiImageSelectorActivity under request code 2 and replace selectedImages; articles
 * come back from PediaActivity under request code 3 and are appended to the parallel articleIds
 * and articleTitles lists, with a removable row added for each one. Every returned result
 * refreshes the attachment counter through updateCount. submit() posts the fields built by
 * initActionBar with the tag "URL_ADD_PEDIA", and handleResponse closes the screen once the status
 * is accepted. A full-screen PhotoView overlay inside mParent is closed by the back key before the
 * activity itself can be left.
 */
package com.meltatia.activity.user;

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
import com.meltatia.activity.platform.PediaActivity;
import com.meltatia.bean.PediaInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.MyGridView;
import com.meltatia.view.camera.MultiImageSelectorActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DoctorHomepageNewsActivity extends BaseActivity implements DataListener {

    /**
     * Created on the first submit and reused for any later submit from the same screen.
     */
    private HttpSender request;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_pick)
    TextView tvPick;
    @BindView(R.id.gv)
    MyGridView gv;
    /**
     * Image paths returned by the selector. Each result replaces the whole list, and the list is
     * handed back as default_list so earlier picks stay ticked.
     */
    ArrayList<String> selectedImages;
    @BindView(R.id.tv_pedia)
    TextView tvPedia;
    @BindView(R.id.ll_article_title)
    LinearLayout llArticleTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_imgs)
    LinearLayout llImgs;
    @BindView(R.id.parent)
    FrameLayout mParent;
    @BindView(R.id.big_photo_view)
    PhotoView mPhotoView;
    @BindView(R.id.bg)
    ImageView mBg;
    private ImageGridAdapter imageAdapter;
    /**
     * Kept in step with articleTitles: both get one entry per linked article, added together in
     * onActivityResult.
     */
    List<String> articleIds;
    List<String> articleTitles;
    /**
     * Position the enlarged photo animates back to when the overlay is closed in onBackPressed.
     */
    com.bm.library.Info photoInfo;
    /**
     * Both fades are given a 300 ms duration in onCreate.
     */
    AlphaAnimation showAnim = new AlphaAnimation(0, 1);
    AlphaAnimation hideAnim = new AlphaAnimation(1, 0);
    int pendingCount;
    List<ImageInfo> images = new ArrayList<>();

    /**
     * Attachments are counted as images plus articles, with five as the limit. For example, 3
     * images and 1 article show 4 added and 1 left; at exactly 5 the image-adding row llImgs is
     * hidden.
     */
    final void updateCount()
    {
        tvCount.setText("已添加" + (selectedImages.size() + articleIds.size()) + "个附件，" + "还可以添加" + (5 - selectedImages.size() - articleIds.size()) + "个附件");
        if (5 - selectedImages.size() - articleIds.size() == 0)
        {
            llImgs.setVisibility(View.GONE);
        }
    }

    final void submit()
    {
        if (request == null)
            request = RequestManager.getInstance().createSender(this, this);

        // The tag is what handleResponse matches to read the reply as a PediaInfo.
        request.sendRequest("/new/user_wparticle", initActionBar(), "URL_ADD_PEDIA", this);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_doctor_homepage_news);
        setTitle("发布主页动态");
    }

    @Override
    protected void initData() {
        // Users who have not passed qualification cannot post, so the screen is closed and a toast
        // explains why.
        if (!AuthorityHelper.getInstatnce().isQualifyed())
        {
            finish();
            Toast.makeText(this, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the post body. Only title, content, userId, images and articles vary; the other
     * fields are fixed values. images and articles are sent as JSON array strings built by Gson.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", etContent.getText().toString());
        params.put("title", etTitle.getText().toString());
        params.put("is_ad", "1");
        params.put("image_path", "");
        params.put("type", "7");
        params.put("is_share", "0");
        params.put("select_from", "3");
        params.put("userId", Preference.getString("preference_id"));
        params.put("is_pcformat", "0");
        // Each ImageInfo is written as an object whose keys are its field names, image_path and
        // sort.
        params.put("images", new Gson().toJson(images));
        List<Map<String, String>> articles = new ArrayList<>();
        // Each id is wrapped in its own map, so ids "12" and "40" become
        // [{"articleId":"12"},{"articleId":"40"}].
        for (String id : articleIds) articles.add(java.util.Collections.singletonMap("articleId", id));
        params.put("articles", new Gson().toJson(articles));

        return params;
    }

    Map<String, File> imageFiles = new HashMap<>();

    /**
     * Pictures and linked articles together may not exceed 5 attachments.
     */
    final boolean checkInput() {
        // A null image list counts as zero. For example, 4 images and 1 article pass (5), while 4
        // images and 2 articles fail (6) and show a toast.
        if ((selectedImages == null ? 0 : selectedImages.size()) + articleIds.size() <= 5) return true;
        Toast.makeText(this, "最多添加5个附件", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results leave the current attachments unchanged.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                case 2:
                    // 获取返回的图片列表
                    selectedImages = data.getStringArrayListExtra("select_result");
                    if (selectedImages.size() != 0)
                        gv.setVisibility(View.VISIBLE);
                    else
                        gv.setVisibility(View.VISIBLE);
                    imageAdapter.setImagePaths(selectedImages);
                    updateCount();
                    break;
                case 3:
                    String id = data.getStringExtra("wparticleId");
                    String title = data.getStringExtra("wparticletitle");
                    // The article is added only when both the id and the title are non-null and
                    // non-empty; anything else is ignored.
                    if (id != null && !id.contentEquals("") && title != null && !title.contentEquals(""))
                    {
                        if (articleIds == null)
                            articleIds = new ArrayList<String>();
                        if (articleTitles == null)
                            articleTitles = new ArrayList<String>();
                        articleIds.add(id);
                        articleTitles.add(title);
                        llArticleTitle.setVisibility(View.VISIBLE);
                        // One row per linked article. Its delete listener is given the row view,
                        // the id and the title of that article.
                        View view = LayoutInflater.from(this).inflate(R.layout.item_adding_article, null);
                        TextView tv = (TextView) view.findViewById(R.id.tv_article);
                        ImageView iv = (ImageView) view.findViewById(R.id.iv_delete);
                        tv.setText(title + "");
                        iv.setOnClickListener(new ImageRemoveClickListener(this, view, id, title));
                        llArticleTitle.addView(view);
                        updateCount();
                    }

                    break;
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // While the enlarged photo is showing, back closes it instead of leaving. The background
        // fades out while the photo animates back to photoInfo, and HideParentRunnable is passed
        // as the callback for when that animation ends.
        if (mParent.getVisibility() == View.VISIBLE) {
            mBg.startAnimation(hideAnim);
            mPhotoView.animaTo(photoInfo, new HideParentRunnable(this));
        }
        else
            super.onBackPressed();
    }

    @OnClick({R.id.tv_camera, R.id.tv_pick, R.id.tv_pedia})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera", true);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", 5 - articleIds.size());
                // 选择模式
                intent.putExtra("select_count_mode", 1);
                // 默认选择
                if (selectedImages != null && selectedImages.size() > 0)
                {
                    intent.putExtra("default_list", selectedImages);
                }
                // Request code 2 sends the result to the image branch of onActivityResult.
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_pick:
                // Same as the camera button except that the selector hides the take-photo option.
                Intent intent2 = new Intent(this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent2.putExtra("show_camera", false);
                // 最大可选择图片数量
                intent2.putExtra("max_select_count", 5 - articleIds.size());
                // 选择模式
                intent2.putExtra("select_count_mode", 1);
                // 默认选择
                if (selectedImages != null && selectedImages.size() > 0)
                {
                    intent2.putExtra("default_list", selectedImages);
                }
                startActivityForResult(intent2, 2);
                break;
            case R.id.tv_pedia:
                Intent intent3 = new Intent();
                intent3.setClass(this, PediaActivity.class);
                intent3.putExtra("type", "1");
                // Request code 3 sends the chosen article to the article branch of
                // onActivityResult.
                startActivityForResult(intent3, 3);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showAnim.setDuration(300);
        hideAnim.setDuration(300);
        // The lists are created here so that updateCount, onClick and initActionBar can call
        // size() and iterate without null checks.
        if (selectedImages == null)
        {
            selectedImages = new ArrayList<>();
        }
        if (articleIds == null)
            articleIds = new ArrayList<>();
        if (articleTitles == null)
            articleTitles = new ArrayList<>();
        if (imageAdapter == null)
        {
            // The grid starts empty and is filled when the first image result arrives.
            imageAdapter = new ImageGridAdapter(this, new ArrayList<String>());

        }
        gv.setAdapter(imageAdapter);
        mPhotoView.enable();
        mPhotoView.setOnClickListener(new HomepageCloseClickListener(this));
        // The right-hand title button is the entry point for publishing.
        setRightTitle("保存", new PublishClickListener(this));
    }

    @Override
    public void onDataChanged(Object data, String tag) {
        // Replies are expected to be JSONObjects; any other type fails at this cast.
        handleResponse((JSONObject) data, tag);
    }

    public void handleResponse(JSONObject response, String tag) {
        // The right-hand button is re-enabled on every reply, as onErrorHappened does too, so the
        // user can try again.
        this.setRightLayoutClickable(true);
        String res = response.toString();

        Gson gson = new Gson();
        if (tag.equals("URL_ADD_PEDIA")) {
            PediaInfo info = gson.fromJson(res, PediaInfo.class);
            // Only a status that StatusCode.process accepts shows the success toast and closes the
            // screen; otherwise the screen stays open with its input kept.
            if (StatusCode.process(info.getStatus())) {

                Toast.makeText(this, "资料创建成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        this.setRightLayoutClickable(true);
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    /**
     * One entry of the images array that initActionBar serializes; Gson uses the field names as
     * JSON keys.
     */
    class ImageInfo implements Serializable
    {
        private String image_path;
        private String sort;

        public String getImage_path() {
            return image_path;
        }

        public String getSort() {
            return sort;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
