/*
 * Reply with a status and a list of entries, each pairing a date string with a value string; both
 * stay text, so callers parse them when they need a number or a date.
 */
package com.meltatia.bean;

import java.util.List;

public class ScheduleMonthNumInfo {
    private String status;
    private List<DataEntity> data;

    public String getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String value;
        private String date;

        public String getValue() {
            return value;
        }

        public String getDate() {
            return date;
        }
    }
}
