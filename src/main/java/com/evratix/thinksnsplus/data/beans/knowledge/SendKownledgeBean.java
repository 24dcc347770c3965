/*
 * Request body for creating or editing a knowledge item: author, category, the title texts, cover,
 * price, score, status and display flags. Every field is boxed and starts null, so any field can
 * be left unset. One bean can therefore carry a full item or only the few fields a caller sets,
 * such as topped.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/** Body of creating or editing a knowledge item (null fields are not sent). Price in fen, score in points. */
public class SendKownledgeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Integer rather than Long, so these ids must fit in 32 bits.
     */
    private Integer author_id;
    private Integer category_id;
    private String title;
    private String subtitle;
    private String intro;
    private String cover;
    /**
     * In fen, so a price of 19.99 yuan is set as 1999.
     */
    private Integer price;
    /**
     * Separate from price; both can be set on the same item.
     */
    private Integer score;
    /** 0 draft, 1 published */
    private Integer status;
    /**
     * Boolean flags stay null unless set, so an unset flag is not the same as false.
     */
    private Boolean chapters_enabled;
    private Boolean topped;
    private Boolean category_topped;
    /**
     * Boxed like the other flags; only an explicit TRUE or FALSE carries a value.
     */
    private Boolean deleted;

    /**
     * Starts with every field null.
     */
    public SendKownledgeBean() {
    }

    public Integer getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(Integer author_id) {
        this.author_id = author_id;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getChapters_enabled() {
        return chapters_enabled;
    }

    public void setChapters_enabled(Boolean chapters_enabled) {
        this.chapters_enabled = chapters_enabled;
    }

    public Boolean getTopped() {
        return topped;
    }

    public void setTopped(Boolean topped) {
        this.topped = topped;
    }

    public Boolean getCategory_topped() {
        return category_topped;
    }

    public void setCategory_topped(Boolean category_topped) {
        this.category_topped = category_topped;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }
}
