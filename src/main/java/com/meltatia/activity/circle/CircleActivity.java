package com.meltatia.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.CirclelistAdapter;
import com.meltatia.bean.CircleInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Friend circle feed. Every network reply comes through onDataChanged and is applied through
 * messageHandler.
 */
public class CircleActivity extends BaseActivity implements DataListener {

    @BindView(R.id.message_list)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.lv)
    ListView lv;

    @BindView(R.id.vView)
    View vView;

    @BindView(R.id.llSetCcomment)
    LinearLayout llSetCcomment;

    @BindView(R.id.etComment)
    EditText etComment;

    @BindView(R.id.tvSendComment)
    TextView tvSendComment;

    CirclelistAdapter adapter;

    List<CircleInfo.DataEntity> articles = new ArrayList<>();

    private HttpSender queryRequester;

    private HttpSender commentRequester;

    private TextView nameView;

    private ImageView avatarView;

    private ImageView coverView;

    private String defaultPhotoUrl = "http://h.hiphotos.baidu" +
            ".com/baike/c0%3Dbaike150%2C5%2C5%2C150%2C50/sign=637e1491cdef7609280691cd4fb4c8a9/2cf5e0fe9925bc3133ea119458df8db1cb137002.jpg";

    /**
     * commentType, articleId, commentId, listType and position describe the pending action. The
     * reply handler reads them, so they must still hold when the reply arrives.
     */
    String commentType;

    String articleId;

    String commentId;

    String listType;

    int position;

    private HttpSender deleteRequester;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     */
    private Handler messageHandler = new Handler(new CircleMessageHandler(this));

    @Override
    protected void initViews() {
        setTitle("朋友圈");
        setContentView(R.layout.activity_circle);
    }

    @Override
    protected void initData() {
        setRightIconWithLongClick(R.drawable.ic_circle_add_photo, new CircleAddPhotoListener(this),
                new CircleLongClickListener(this));
    }

    /**
     * Always asks for page 1 with 10 items, so each load replaces the list rather than appending.
     */
    protected Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("page_index", "1");
        params.put("page_size", "10");
        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply for request code 99 is handled. Its "select_result" list is
        // forwarded under "bundle_entity" inside the "bundle" extra.
        if (resultCode == RESULT_OK && requestCode == 99) {
            ArrayList<String> entryList = data.getStringArrayListExtra("select_result");
            Intent intent = new Intent(this, AddTrendAcitivty.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("bundle_entity", entryList);

            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }

    }

    @OnClick({R.id.vView, R.id.tvSendComment})
    public void onClick(View view) {
        // The comment bar hides on either click, even when the send is then rejected for empty
        // text.
        llSetCcomment.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.v_view:
                etComment.setText("");
                break;

            case R.id.tv_send_comment:
                // With no article selected the send does nothing.
                if (articleId != null) {
                    if (etComment.getText().toString().trim().isEmpty()) {
                        etComment.setError("请输入");
                        etComment.requestFocus();
                        return;
                    } else {
                        etComment.setError(null);
                    }
                    // Stored so the reply handler takes the text comment path rather than the
                    // compliment path ("1").
                    commentType = "2";
                    submitComment("2");
                }
                break;
        }
    }

    void submitComment(String commentType) {
        // One sender per request kind, created on first use.
        if (commentRequester == null) {
            commentRequester = RequestManager.getInstance().createSender(this, this);
        }
        commentRequester.sendRequest("/new/user_circle_article_comment", buildCommentParams(commentType),
                "URL_NEW_USER_CIRCLE_ARTICLE_COMMENT");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setEditTextClick(etComment);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new CirclePtrHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        // Refresh starts on release, and the header stays until refreshComplete is called in
        // either callback.
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        // Inflated without a parent. addHeaderView has to run before setAdapter below.
        View headerView = LayoutInflater.from(this).inflate(R.layout.circle_header, null);
        avatarView = (ImageView) headerView.findViewById(R.id.ivUserImg);
        coverView = (ImageView) headerView.findViewById(R.id.ivCricleCover);
        nameView = (TextView) headerView.findViewById(R.id.tvMsgNum);
        coverView.setImageResource(R.drawable.circle_cover);
        if (!Preference.getString("preference_photo").isEmpty())
            Picasso.with(this).load(Preference.getString("preference_photo")).into(avatarView);
        // The "" prefix shows a null name as the text "null" instead of passing null.
        nameView.setText("" + Preference.getString("preference_name"));
        lv.addHeaderView(headerView);
        // Starts empty; filled by message 1 once loadArticles gets a reply.
        adapter = new CirclelistAdapter(this, new ArrayList<CircleInfo.DataEntity>());
        lv.setAdapter(adapter);
        adapter.setListener(new CircleCommentCallback(this));
    }

    /**
     * Works on a deep copy made by a Gson round trip and then swaps it in with setItems. If the
     * item at position has another id, the unchanged copy is set.
     */
    public void addCommentLocally(String articleId, int position, String content, String commentId) {
        Gson gson = new Gson();
        List<CircleInfo.DataEntity> temp = gson.fromJson(gson.toJson(adapter.getItems()),
                new CommentAddTypeToken(this).getType());
        CircleInfo.DataEntity item = temp.get(position);
        if (item.getId().contentEquals(articleId)) {
            CircleInfo.DataEntity.CommentListEntity entry = new CircleInfo.DataEntity
                    .CommentListEntity();
            // commentId must be a decimal integer string, or parseInt throws
            // NumberFormatException.
            entry.setId(Integer.parseInt(commentId));
            entry.setCreator_id(Preference.getString("preference_id"));
            entry.setCreator_name(Preference.getString("preference_name"));
            entry.setContent(content);
            item.getComment_list().add(entry);
        }
        adapter.setItems(temp);
    }

    /**
     * Same copy-and-swap as addCommentLocally, but it appends to the compliment list without
     * content.
     */
    public void addComplimentLocally(String articleId, int position, String commentId) {
        Gson gson = new Gson();
        List<CircleInfo.DataEntity> temp = gson.fromJson(gson.toJson(adapter.getItems()),
                new ComplimentAddTypeToken(this).getType());
        CircleInfo.DataEntity item = temp.get(position);
        if (item.getId().contentEquals(articleId)) {
            item.setIs_complimented("1");
            CircleInfo.DataEntity.CommentListEntity entry = new CircleInfo.DataEntity
                    .CommentListEntity();
            entry.setId(Integer.parseInt(commentId));
            entry.setCreator_id(Preference.getString("preference_id"));
            entry.setCreator_name(Preference.getString("preference_name"));
            item.getCompliment_list().add(entry);
        }
        adapter.setItems(temp);
    }

    /**
     * Runs on every onResume, so returning from another screen reloads the first page.
     */
    final void loadArticles() {
        if (queryRequester == null) {
            queryRequester = RequestManager.getInstance().createSender(this, this);
        }
        queryRequester.sendRequest("/query/user_friend_article_list", buildQueryParams(),
                "URL_QUERY_USER_FRIEND_ARTICLE_LIST");
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadArticles();
    }

    @Override
    public void onDataChanged(Object data, String requestTag) {
        // Ends the pull-to-refresh for any reply, including comment replies.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        Gson gson = new Gson();
        String response = data.toString();
        if (requestTag.contentEquals("URL_QUERY_USER_FRIEND_ARTICLE_LIST")) {
            CircleInfo info = gson.fromJson(response, CircleInfo.class);
            // A failed status leaves the current list as it is.
            if (info.getStatus().contentEquals("SUCCESS")) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = info.getData();
                messageHandler.sendMessage(msg);
            }
        } else if (requestTag.contentEquals("URL_NEW_USER_CIRCLE_ARTICLE_COMMENT")) {
            SuccessInfo info = gson.fromJson(response, SuccessInfo.class);
            // The new comment id is posted only while an article is selected; an empty id counts
            // as none.
            if (info.getStatus().contentEquals("SUCCESS") && articleId != null && !articleId
                    .contentEquals("")) {
                Message msg = new Message();
                msg.what = 2;
                msg.obj = info.getComment_id();
                messageHandler.sendMessage(msg);
            }
        } else if (requestTag.contentEquals("URL_UPDATE_USER_CIRCLE_ARTICLE_COMMENT")) {
            SuccessInfo info = gson.fromJson(response, SuccessInfo.class);
            if (info.getStatus().contentEquals("SUCCESS") && articleId != null && !articleId
                    .contentEquals("")) {
                // Message 3 removes locally using the commentId and listType fields set before the
                // request.
                messageHandler.sendEmptyMessage(3);
            }
        }
    }

    @Override
    public void onErrorHappened(String requestTag, String errorMsg) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
    }

    /**
     * listType "2" selects the comment list and any other value the compliment list. A null or
     * empty commentId removes nothing, and the copy is set only when the article id matches.
     */
    final void removeCommentLocally(String articleId, int position, String commentId,
                                    String listType) {
        Gson gson = new Gson();
        List<CircleInfo.DataEntity> temp = gson.fromJson(gson.toJson(adapter.getItems()),
                new CommentRemoveTypeToken(this).getType());
        CircleInfo.DataEntity item = temp.get(position);
        if (item.getId().contentEquals(articleId)) {
            Iterator<CircleInfo.DataEntity.CommentListEntity> it = null;
            if (listType.contentEquals("2")) {
                it = item.getComment_list()
                        .iterator();
            } else {
                it = item.getCompliment_list()
                        .iterator();
            }
            // Removal goes through the iterator, so the list can shrink during the loop.
            while (it.hasNext()) {
                CircleInfo.DataEntity.CommentListEntity entry = it.next();
                if (commentId != null && !commentId.contentEquals("") && entry.getId() == Integer
                        .parseInt(commentId)) {
                    if (!listType.contentEquals("2"))
                        item.setIs_complimented("0");
                    it.remove();
                }
            }

            adapter.setItems(temp);
        }
    }

    /**
     * article_id is taken from the field as it is; onClick sends only when it is not null.
     */
    protected Map<String, String> buildCommentParams(String type) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("content", "" + etComment.getText().toString()
                .trim());
        params.put("article_id", articleId);
        params.put("type", type);
        return params;
    }

    /**
     * Deletion goes to the update endpoint with is_delete "1" and empty content.
     */
    protected Map<String, String> buildDeleteParams(String type, String commentId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("content", "");
        params.put("comment_id", commentId);
        params.put("type", type);
        params.put("is_delete", "1");
        return params;
    }

    void deleteComment(String type, String commentId) {
        if (deleteRequester == null) {
            deleteRequester = RequestManager.getInstance().createSender(this, this);
        }
        // The tag leads onDataChanged to post message 3, which removes the entry locally.
        deleteRequester.sendRequest("/update/user_circle_article_comment", buildDeleteParams(type,
                commentId), "URL_UPDATE_USER_CIRCLE_ARTICLE_COMMENT");
    }
}
