/*
 * Holds a status and a list of hospitals, each just an id and a name as Strings, exposed only
 * through getters.
 */
package com.meltatia.bean;

import java.util.List;

public class HospitalListInfo {
    private String status;
    private List<HospitalsEntity> hospitals;

    public String getStatus() {
        return status;
    }

    public List<HospitalsEntity> getHospitals() {
        return hospitals;
    }

    public static class HospitalsEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
