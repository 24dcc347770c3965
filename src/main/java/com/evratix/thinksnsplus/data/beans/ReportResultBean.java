/*
 * Holds the reply to a report: a message plus a nested record with the report's id, reason, status
 * and creation time. Both classes are plain Serializable beans with no logic. The nested class
 * must be Serializable too, because the data field reaches it when the outer bean is serialized.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/** Result of a report. */
public class ReportResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String message;
    private ReportResultData data;

    public ReportResultBean() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ReportResultData getData() {
        return data;
    }

    public void setData(ReportResultData data) {
        this.data = data;
    }

    public static class ReportResultData implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Boxed so that it can stay null when there is no id.
         */
        private Long id;
        private String reason;
        /**
         * An int, so it reads as 0 when it was never set.
         */
        private int status;
        private String created_at;

        public ReportResultData() {
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
