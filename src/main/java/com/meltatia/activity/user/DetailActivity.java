/*
 * Screen where a doctor edits their profile. onCreate seeds the editable fields and labels from
 * stored preferences, wires the pickers and row click listeners, and puts a "保存" action in the
 * title bar. Each HttpSender is created on first use and then reused, always with this activity as
 * listener, so every network reply passes through onDataChanged into handleResponse, keyed by the
 * request-code string given to sendRequest. onActivityResult copies the results of child screens
 * and of the avatar pick-and-crop chain into the fields that buildUserInfoParams later sends, and
 * a successful save ends by refreshing the stored preferences and finishing the screen.
 */
package com.meltatia.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.HospitalListInfo;
import com.meltatia.bean.PlanNumInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.bean.UserInfo;
import com.meltatia.bean.ValueInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.IsMale;
import com.meltatia.common.PictureUtil;
import com.meltatia.common.Preference;
import com.meltatia.common.UploadPicUtil;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * des:个人详细信息
 */
public class DetailActivity extends BaseActivity implements DataListener {

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_techtitle)
    TextView tvTechtitle;
    @BindView(R.id.tv_expertise)
    TextView tvExpertise;
    @BindView(R.id.tv_desp)
    TextView tvDesp;
    @BindView(R.id.ll_department)
    LinearLayout llDepartment;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_role)
    LinearLayout llRole;
    @BindView(R.id.ll_titile)
    LinearLayout llTitile;
    @BindView(R.id.ll_expertise)
    LinearLayout llExpertise;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @BindView(R.id.ll_user_detail_name)
    LinearLayout llUserDetailName;
    @BindView(R.id.iv_avatar)
    AvatarSimpleDraweeView ivAvatar;
    /**
     * The pickers are constructed in onCreate before initActionBar runs, because setupPicker calls
     * methods on them directly.
     */
    private OptionsPickerView sexPicker, rolePicker, titlePicker, hospitalPicker;
    /**
     * Filled by initOptionData, which has to run before initActionBar so that setupPicker receives
     * non-null lists.
     */
    ArrayList<String> roleList, titleList, sexList;
    /**
     * Replaced by each successful hospital-list reply; hospitalNames holds the names in the same
     * order as these entries.
     */
    List<HospitalListInfo.HospitalsEntity> hospitals;
    private ArrayList<String> hospitalNames;
    /**
     * Each sender is created lazily by its request method and kept for reuse on later calls.
     */
    private HttpSender hospitalRequest, updateRequest, userInfoRequest, qualifyRequest, planNumRequest;

    /**
     * Values sent by buildUserInfoParams: seeded from preferences in onCreate and overwritten by
     * onActivityResult when a child screen returns.
     */
    String hospitalId;
    String departmentId;
    private String medicalGroupId;
    String expertise;
    String detailInfo;
    /**
     * Role code is 1-based: onCreate shows roleNames[code - 1] and falls back to 3 (组员).
     */
    int medicalGroupRole;
    /**
     * Title code indexes technicalTitleNames directly, so valid codes run from 0 to 5.
     */
    int technicalTitle;
    String photoPath;
    String photoUrl;
    private Bitmap avatarBitmap;
    /**
     * Set to the crop output file path when the crop screen is launched.
     */
    String capturePath = "";
    /**
     * The cropped avatar is stored under the key "file" just before AvatarUploadTask is started.
     */
    Map<String, File> pendingFiles = new HashMap<>();
    AlertDialog dialog;
    /**
     * Read when the refreshed user info arrives, to choose between the "submitted, awaiting
     * certification, log in again" toast and the plain success toast.
     */
    boolean submitted = false;
    /**
     * Position equals the stored title code, for example code "3" shows 主治医师.
     */
    private String[] technicalTitleNames = {"无", "助理医师", "医师", "主治医师", "副主任医师", "主任医师"};
    /**
     * Role code r maps to entry r - 1, for example code "2" shows 副组长.
     */
    private String[] roleNames = {"组长", "副组长", "组员"};

    /**
     * Loads the options into the picker, turns off wrap-around, and preselects the first entry. It
     * attaches a select listener that carries the type tag and the label to update, then makes a
     * tap on the row open the picker.
     */
    private void setupPicker(LinearLayout linearLayout, TextView dataTextView, ArrayList dataSource, OptionsPickerView picker, String type) {
        picker.setPicker(dataSource);
        picker.setCyclic(false);
        picker.setSelectOptions(0);
        picker.setOnoptionsSelectListener(new PickerSelectListener(this, type, dataTextView));
        linearLayout.setOnClickListener(new PickerShowClickListener(this, picker));
    }

    /**
     * Needs the option lists and picker objects to exist already, which is why onCreate calls it
     * last.
     */
    private void initActionBar() {
        ivAvatar.setOnClickListener(new AvatarClickListener(this));
        llQrcode.setOnClickListener(new OpenQrCodeClickListener(this));
        llHospital.setOnClickListener(new DetailActionClickListener(this));
        llDepartment.setOnClickListener(new OpenDepartmentClickListener(this));
        setupPicker(llSex, tvSex, sexList, sexPicker, "sex");
        setupPicker(llRole, tvRole, roleList, rolePicker, "zu");
        setupPicker(llTitile, tvTechtitle, titleList, titlePicker, "doc");
        llExpertise.setOnClickListener(new OpenExpertiseClickListener(this));
        llDetail.setOnClickListener(new OpenDetailClickListener(this));
    }

    /**
     * Sex options put 女 at index 0 and 男 at index 1, matching the "0"/"1" sex codes used in
     * onCreate and buildUserInfoParams.
     */
    private void initOptionData() {
        roleList = new ArrayList<>();
        roleList.add(0, "组长");
        roleList.add(1, "组员");
        sexList = new ArrayList<>();
        sexList.add(0, "女");
        sexList.add(1, "男");
        titleList = new ArrayList<>();
        titleList.add(0, "无");
        titleList.add(1, "助理医师");
        titleList.add(2, "医师");
        titleList.add(3, "主治医师");
        titleList.add(4, "副主任医师");
        titleList.add(5, "主任医师");
    }

    /**
     * Only sends the request. The hospital picker is filled and shown later, when the
     * URL_HOSPITAL_LIST reply reaches handleResponse.
     */
    final void requestHospitalList() {
        if (hospitalRequest == null) {
            hospitalRequest = RequestManager.getInstance().createSender(this, this);
        }
        hospitalRequest.sendRequest("/query/get_hospital_list", buildUserIdParams(), "URL_HOSPITAL_LIST");
    }

    /**
     * The user id always comes from the stored "preference_id" value.
     */
    private Map<String, String> buildUserIdParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        return params;
    }


    /**
     * Reached from handleResponse only after the plan-number reply reports exactly "0" open plans.
     */
    final void submitUserInfo() {
        if (updateRequest == null) {
            updateRequest = RequestManager.getInstance().createSender(this, this);
        }
        updateRequest.sendRequest("/update/user_info", buildUserInfoParams(), "URL_USER_INFO_UPDATE");
    }

    /**
     * Builds the update request from the on-screen labels and the fields. The sex label "女" is
     * sent as "0" and any other text as "1".
     */
    private Map<String, String> buildUserInfoParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("name", name.getText().toString().trim());
        if (tvSex.getText().toString().trim().contentEquals("女")) {
            params.put("sex", "0");
        } else {
            params.put("sex", "1");
        }
        params.put("photo", photoUrl);
        // An empty department label clears both the department id and name. Otherwise only the id
        // is sent, with no name key.
        if (tvDepartment.getText().toString().trim().contentEquals("")) {
            params.put("sysdepartment_id", "");
            params.put("sysdepartment_name", "");
        } else {
            params.put("sysdepartment_id", departmentId);
        }
        params.put("hospital_id", hospitalId);
        params.put("hospital",  tvHospital.getText().toString().trim());
        // Integer codes are sent as decimal strings, for example a title code of 4 becomes "4".
        params.put("technical_title", String.valueOf(technicalTitle));
        params.put("expertise", expertise);
        params.put("detail_info", detailInfo);
        params.put("medical_group_id", medicalGroupId);
        params.put("medical_group_role", String.valueOf(medicalGroupRole));
        return params;
    }

    /**
     * Its reply rewrites the stored profile and closes the screen.
     */
    private void requestUserInfo() {
        if (userInfoRequest == null) {
            userInfoRequest = RequestManager.getInstance().createSender(this, this);
        }
        userInfoRequest.sendRequest("/query/user_info", buildUserIdParams(), "URL_USER_INFO");
    }

    /**
     * Its reply only updates the qualification flag in AuthorityHelper.
     */
    private void requestQualifyInfo() {
        if (qualifyRequest == null) {
            qualifyRequest = RequestManager.getInstance().createSender(this, this);
        }
        qualifyRequest.sendRequest("/query/doctor_qualify_info", buildQualifyParams(), "URL_DOCTOR_QUALIFY_INFO");
    }

    /**
     * Its reply decides whether the save goes on to submitUserInfo or stops with a warning.
     */
    final void requestPlanNum() {
        if (planNumRequest == null) {
            planNumRequest = RequestManager.getInstance().createSender(this, this);
        }
        planNumRequest.sendRequest("/query/user_doctor_plan_num", buildPlanNumParams(), "URL_DOCTOR_PLAN_NUM");
    }

    private Map<String, String> buildQualifyParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        return params;
    }

    /**
     * Sends the user id with both "type" and "manager_type" fixed to "1".
     */
    private Map<String, String> buildPlanNumParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", "1");
        params.put("manager_type", "1");
        return params;
    }


    /**
     * Dispatches on the request code passed to sendRequest(). The save flow runs plan number check,
     * then update, then user info refresh, which writes the preferences and closes the screen.
     */
    public void handleResponse(JSONObject responseJson, final String requestCode) {
        String jsonString = responseJson.toString();
        Gson gson = new Gson();
        // Each branch parses the same JSON text into the bean type for that request code. Any
        // other code is ignored.
        if (requestCode.contentEquals("URL_HOSPITAL_LIST")) {
            HospitalListInfo hospitalListInfo = gson.fromJson(jsonString, HospitalListInfo.class);
            if (hospitalListInfo.getStatus().contentEquals("SUCCESS")) {
                hospitals = hospitalListInfo.getHospitals();
                hospitalNames = new ArrayList<>();
                // Names are added in list order, so a picker index also identifies the entry in
                // hospitals at that position.
                for (HospitalListInfo.HospitalsEntity hospital : hospitals) {
                    hospitalNames.add(hospital.getName());
                }
                // The picker is rebuilt and shown on every successful reply, so each tap on the
                // hospital row reloads the list from the server.
                hospitalPicker.setPicker(hospitalNames);
                hospitalPicker.setCyclic(false);
                hospitalPicker.setSelectOptions(0);
                hospitalPicker.setOnoptionsSelectListener(new HospitalSelectListener(this));
                hospitalPicker.show();
            } else {
                Toast.makeText(this, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode.contentEquals("URL_USER_INFO_UPDATE")) {
            SuccessInfo successInfo = gson.fromJson(jsonString, SuccessInfo.class);
            if (successInfo.getStatus().contentEquals("SUCCESS")) {
                // Both follow-up requests are sent together and are handled independently, in
                // whatever order their replies arrive.
                requestUserInfo();
                requestQualifyInfo();
            } else {

                setRightTextClickable(false);
                Toast.makeText(DetailActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode.contentEquals("URL_USER_INFO")) {
            setRightTextClickable(false);
            UserInfo userInfo = gson.fromJson(jsonString, UserInfo.class);
            if (userInfo.getStatus().contentEquals("SUCCESS")) {
                UserInfo.UserEntity user = userInfo.getUser();
                // A title string is parsed and re-printed, which normalises a value like "03" to
                // "3". A missing or empty title is stored as "0" so that onCreate can parse it
                // next time. A non-numeric title throws NumberFormatException.
                if (user.getTechnical_title() != null && !user.getTechnical_title().isEmpty()) {
                    Preference.putString("preference_technical_title", "" + Integer.parseInt(user.getTechnical_title()));
                } else {
                    Preference.putString("preference_technical_title", "0");
                }
                Preference.putString("preference_name", user.getName());
                Preference.putString("preference_email", user.getEmail());
                Preference.putString("preference_sex", user.getSex());
                Preference.putString("preference_birthday", user.getBirthday());
                Preference.putString("preference_photo", user.getPhoto());
                Preference.putString("preference_phone", user.getPhone());
                Preference.putString("preference_department_name", user.getDepartment_name());
                Preference.putString("preference_department_id", user.getDepartment_id());
                Preference.putString("preference_hospital", user.getHospital());
                Preference.putString("preference_hospital_grade", user.getHospital_grade());
                Preference.putString("preference_expertise", user.getExpertise());
                Preference.putString("preference_medical_group_id", user.getMedical_group_id());
                Preference.putString("preference_medical_group_name", user.getMedical_group_name());
                Preference.putString("preference_detail_info", user.getDetail_info());
                // A missing or empty role is stored as "3", the same 组员 default that onCreate
                // uses.
                if (user.getMedical_group_role() != null && !user.getMedical_group_role().isEmpty()) {
                    Preference.putString("preference_medical_group_role", "" + user.getMedical_group_role());
                } else {
                    Preference.putString("preference_medical_group_role", "3");
                }
                Preference.putString("preference_hospital_id", user.getHospital_id());
                if (submitted) {
                    Toast.makeText(this, "用户信息更新已提交，系统认证后请重新登录。", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "用户信息更新成功", Toast.LENGTH_SHORT).show();
                }
                // The screen closes only on a SUCCESS status; any other status leaves it open with
                // the edits intact.
                finish();
            }
        } else if (requestCode.contentEquals("URL_DOCTOR_QUALIFY_INFO")) {
            ValueInfo valueInfo = gson.fromJson(jsonString, ValueInfo.class);
            if (valueInfo.getStatus().contentEquals("SUCCESS")) {
                // Counts as qualified whenever the value contains the character "1" anywhere.
                AuthorityHelper.getInstatnce().setIsQualifyed(valueInfo.getValue().contains("1"));
            }
        } else if (requestCode.contentEquals("URL_DOCTOR_PLAN_NUM")) {
            PlanNumInfo planNumInfo = gson.fromJson(jsonString, PlanNumInfo.class);
            if (planNumInfo.getStatus().contentEquals("SUCCESS")) {
                // Only an exact "0" lets the save continue; null or any other count blocks it with
                // a toast.
                if (planNumInfo.getNumber() == null || !planNumInfo.getNumber().contentEquals("0")) {
                    setRightTextClickable(false);
                    Toast.makeText(this, "您还有未完成的计划，暂时不能修改个人信息", Toast.LENGTH_SHORT).show();
                } else {
                    submitUserInfo();
                }

            } else {
                setRightTextClickable(false);
            }
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_user_detail);
        setTitle("我的基本资料");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Image-picker result: only the first selected path is used. The image is scaled
                // into a new file, and the flow stops if that returns null.
                case 2:
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");

                    if (paths == null || paths.size() == 0) {
                        return;
                    }
                    String path = paths.get(0);
                    File file = UploadPicUtil.scal(Uri.fromFile(new File(path)), 20);
                    if (file == null) {
                        return;
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    photoPath = file.getPath();
                    // The scaled bitmap is inserted into MediaStore to get a content Uri that the
                    // crop screen can open.
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(
                            getContentResolver(), bitmap, null, null));
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(uri, "image/*");
                    intent.putExtra("crop", true);
                    // The crop is square (1:1) and its output is 160 by 160 pixels. It asks for
                    // the bitmap back in the extras and also for a file at capturePath, which is
                    // why the crop-result branch handles both forms.
                    intent.putExtra("aspectX", 1);    //裁剪框比例
                    intent.putExtra("aspectY", 1);
                    intent.putExtra("outputX", 160);  //输出图片大小
                    intent.putExtra("outputY", 160);
                    intent.putExtra("return-data", true);
                    File file1 = new File(PictureUtil.PHOTO_DIR, PictureUtil.getCharacterAndNumber() + ".png");
                    capturePath = file1.getPath();
                    intent.putExtra("output", PictureUtil.getImageCaiUri(file1));
                    startActivityForResult(intent, 170);
                    break;
                // Crop result: uses the bitmap from the extras when present, and otherwise decodes
                // the file at the returned data Uri path.
                case 170:
                    final Bundle extras = data
                            .getExtras();
                    if (extras != null) {
                        avatarBitmap = (Bitmap) extras.get("data");
                    } else {
                        String s = data.getData().getPath();
                        avatarBitmap = BitmapFactory.decodeFile(s);
                    }
                    String name = PictureUtil.getCharacterAndNumber();
                    File fileToUpload = new File(
                            PictureUtil.PHOTO_DIR, name + ".png");
                    // The bitmap is saved as a PNG under a freshly generated name and queued in
                    // pendingFiles before the upload task starts.
                    PictureUtil.saveMyBitmap(avatarBitmap, fileToUpload);
                    pendingFiles.put("file", fileToUpload);
                    new AvatarUploadTask(this, DetailActivity.this, true, R.string.doctor_info_avatar_uploading).execute();
                    break;
                // Expertise editor result: the returned "content" is both shown and kept for the
                // next save.
                case 9001:
                    expertise = data.getStringExtra("content");
                    tvExpertise.setText(expertise);
                    break;
                // Detail editor result: prefixing with "" turns a null content into the text
                // "null" instead of passing null to setText.
                case 9003:
                    detailInfo = data.getStringExtra("content");
                    tvDesp.setText("" + detailInfo);
                    break;
                // Changes nothing unless both the "departmentId" and "group_name" extras are
                // present. "group_name" is stored as medicalGroupId, and the label joins
                // "group_id" and "department_name" with a dash.
                case 9006:
                    if (data.getStringExtra("departmentId") != null) {
                        if (data.getStringExtra("group_name") != null) {
                            departmentId = data.getStringExtra("departmentId");
                            medicalGroupId = data.getStringExtra("group_name");
                            tvDepartment.setText(data.getStringExtra("group_id") + "-" + data.getStringExtra("department_name"));
                            // Clears any error marker previously shown on the department label.
                            tvDepartment.setError(null);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any of the setText calls below. Pickers and lists must exist
        // before initActionBar at the end.
        ButterKnife.bind(this);
        setEditTextClick(name);
        sexPicker = new OptionsPickerView(this);
        rolePicker = new OptionsPickerView(this);
        titlePicker = new OptionsPickerView(this);
        hospitalPicker = new OptionsPickerView(this);
        initOptionData();
        name.setText(Preference.getString("preference_name"));
        tvHospital.setText(Preference.getString("preference_hospital"));
        hospitalId = Preference.getString("preference_hospital_id");
        // The label joins the stored department name and medical group name with a dash.
        tvDepartment.setText(Preference.getString("preference_department_name") + "-" + Preference.getString("preference_medical_group_name"));
        departmentId = Preference.getString("preference_department_id");
        medicalGroupId = Preference.getString("preference_medical_group_id");
        // A stored role is used only if it is exactly one character; for example "1" shows 组长 and
        // sets the code to 1. Anything else falls back to 组员 with code 3.
        if (Preference.getString("preference_medical_group_role") != null && Preference.getString("preference_medical_group_role").length() == 1) {
            tvRole.setText("" + roleNames[Integer.parseInt(Preference.getString("preference_medical_group_role")) - 1]);
            medicalGroupRole = Integer.parseInt(Preference.getString("preference_medical_group_role"));
        } else {
            tvRole.setText("组员");
            medicalGroupRole = 3;
        }
        detailInfo = Preference.getString("preference_detail_info");
        // The stored title string is used as an index into technicalTitleNames. handleResponse
        // stores "0" when the server sends no title.
        tvTechtitle.setText("" + technicalTitleNames[Integer.parseInt(Preference.getString("preference_technical_title"))]);
        technicalTitle = Integer.parseInt(Preference.getString("preference_technical_title"));
        tvExpertise.setText(Preference.getString("preference_expertise"));
        tvDesp.setText("" + Preference.getString("preference_detail_info"));
        expertise = Preference.getString("preference_expertise");
        photoUrl = Preference.getString("preference_photo");
        String preferenceSex = Preference.getString("preference_sex");
        // "0" shows 女, any other value shows 男, and a missing value defaults to 男.
        if (preferenceSex != null) {
            tvSex.setText("" + (preferenceSex.contentEquals("0") ? "女" : "男"));
        } else {
            tvSex.setText("男");
        }
        ivAvatar.setImageURI(Preference.getString("preference_photo"), IsMale.docPh());
        // The save action is installed before initActionBar wires the other rows.
        setRightTitle("保存", new SaveProfileClickListener(this));
        initActionBar();
    }

    @Override
    public void onDataChanged(Object data, String requestCode) {
        handleResponse((JSONObject) data, requestCode);
    }

    @Override
    public void onErrorHappened(String requestCode, String errorCode) {
        setRightTextClickable(false);
        Toast.makeText(DetailActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

}
