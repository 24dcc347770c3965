package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the logged-in user may do (GET api/v2/user/permissions): the names of the user's
 * abilities, and how goods and knowledge the user publishes are priced.
 */
public class UserPermissionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> abilities = new ArrayList<>();
    /** "price" (cash), "score" (points) or "both" */
    private String goods_price_policy;
    /** "price" (cash), "score" (points) or "both" */
    private String knowledge_price_policy;
    /**
     * With the "both" policy, the points asked must be worth at least this many percent of the
     * cash price.
     */
    private int score_min_percent;

    public List<String> getAbilities() {
        return abilities;
    }

    public void setAbilities(List<String> abilities) {
        this.abilities = abilities;
    }

    public String getGoods_price_policy() {
        return goods_price_policy;
    }

    public void setGoods_price_policy(String goods_price_policy) {
        this.goods_price_policy = goods_price_policy;
    }

    public String getKnowledge_price_policy() {
        return knowledge_price_policy;
    }

    public void setKnowledge_price_policy(String knowledge_price_policy) {
        this.knowledge_price_policy = knowledge_price_policy;
    }

    public int getScore_min_percent() {
        return score_min_percent;
    }

    public void setScore_min_percent(int score_min_percent) {
        this.score_min_percent = score_min_percent;
    }
}
