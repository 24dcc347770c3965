/*
 * Holds one chapter of a knowledge item (its sequence number, publish and paid-content flags, and
 * the free and paid text) together with the owning KownledgeBean and, when they are sent, the
 * neighbouring chapters as full ChapterBean objects. It moves as a Parcelable or by Java
 * serialization. writeToParcel writes the fields in one fixed order and the Parcel constructor
 * reads them back in that same order, so a new field must go in at the same spot in both. prev and
 * next are written through writeParcelable, which calls this class's writeToParcel again for each
 * neighbour, so each one carries its own prev and next in turn.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A chapter of a knowledge item, with its previous / next chapter when loaded with them. */
public class ChapterBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed ids keep an absent id as null rather than 0.
     */
    private Long id;
    private Long knowledge_id;
    private String title;
    /**
     * Position of the chapter within its item; no code here checks it against prev or next.
     */
    private int sequence;
    private boolean published;
    /**
     * Set independently of paid_content; neither value is derived from the other here.
     */
    private boolean has_paid_content;
    private String free_content;
    private String paid_content;
    private String created_at;
    private String updated_at;
    private KownledgeBean knowledge;
    /**
     * Null when not loaded; when present, each is a full ChapterBean with its own links.
     */
    private ChapterBean prev;
    private ChapterBean next;

    public ChapterBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public boolean getPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public boolean getHas_paid_content() {
        return has_paid_content;
    }

    public void setHas_paid_content(boolean has_paid_content) {
        this.has_paid_content = has_paid_content;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public ChapterBean getPrev() {
        return prev;
    }

    public void setPrev(ChapterBean prev) {
        this.prev = prev;
    }

    public ChapterBean getNext() {
        return next;
    }

    public void setNext(ChapterBean next) {
        this.next = next;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.knowledge_id);
        dest.writeString(this.title);
        dest.writeInt(this.sequence);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.published ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_paid_content ? (byte) 1 : (byte) 0);
        dest.writeString(this.free_content);
        dest.writeString(this.paid_content);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // writeParcelable writes a null knowledge, prev or next as a null marker, and the
        // constructor reads it back as null.
        dest.writeParcelable(this.knowledge, flags);
        // For a chapter whose prev is set, this writes that chapter's fields, then its knowledge,
        // prev and next, so the parcel grows with the length of the linked chain.
        dest.writeParcelable(this.prev, flags);
        dest.writeParcelable(this.next, flags);
    }

    protected ChapterBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.knowledge_id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.sequence = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        this.published = in.readByte() != 0;
        this.has_paid_content = in.readByte() != 0;
        this.free_content = in.readString();
        this.paid_content = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can find
        // KownledgeBean and ChapterBean.
        this.knowledge = in.readParcelable(KownledgeBean.class.getClassLoader());
        this.prev = in.readParcelable(ChapterBean.class.getClassLoader());
        this.next = in.readParcelable(ChapterBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChapterBean> CREATOR = new Parcelable.Creator<ChapterBean>() {
        @Override
        public ChapterBean createFromParcel(Parcel source) {
            // CREATOR is the hook Android uses to rebuild a chapter; it passes the parcel to the
            // protected constructor.
            return new ChapterBean(source);
        }

        @Override
        public ChapterBean[] newArray(int size) {
            return new ChapterBean[size];
        }
    };
}
