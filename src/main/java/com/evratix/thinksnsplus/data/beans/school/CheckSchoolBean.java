package com.evratix.thinksnsplus.data.beans.school;

import java.io.Serializable;

/** Result of checking a school name: status 0 = not there yet (create it), else id is the school topic. */
public class CheckSchoolBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int status;
    private long id;
    private String message;

    public CheckSchoolBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
