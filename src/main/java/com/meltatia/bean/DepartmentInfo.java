/*
 * A single department as an id and a name, both Strings, read through getters.
 */
package com.meltatia.bean;

public class DepartmentInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
