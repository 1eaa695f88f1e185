/*
 * Two service lists of the same ServiceEntity type, one for the doctor and one for the medical
 * group; each entry has a name and an enable flag kept as text. Unlike most replies here, it has
 * no status field.
 */
package com.meltatia.bean;

import java.util.List;

public class MyServiceInfo {
    private List<ServiceEntity> doctor_services;
    private List<ServiceEntity> medgroup_services;

    public List<ServiceEntity> getDoctor_services() {
        return doctor_services;
    }

    public List<ServiceEntity> getMedgroup_services() {
        return medgroup_services;
    }

    public static class ServiceEntity {
        private String name;
        private String enable;

        public String getName() {
            return name;
        }

        public String getEnable() {
            return enable;
        }
    }
}
