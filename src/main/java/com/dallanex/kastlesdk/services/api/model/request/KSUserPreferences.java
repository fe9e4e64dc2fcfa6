/*
 * One preference entry, an id with an int value, shared by save requests and fetch answers.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSUserPreferences {
    private int id;
    /**
     * name can be set but has no getter.
     */
    private String name;
    private int value;

    public int getId() {
        return id;
    }
    public int getValue() {
        return value;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setValue(int value) {
        this.value = value;
    }
}
