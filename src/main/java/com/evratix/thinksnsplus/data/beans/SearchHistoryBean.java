package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * One keyword of the search history: what was searched, in which search (a SearchModel value) and
 * when it was searched last. Stored in table SEARCH_HISTORY_BEAN by SearchHistoryBeanDao.
 */
public class SearchHistoryBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String content;
    /** The search it belongs to: SearchModel.value. */
    private int type;
    /** When it was searched last, in milliseconds. */
    private long create_time;

    public SearchHistoryBean() {
    }

    public SearchHistoryBean(String content, int type) {
        this.content = content;
        this.type = type;
        this.create_time = System.currentTimeMillis();
    }

    public SearchHistoryBean(Long id, String content, int type, long create_time) {
        this.id = id;
        this.content = content;
        this.type = type;
        this.create_time = create_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    @Override
    public String toString() {
        return "SearchHistoryBean{id=" + id + ", content='" + content + "', type=" + type
                + ", create_time=" + create_time + '}';
    }
}
