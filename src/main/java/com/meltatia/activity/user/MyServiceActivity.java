/*
 * Lets the user view and, unless the "editable" extra is "0", toggle the service switches for the
 * service type in the "type" extra; only types "1" and "3" get special handling. Each onResume
 * closes every switch and locks all but the master one, then queries the server. handleResponse
 * opens the switches the reply marks enabled and, once service "0" is on, unlocks the rest as far
 * as editability allows. updateService sends one setting change, and its reply only raises a toast
 * on failure. Query and update use separate HttpSender instances, each created on first use and
 * then reused, and both report back to this activity.
 */
package com.meltatia.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.MyServiceInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.SwitchView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shows the service switches for the intent's "type" and sends each toggle to the server. Both
 * requests report back through onDataChanged, tagged with the name given to sendRequest().
 */
public class MyServiceActivity extends BaseActivity implements DataListener {

    @BindView(R.id.set_service_sw)
    SwitchView setServSw;
    @BindView(R.id.followup_sw)
    SwitchView followupSw;
    @BindView(R.id.requiry_sw)
    SwitchView requirySw;
    @BindView(R.id.resident_sw)
    SwitchView residentSw;
    /**
     * Hidden for type "1" and shown for type "3"; any other type leaves the layout's default
     * visibility.
     */
    @BindView(R.id.ll_isr)
    LinearLayout llIsexh;
    /**
     * Created lazily in updateService and reused for every later change.
     */
    private HttpSender updateClient;
    /**
     * Created lazily in requestServices, so the query on each resume reuses one sender.
     */
    private HttpSender queryClient;
    AlertDialog dialog;
    /**
     * Replaced in onCreate by the intent's "type" extra; it picks which list of the reply is read
     * and is sent as "type" with every request.
     */
    String serviceType = "1";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceType = getIntent().getStringExtra("type");
        ButterKnife.bind(this);
        // A read-only screen makes every switch ignore taps.
        if (!isEditable()) {
            setServSw.setClickable(false);
            followupSw.setClickable(false);
            requirySw.setClickable(false);
            residentSw.setClickable(false);
        }
        // Only types "1" and "3" change this row's visibility; type "3" also gets the resident
        // switch's listener in initSwitchListeners.
        if (serviceType.contentEquals("1")) {
            llIsexh.setVisibility(View.GONE);
        } else if (serviceType.contentEquals("3")) {
            llIsexh.setVisibility(View.VISIBLE);
        }
        initSwitchListeners();
    }

    /** An "editable" extra of "0" opens the screen read-only. */
    final boolean isEditable() {
        return !getIntent().getStringExtra("editable").equals("0");
    }

    /**
     * Sends servName and setValue as "servName" and "set", together with the stored user id and
     * the type; the reply comes back tagged URL_UPDATE_SERVICE_OF_DOCTOR.
     */
    void updateService(String servName, String setValue) {
        if (updateClient == null) {
            updateClient = RequestManager.getInstance().createSender(this, this);
        }
        updateClient.sendRequest("/update/set_service_of_doctor", buildUpdateParams(servName, setValue), "URL_UPDATE_SERVICE_OF_DOCTOR");
    }

    private void initSwitchListeners() {
        setServSw.setOnStateChangedListener(new MyServiceSwitchListener(this));
        followupSw.setOnStateChangedListener(new FollowupSwitchListener(this));
        requirySw.setOnStateChangedListener(new RequirySwitchListener(this));
        if (serviceType.contentEquals("3")) {
            residentSw.setOnStateChangedListener(new ResidentSwitchListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every switch is reset to closed before the query because handleResponse only ever opens
        // switches; a switch left open from an earlier visit would otherwise stay open even if the
        // reply no longer enables it.
        followupSw.setOpened(false);
        followupSw.setClickable(false);
        requirySw.setOpened(false);
        requirySw.setClickable(false);
        residentSw.setOpened(false);
        residentSw.setClickable(false);
        // Before the reply arrives, the master switch is the only one usable, and only on an
        // editable screen; the others wait for service "0" to be reported enabled.
        setServSw.setOpened(false);
        setServSw.setClickable(isEditable());
        requestServices();
    }

    private void requestServices() {
        if (queryClient == null) {
            queryClient = RequestManager.getInstance().createSender(this, this);
        }
        queryClient.sendRequest("/query/get_service_of_doctor", initActionBar(), "URL_GET_SERVICE");
    }

    /**
     * Builds the query parameters: the stored user id and the service type.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", serviceType);
        return params;
    }

    protected Map<String, String> buildUpdateParams(String servName, String setValue) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", serviceType);
        params.put("servName", servName);
        params.put("set", setValue);
        return params;
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_my_service);
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDataChanged(Object data, String type) {
        handleResponse((JSONObject) data, type);
    }

    @Override
    public void onErrorHappened(String errorMessage, String type) {
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    /**
     * Dispatches on the tag passed to sendRequest(); unknown tags are ignored.
     */
    public void handleResponse(JSONObject object, String type) {
        String json = object.toString();
        Gson gson = new Gson();
        if (type.equals("URL_GET_SERVICE")) {
            MyServiceInfo servInfo = gson.fromJson(json, MyServiceInfo.class);
            // Starts empty, so a type other than "1" or "3" reads no entries and leaves every
            // switch as onResume set it.
            List<MyServiceInfo.ServiceEntity> serviceEntities = new ArrayList<>();
            if (serviceType.equals("1")) {
                serviceEntities = servInfo.getDoctor_services();
            } else if (serviceType.equals("3")) {
                serviceEntities = servInfo.getMedgroup_services();
            }
            for (int i = 0; i < serviceEntities.size(); i++) {
                MyServiceInfo.ServiceEntity entity = serviceEntities.get(i);
                // Entries are matched by name. Names other than "0", "2", "3" and "4" are ignored,
                // and an enable value other than "1" leaves that switch closed.
                switch (entity.getName()) {
                    case "0":
                        if (entity.getEnable().equals("1")) {
                            setServSw.setOpened(true);
                            // Service "0" being on unlocks the other switches, but only on an
                            // editable screen, and the resident switch also needs type "3". For
                            // example, type "1" on an editable screen makes followup and requiry
                            // clickable but not resident.
                            boolean editable = isEditable();
                            followupSw.setClickable(editable);
                            requirySw.setClickable(editable);
                            residentSw.setClickable(editable && serviceType.contentEquals("3"));
                        }
                        break;
                    case "2":
                        if (entity.getEnable().equals("1")) {
                            followupSw.setOpened(true);
                        }
                        break;
                    case "3":
                        if (entity.getEnable().equals("1")) {
                            requirySw.setOpened(true);
                        }
                        break;
                    case "4":
                        if (entity.getEnable().equals("1")) {
                            residentSw.setOpened(true);
                        }
                        break;
                }
            }
        } else if (type.contentEquals("URL_UPDATE_SERVICE_OF_DOCTOR")) {
            SuccessInfo info = gson.fromJson(json, SuccessInfo.class);
            // Only a non-SUCCESS status is reported; success is silent.
            if (!info.getStatus().contentEquals("SUCCESS")) {
                Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
