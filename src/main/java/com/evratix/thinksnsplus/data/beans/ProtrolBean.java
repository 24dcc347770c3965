/*
 * Holds one protocol text as three strings, its type, title and content, for Java serialization
 * only; it has no Parcelable form and does no checking of the type value or the content.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/** A protocol text (user agreement, privacy, vip). */
public class ProtrolBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private String title;
    private String content;

    public ProtrolBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
