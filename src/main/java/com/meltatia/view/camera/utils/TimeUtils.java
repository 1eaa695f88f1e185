/*
 * Converts between epoch milliseconds, Date objects and strings in a few fixed patterns, mostly
 * yyyy-MM-dd HH:mm:ss. It also derives an age in years, a readable duration and a sort order from
 * such values. Each call builds its own SimpleDateFormat, so no formatter is shared between calls.
 * A parse failure is printed and replaced by a default: an empty string, null or 0, depending on
 * the method.
 */
package com.meltatia.view.camera.utils;

import com.meltatia.common.Preference;
import com.meltatia.common.Utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String formatPhotoDate(long time) {
        return timeFormat(time, "yyyy-MM-dd");
    }

    /**
     * 根据图片的路径生成它的时间
     */
    public static String formatPhotoDate(String path) {
        File file = new File(path);
        // A missing file falls back to a fixed epoch-day string instead of a modification date.
        if (file.exists()) {
            long time = file.lastModified();
            return formatPhotoDate(time);
        }
        return "1970-01-01";
    }

    public static String formatToString(long time){
        SimpleDateFormat sf=new SimpleDateFormat(PATTERN);
        Date date=new Date(time);
        return sf.format(date);
    }

    public static String formatToString(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN);
        return sdf.format(date);
    }
    /**
     * 根据出生日期返回年龄
     */
    public static String getAge(String birthday) {
        String age;
        // Expects yyyy-MM-dd text: the year at 0–4, the month at 5–7 and the day from 8 on. The
        // current time string is read three times with the same offsets.
        int year = Integer.parseInt(birthday.substring(0, 4));
        int month = Integer.parseInt(birthday.substring(5, 7));
        int day = Integer.parseInt(birthday.substring(8));
        int currentYear = Integer.parseInt(Utils.getCurrentTime().substring(0, 4));
        int currentMonth = Integer.parseInt(Utils.getCurrentTime().substring(5, 7));
        int currentDay = Integer.parseInt(Utils.getCurrentTime().substring(8,10));

        // A birthday later in the year, or on today's date, is not counted yet. Born month 5 day
        // 20, today month 5 day 20 gives currentYear - year - 1; today day 21 gives currentYear -
        // year.
        if (currentMonth - month > 0) {
            age = (currentYear - year) + "";
        } else if (currentMonth - month < 0) {
            age = (currentYear - year - 1) + "";
        } else if (currentDay - day > 0) {
            age = (currentYear - year) + "";
        } else {
            age = (currentYear - year - 1) + "";
        }
        return age;
    }

    public static String getChaoshiTime(){
        // The stored value is treated as minutes and shown in the largest whole unit, with
        // remainders dropped: 1500 gives 1 day, 90 gives 1 hour and 45 gives 45 minutes.
        Long time= Preference.getLong("preference_default_reach_time");
        if ((time/60/24) != 0){
            return time/60/24 + "天";
        }else if ((time/60) != 0){
            return (time/60) + "小时";
        }else {
            return time + "分钟";
        }
    }

    public static String getDate(String dateString){
        // Accepts text in the Date.toString layout (weekday, month, day, time, zone, year) and
        // rewrites it as yyyy-MM-dd HH:mm:ss; unparsable input yields an empty string.
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
        try {
            Date date = format.parse(dateString);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            System.out.println(df.format(date));
            return df.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getdate(String dateString){
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
        try {
            Date date = format.parse(dateString);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            System.out.println(df.format(date));
            return df.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int paixuByTime(String time1,String time2){
        long date1,date2;
        date1 = parseToLong(time1);
        date2 = parseToLong(time2);
        // Sorts newer first: a later time1 returns -1. Null or unparsable strings count as 0, so
        // they sort last.
        if (date1 > date2){
            return -1;
        }else if (date1 < date2){
            return 1;
        }
        return 0;
    }

    public static Date parseToDate(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date=null;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when parsing failed, so callers must check.
        return date;
    }

    public static long parseToLong(String dateString){
        long date = 0;
        if (dateString != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                date = format.parse(dateString).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static String timeFormat(long time, String type) {
        SimpleDateFormat sf = new SimpleDateFormat(type, Locale.CHINA);
        return sf.format(new Date(time));
    }
    public static String timeToTime(String age){
        return age;
    }
}
