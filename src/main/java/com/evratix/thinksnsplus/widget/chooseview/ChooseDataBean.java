package com.evratix.thinksnsplus.widget.chooseview;

import java.io.Serializable;

/**
 * One choice shown by a choose view (e.g. a recharge amount): the text it displays.
 */
public class ChooseDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String text;

    public ChooseDataBean() {
    }

    public ChooseDataBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
