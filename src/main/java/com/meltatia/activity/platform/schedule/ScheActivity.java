/*
 * Shows a month calendar with dots on days that have schedule entries and, below it, the entries
 * of the selected day. onResume requests both the day list and the month's per-day counts for the
 * remembered selection or today. onDateSelected only reloads the day list and stores the date in
 * selectedDate. Both replies come back to onDataChanged, told apart by request code: the month
 * reply rebuilds eventDecorator, and the list reply is sorted into the adapter or shows the
 * empty-state layout. Each request type has its own sender, created on first use and reused.
 */
package com.meltatia.activity.platform.schedule;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.ScheListAdapter;
import com.meltatia.bean.ScheListInfo;
import com.meltatia.bean.ScheduleMonthNumInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.MyListView;
import com.meltatia.view.calender.EventDecorator;
import com.meltatia.view.calender.MySelectorDecorator;
import com.meltatia.view.calender.OneDayDecorator;
import com.meltatia.view.camera.utils.TimeUtils;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日程管理
 */
public class ScheActivity extends BaseActivity implements DataListener, OnDateSelectedListener {

    @BindView(R.id.coSelectedDate)
    MaterialCalendarView calendarView;
    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.llHaveAgenda)
    LinearLayout llHaveAgenda;


    private HttpSender monthRequester;
    private HttpSender listRequester;
    private ScheListAdapter adapter;
    private OneDayDecorator mekkaDecorator;
    private MySelectorDecorator selectorDecorator;
    private List<CalendarDay> eventDays;
    private EventDecorator eventDecorator;
    OneDayDecorator currentDayDecorator;
    private Date selectedDate;

    /**
     * 请求日程
     */
    private void requestSchedules(String date) {
        if (listRequester == null) {
            listRequester = RequestManager.getInstance().createSender(this, this);
        }
        listRequester.sendRequest("/query/user_wpagenda_list", buildDayParams(date), "URL_SCHEDULE_LIST");
    }

    /**
     * 请求每个月的日程分布
     */
    void requestMonthCounts(String date) {
        if (monthRequester == null) {
            monthRequester = RequestManager.getInstance().createSender(this, this);
        }
        monthRequester.sendRequest("/query/user_wpagenda_monthdig", buildMonthParams(date), "URL_SCHEDULE_LIST_MONTH");
    }

    protected Map<String, String> buildMonthParams(String date) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("date", date);
        return params;
    }

    /**
     * Holds the same keys as buildMonthParams; the endpoint and request code decide whether the
     * server returns day entries or monthly counts.
     */
    protected Map<String, String> buildDayParams(String date) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("date", date);
        return params;
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_sche);
        setTitle("日程管理");
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloads only the day list, for selectedDate or, before any pick, today, sending the first
     * ten characters of the formatted time as the date. The month dots are not refreshed here.
     */
    public void reloadSchedules() {

        String date = (selectedDate != null) ?
                TimeUtils.formatToString(selectedDate).substring(0, 10) : Utils.getCurrentTime().substring(0, 10);
        requestSchedules(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setRightIconWithClick(R.drawable.icon_add, new OpenEditScheduleClickListener(ScheActivity.this));

        adapter = new ScheListAdapter(this, new ArrayList<ScheListInfo.DataEntity>());
        lv.setAdapter(adapter);

        // Three decorators are added: the selector, a red one-day decorator that this class never
        // moves afterwards, and currentDayDecorator, which onDateSelected and onResume move to the
        // chosen day.
        mekkaDecorator = new OneDayDecorator(getResources().getColor(R.color.red));
        currentDayDecorator = new OneDayDecorator(getResources().getColor(R.color.orange_green));
        selectorDecorator = new MySelectorDecorator(this);
        calendarView.setOnDateChangedListener(this);
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        calendarView.setOnMonthChangedListener(new CalendarMonthChangeListener(this));

        Calendar c = Calendar.getInstance();
        // No request is sent here; onResume, which follows onCreate, sends the first ones.
        calendarView.setSelectedDate(c.getTime());


        calendarView.setArrowColor(getResources().getColor(R.color.orange_green));
        calendarView.addDecorators(selectorDecorator, mekkaDecorator, currentDayDecorator);

    }

    @Override
    public void onDataChanged(Object data, String requestCode) {
        String json = data.toString();
        Gson gson = new Gson();
        if (requestCode.equals("URL_SCHEDULE_LIST_MONTH")) {
            ScheduleMonthNumInfo info = gson.fromJson(json, ScheduleMonthNumInfo.class);
            // Each entry with a positive count becomes a dot. Its day number is applied to a copy
            // of the calendar's current selection, so month and year come from whatever is
            // selected when the reply arrives. For example, an entry with date "15" and value "3"
            // marks the 15th of the selected month, while value "0" adds nothing. Non-numeric
            // strings make parseInt throw.
            if (StatusCode.getTemplate(info.getStatus())) {
                eventDays = new ArrayList<>();
                for (int i = 0; i < info.getData().size(); i++) {
                    if (Integer.parseInt(info.getData().get(i).getValue()) > 0) {
                        Date placeholderDate = new Date(calendarView.getSelectedDate().getDate().getTime());
                        placeholderDate.setDate(Integer.parseInt(info.getData().get(i).getDate()));
                        CalendarDay date = CalendarDay.from(placeholderDate);
                        eventDays.add(date);
                    }

                }
                // The previous decorator is removed first so dots from an earlier reply do not
                // remain.
                calendarView.removeDecorator(eventDecorator);
                eventDecorator = new EventDecorator(getResources().getColor(R.color.event_dot),
                        eventDays);
                calendarView.addDecorator(eventDecorator);
            }
        } else if (requestCode.equals("URL_SCHEDULE_LIST")) {
            ScheListInfo listInfo = gson.fromJson(json, ScheListInfo.class);
            if (listInfo.getStatus().contentEquals("SUCCESS")) {
                // A null or empty list clears the adapter and shows llHaveAgenda; otherwise the
                // list is sorted with ScheduleDateComparator and that layout is hidden.
                if (listInfo.getData() == null || listInfo.getData().size() == 0) {
                    adapter.setItems(new ArrayList<ScheListInfo.DataEntity>());
                    llHaveAgenda.setVisibility(View.VISIBLE);
                } else {
                    List<ScheListInfo.DataEntity> list = listInfo.getData();
                    Collections.sort(list, new ScheduleDateComparator(this));
                    adapter.setItems(list);
                    llHaveAgenda.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {

        // The request goes out before selectedDate is updated. invalidateDecorators then redraws
        // so currentDayDecorator follows the new day. Month counts are not requested here.
        String reqDate = TimeUtils.formatToString(date.getDate()).substring(0, 10);
        requestSchedules(reqDate);
        this.selectedDate = date.getDate();
        currentDayDecorator.setDate(date.getDate());
        widget.invalidateDecorators();

    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        Toast.makeText(ScheActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        // Runs on first start and on every return, for example after the edit screen finishes, so
        // the day list and month dots are refreshed and the selection and highlight are reapplied.
        super.onResume();

        String date;
        if (selectedDate != null) {
            date = TimeUtils.formatToString(selectedDate).substring(0, 10);
            currentDayDecorator.setDate(selectedDate);
            calendarView.setSelectedDate(selectedDate);
        } else {
            date = Utils.getCurrentTime().substring(0, 10);
            currentDayDecorator.setDate(TimeUtils.parseToDate(Utils.getCurrentTime()));
            calendarView.setSelectedDate(TimeUtils.parseToDate(Utils.getCurrentTime()));
        }
        requestSchedules(date);
        requestMonthCounts(date);
    }
}
