/*
 * Composes one message for several recipients at once, with up to five attachments shared between
 * images and articles. Recipients arrive through request code 0 and are kept in groups, shown in a
 * horizontal RecyclerView; images come from MultiImageSelectorActivity (code 2) and articles from
 * PediaActivity (code 3), and updateAttachmentHint keeps the count text in step. Sending runs
 * initActionBar: one conversation-id request per recipient, then one share request carrying
 * comma-joined recipient ids, types and article ids. onCreate must create the lists and adapters
 * before any result or click arrives, since those paths read their sizes.
 */
package com.meltatia.activity.platform;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.SendMassAdapter;
import com.meltatia.bean.MassInfo;
import com.meltatia.bean.PediaHelperInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.ChatViewholder.AVImClientManager;
import com.meltatia.view.MyGridView;
import com.meltatia.view.camera.MultiImageSelectorActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendMassActivity extends BaseActivity
implements DataListener{

    @BindView(R.id.btn_remark)
    TextView btnRemark;
    @BindView(R.id.et_main_info)
    EditText etContent;
    @BindView(R.id.txtAlert)
    TextView txtAlert;

    @BindView(R.id.mParent)
    FrameLayout mParent;
    @BindView(R.id.mPhotoView)
    PhotoView mPhotoView;

    @BindView(R.id.llMod)
    LinearLayout llAdd;
    @BindView(R.id.llCamera)
    LinearLayout llCamera;
    @BindView(R.id.llPick)
    LinearLayout llPick;
    @BindView(R.id.llPedia)
    LinearLayout llPedia;
    @BindView(R.id.gv)
    MyGridView gv;

    /**
     * Recipient list handed to SendMassAdapter in onCreate; onActivityResult appends to it and
     * then calls notifyDataSetChanged on that adapter.
     */
    private List<MassInfo.GroupEntity> groups;
    SendMassAdapter adapter;
    /**
     * Both senders are created on first use and reused by every later request of their kind.
     */
    private HttpSender shareRequest;
    private HttpSender conversionRequest;
    int sendCount;
    @BindView(R.id.mBg)
    ImageView mBg;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.llArticle)
    LinearLayout llArticleTitle;
    private ImageGridAdapter imageAdapter;
    /**
     * Image paths from the picker's select_result; its size plus that of articles is what counts
     * against the five-attachment limit.
     */
    ArrayList<String> selectedImages;
    com.bm.library.Info photoHelper;
    /**
     * Articles picked from PediaActivity, in the order they were added; their ids are joined in
     * that order for the share request.
     */
    List<PediaHelperInfo> articles;

    AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
    AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
    Handler handler = new Handler(new com.meltatia.activity.platform.SendMassHandlerCallback(this));

    /**
     * Looks up the conversation whose objectId equals id among those the current client belongs
     * to; the search runs in the background and its result goes to a SendMassQueryCallback.
     */
    final void findConversation(String id, String t, String pId, String pName){
        AVIMConversationQuery query = AVImClientManager.getInstance().getClient().getQuery();
        query.whereEqualTo("objectId", id);
        query.containsMembers(Arrays.asList(AVImClientManager.getInstance().getClientId()));
        query.findInBackground(new SendMassQueryCallback(this));
    }

    private void shareArticle(String ids, String types, String articleids) {
        if(shareRequest == null)
            shareRequest = RequestManager.getInstance().createSender(SendMassActivity.this, SendMassActivity.this);
        shareRequest.sendRequest("/new/share_article_to_patient", buildShareParams(ids,types, articleids),"URL_NEW_SHARE_ARTICLE_TO_PATIENT");
    }

    /**
     * Asks the server for the conversation id of one recipient, where t is its type, i its id and
     * n its name; the reply goes to the ConversationIdCallback built when the sender was first
     * created.
     */
    private void requestConversationId(String t, String i, String n){
        if(conversionRequest == null)
        {
            conversionRequest = RequestManager.getInstance().createSender(this, new ConversationIdCallback(this, i,n,t));
        }
        conversionRequest.sendRequest("/query/get_conversion",buildConversationParams(t,i),"URL_GET_CONVERSIONID");
    }

    @Override
    public void onDataChanged(final Object data, final String tag) {
    }

    @Override
    public void onErrorHappened(String s, String s1) {

    }

    /**
     * Builds the conversation query for one recipient: type "1" sends the user's own id as
     * doctorId, any other type sends the stored medical group id as groupId. For type "2" and
     * friendId "88" the map holds userId, groupId, type "2" and friendId "88". type must not be
     * null; recipients with a null type never enter groups.
     */
    protected Map<String, String> buildConversationParams(String type, String friendId){
        Map<String,String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        if(type.contentEquals("1"))
            params.put("doctorId",Preference.getString("preference_id"));
        else
            params.put("groupId", Preference.getString("preference_medical_group_id"));
        params.put("type",type);
        params.put("friendId",friendId);
        return params;
    }

    /**
     * pId and type are comma-joined lists from initActionBar, aligned item by item.
     */
    protected Map<String, String> buildShareParams(String pId, String type, String articleId){
        Map<String,String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("pId",pId);
        params.put("type", type);
        params.put("articleId",articleId);
        return params;
    }

    /**
     * Performs the send: every recipient in the adapter gets its own conversation-id request, and
     * ids and types are joined in the same order, so recipients (5,"1") and (9,"2") give ids "5,9"
     * and types "1,2". With no articles the method stops after the conversation requests and no
     * share request goes out.
     */
    final void initActionBar(){
        String ids = "", types = "";
        sendCount = 0;
        for(int i = 0;i < adapter.getPatients().size();i ++){
            MassInfo.GroupEntity entity = adapter.getPatients().get(i);
            requestConversationId(entity.getType(),entity.getId(),entity.getName());
            // The first item carries no leading comma, so the joined lists never start or end with
            // one.
            if(i == 0) {
                ids += entity.getId();
                types += entity.getType();
            }
            else{
                ids += "," + entity.getId();
                types += "," + entity.getType();
            }
        }
        if(articles == null || articles.size() == 0)
            return;
        String articleIds = "";
        // Article ids are joined the same way, e.g. ids 12 and 30 give "12,30".
        for(int i = 0;i < articles.size();i ++){
            if(i == 0)
                articleIds += articles.get(i).getId();
            else
                articleIds += "," + articles.get(i).getId();
        }
        shareArticle(ids, types, articleIds);
    }

    /**
     * Shows how many attachments are added and how many remain out of five: 3 images and 1 article
     * give 4 added and 1 remaining. The add row is hidden once the remainder is exactly zero.
     */
    final void updateAttachmentHint(){
        txtAlert.setText("已添加" + (selectedImages.size() + articles.size()) + "个附件，还可以添加" + (5 - selectedImages.size() - articles.size()) + "个附件");
        if(5 - selectedImages.size() -articles.size() == 0)
            llAdd.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_send_mass);
        setTitle("群发消息");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK)
        {
            switch (requestCode)
            {
                // Merges newly chosen recipients into groups; a recipient is a duplicate when both
                // id and type match one already listed, and one with a null id or type is dropped.
                // With (7,"1") listed, receiving (7,"1") and (7,"2") adds only (7,"2").
                case 0:
                    if(data != null) {
                        List<MassInfo.GroupEntity> receivedIds = (List<MassInfo.GroupEntity>) data.getSerializableExtra("patientId");
                        for (MassInfo.GroupEntity entity : receivedIds)
                        {
                            boolean flag = true;
                            for(MassInfo.GroupEntity groupEntity : groups)
                            {
                                // The null checks come first so contentEquals is never handed a
                                // null argument.
                                if(entity.getId() != null && entity.getType() != null && groupEntity.getId().contentEquals(entity.getId()) && groupEntity.getType().contentEquals(entity.getType()))
                                {
                                    flag = false;
                                }
                            }
                            if(flag && entity.getId() != null && entity.getType() != null)
                                groups.add(entity);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    // The returned list replaces the previous selection instead of adding to it,
                    // and the grid is shown only while it is non-empty.
                    selectedImages = data.getStringArrayListExtra("select_result");
                    if(selectedImages.size() != 0)
                        gv.setVisibility(View.VISIBLE);
                    else
                        gv.setVisibility(View.GONE);
                    imageAdapter.setItems(selectedImages);
                    updateAttachmentHint();
                    break;
                case 3:
                    Utils.saveImage(this, R.drawable.no_img1);
                    String id = data.getStringExtra("wparticleId");
                    String title = data.getStringExtra("wparticletitle");
                    String content = data.getStringExtra("wparticlecontent");
                    // An article is kept only when both id and title came back; content may be
                    // null.
                    if(id != null && title != null){
                        if(articles == null)
                            articles = new ArrayList<PediaHelperInfo>();
                        final PediaHelperInfo article_info = new PediaHelperInfo(id,title,content);
                        articles.add(article_info);
                        llArticleTitle.setVisibility(View.VISIBLE);
                        final View view = LayoutInflater.from(this).inflate(R.layout.item_content,null);
                        TextView tv = (TextView) view.findViewById(R.id.txtContent);
                        ImageView btnRemove = (ImageView) view.findViewById(R.id.clear_content);
                        tv.setText("" + title);
                        btnRemove.setOnClickListener(new RemoveArticleClickListener(SendMassActivity.this,view,article_info));
                        llArticleTitle.addView(view);
                        updateAttachmentHint();
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.ll_camera, R.id.ll_pick, R.id.ll_pedia})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_camera:
                intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                // Images may fill only what articles leave of the five slots: with 2 articles the
                // picker allows 3.
                intent.putExtra("max_select_count", 5 - articles.size());
                intent.putExtra("select_count_mode", 1);
                if (selectedImages != null && selectedImages.size() > 0) {
                    intent.putExtra("default_list", selectedImages);
                }
                startActivityForResult(intent,2);
                break;
            case R.id.ll_pick:
                intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                intent.putExtra("max_select_count", 5 - articles.size());
                intent.putExtra("select_count_mode", 1);
                if (selectedImages != null && selectedImages.size() > 0) {
                    intent.putExtra("default_list", selectedImages);
                }
                startActivityForResult(intent,2);
                break;
            case R.id.ll_pedia:
                intent = new Intent();
                intent.setClass(SendMassActivity.this,PediaActivity.class);
                intent.putExtra("type","1");
                // Unlike SelectPediaMenu, no sort_num is sent; the chosen article returns under
                // request code 3.
                startActivityForResult(intent,3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        if(groups == null)
            groups = new ArrayList<>();
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv.setLayoutManager(lm);
        adapter = new SendMassAdapter(this,groups);
        rcv.setAdapter(adapter);

        fadeIn.setDuration(300);
        fadeOut.setDuration(300);

        // These lists and the image adapter must exist before any click or result, because
        // onClick, onActivityResult and updateAttachmentHint call size() on them without null
        // checks.
        if(selectedImages == null)
            selectedImages = new ArrayList<>();
        if(articles == null)
            articles = new ArrayList<>();
        if(imageAdapter == null)
            imageAdapter = new ImageGridAdapter(this,new ArrayList<String>());
        gv.setAdapter(imageAdapter);
        mPhotoView.enable();
        mPhotoView.setOnClickListener(new SendMassPhotoCloseListener(this));
        btnRemark.setOnClickListener(new SendMassSubmitClickListener(this));
    }
}
