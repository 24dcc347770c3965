/*
 * Carries what the client sets when it creates or edits a chapter of a knowledge item. Every field
 * is boxed, so a field left unset stays null and can be told apart from 0, false or an empty
 * string.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/** Body of creating or editing a chapter (null fields are not sent). */
public class SendChapterBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Identifies the knowledge item the chapter belongs to.
     */
    private Long knowledge_id;
    private String title;
    private String free_content;
    private String paid_content;
    /**
     * Boxed, so an unset position stays null instead of turning into position 0.
     */
    private Integer sequence;
    /**
     * null means "not stated", which is different from Boolean.FALSE.
     */
    private Boolean published;

    /**
     * Starts with every field null.
     */
    public SendChapterBean() {
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFree_content() {
        return free_content;
    }

    public void setFree_content(String free_content) {
        this.free_content = free_content;
    }

    public String getPaid_content() {
        return paid_content;
    }

    public void setPaid_content(String paid_content) {
        this.paid_content = paid_content;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }
}
