/*
 * A server version record held in five private fields with getters and no setters, so nothing in
 * the class itself ever changes them once it is built.
 */
package com.evratix.appupdate;

import java.io.Serializable;

/**
 * A released version of the app, as the server lists them.
 */
public class AppVersionBean implements Serializable {
    /**
     * Pinned so Java deserialization of a stored copy keeps working after the class changes.
     */
    private static final long serialVersionUID = 1L;

    private int version_code;
    private String version;
    private String description;
    private String link;
    private boolean is_forced;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public boolean isIs_forced() {
        return is_forced;
    }
}
