package com.evratix.thinksnsplus.data.beans.eidtor;

import java.io.Serializable;

/** How many times a media id is in the document (num 0 = removed). */
public class EditorMediaRecordBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int num;

    public EditorMediaRecordBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
