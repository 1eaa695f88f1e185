/*
 * Pairs a type string with a name, both fixed by the constructor and exposed through getters only.
 */
package com.meltatia.bean;

public class SelectHelperInfo {
    private String type;
    private String name;

    public SelectHelperInfo(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
