/*
 * Holds the find-page switches, eight boolean flags plus a list of item strings, all set through
 * plain setters and read through getters. It has no behavior of its own and supports only Java
 * serialization, not Parcel.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/** Which entries the find page shows. */
public class FindConfigBean implements Serializable {
    /**
     * A fixed version id keeps serialized copies readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private boolean circle;
    private boolean qa;
    private boolean shop;
    private boolean knowledge;
    private boolean live;
    private boolean school;
    private boolean nearby;
    private boolean rank;
    /**
     * Java serialization of this bean succeeds only if the list object assigned here is itself
     * serializable, such as an ArrayList; the field may also be null.
     */
    private List<String> items;

    public FindConfigBean() {
    }

    public boolean getCircle() {
        return circle;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public boolean getQa() {
        return qa;
    }

    public void setQa(boolean qa) {
        this.qa = qa;
    }

    public boolean getShop() {
        return shop;
    }

    public void setShop(boolean shop) {
        this.shop = shop;
    }

    public boolean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(boolean knowledge) {
        this.knowledge = knowledge;
    }

    public boolean getLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean getSchool() {
        return school;
    }

    public void setSchool(boolean school) {
        this.school = school;
    }

    public boolean getNearby() {
        return nearby;
    }

    public void setNearby(boolean nearby) {
        this.nearby = nearby;
    }

    public boolean getRank() {
        return rank;
    }

    public void setRank(boolean rank) {
        this.rank = rank;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
