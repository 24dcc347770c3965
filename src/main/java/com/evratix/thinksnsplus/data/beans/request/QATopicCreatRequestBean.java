/*
 * Request body for creating a topic or a school: title, description, type and logo strings. The
 * two-argument constructor covers the plain case and leaves type and logo null, to be set with
 * their setters when needed.
 */
package com.evratix.thinksnsplus.data.beans.request;

import java.io.Serializable;

/** Body of creating a topic (or a school). */
public class QATopicCreatRequestBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String description;
    /**
     * Free-form string; no allowed values are defined in this class.
     */
    private String type;
    private String logo;

    public QATopicCreatRequestBean() {
    }

    /**
     * For example, new QATopicCreatRequestBean("a", "b") has a title and a description, with null
     * type and null logo.
     */
    public QATopicCreatRequestBean(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
