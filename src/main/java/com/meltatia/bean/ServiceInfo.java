/*
 * Reply with a status and a list of services, where each entry holds only a name string read
 * through getName.
 */
package com.meltatia.bean;

import java.util.List;

public class ServiceInfo {
    private String status;
    private List<ServicesEntity> services;

    public String getStatus() {
        return status;
    }

    public List<ServicesEntity> getServices() {
        return services;
    }

    public static class ServicesEntity {
        private String name;

        public String getName() {
            return name;
        }
    }
}
