/*
 * Wraps the response that names the topic to show next. The outer bean holds a data object, and
 * that object's next_theme is a full QATopicListBean. A reader calls getData().getNext_theme() and
 * must handle null at either level, because both start null.
 */
package com.evratix.thinksnsplus.data.beans.qatopic;

import java.io.Serializable;

/** The next topic to show after the current one. */
public class NextQATopicBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set, so callers check it before reading next_theme.
     */
    private NextData data;

    public NextQATopicBean() {
    }

    public NextData getData() {
        return data;
    }

    public void setData(NextData data) {
        this.data = data;
    }

    public static class NextData implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Reuses the list topic type, so the next topic carries the same fields as an entry in a
         * topic list.
         */
        private QATopicListBean next_theme;

        public NextData() {
        }

        public QATopicListBean getNext_theme() {
            return next_theme;
        }

        public void setNext_theme(QATopicListBean next_theme) {
            this.next_theme = next_theme;
        }
    }
}
