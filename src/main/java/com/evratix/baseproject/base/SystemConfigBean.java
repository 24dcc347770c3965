/*
 * Mirrors the server's bootstrap config as a tree of plain beans: the top class holds one
 * reference per section (site, currency, wallet, feed, mall, knowledge) plus the pay-password
 * flag, and each section is a static nested class of flags, limits, texts and further sub-beans.
 * Every class has a no-arg constructor and plain getters and setters, so nothing is computed here.
 * The one Gson annotation shows the tree is mapped from JSON by field name. All classes implement
 * Serializable with a pinned serialVersionUID, so the whole tree can also be written out with Java
 * serialization.
 */
package com.evratix.baseproject.base;

import com.evratix.thinksnsplus.data.beans.Avatar;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The app's bootstrap config from the server (api/v2/bootstrappers), cached locally. */
public class SystemConfigBean implements Serializable {
    /**
     * Pinned at 1 so that Java deserialization of a stored copy does not fail with
     * InvalidClassException when a computed UID would differ after a change; each nested bean pins
     * its own in the same way.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each section is null until it is set or filled from JSON, and stays null when its key is
     * missing, so callers must check before reading into it.
     */
    private SiteBean site;
    private CurrencyConfigBean currency;
    private WalletConfigBean wallet;
    private FeedConfigBean feed;
    private MallConfigBean mall;
    private KownledgeConfigBean knowledge;
    /**
     * Gson reads this flag from the key pay-validate-user-password and also accepts usePayPassword
     * when reading; when Gson writes the bean it uses only the first name, so JSON in either form
     * reads back into the same field.
     */
    @SerializedName(value="pay-validate-user-password",alternate={"usePayPassword"})
    private boolean usePayPassword;

    /**
     * The no-arg constructor lets Gson build the object through it, so field initializers run; the
     * nested beans rely on this for their defaults.
     */
    public SystemConfigBean() {
    }

    /** Whether paying needs the user's pay password. */
    public boolean isUsePayPassword() {
        // False when the key is absent, since a boolean field starts as false.
        return usePayPassword;
    }

    public SiteBean getSite() {
        return site;
    }

    public void setSite(SiteBean site) {
        this.site = site;
    }

    public CurrencyConfigBean getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyConfigBean currency) {
        this.currency = currency;
    }

    public WalletConfigBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletConfigBean wallet) {
        this.wallet = wallet;
    }

    public FeedConfigBean getFeed() {
        return feed;
    }

    public void setFeed(FeedConfigBean feed) {
        this.feed = feed;
    }

    public MallConfigBean getMall() {
        return mall;
    }

    public void setMall(MallConfigBean mall) {
        this.mall = mall;
    }

    public KownledgeConfigBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeConfigBean knowledge) {
        this.knowledge = knowledge;
    }

    public void setUsePayPassword(boolean usePayPassword) {
        this.usePayPassword = usePayPassword;
    }

    /** Site settings: the points' name and whether rewarding is on. */
    public static class SiteBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private GoldNameBean gold_name;
        private RewardBean reward;
        private String about_url;
        /**
         * Plain boolean, so a missing key reads as false.
         */
        private boolean anonymous;

        public SiteBean() {
        }

        /**
         * Returns the nested bean itself, so a caller that changes it changes this config.
         */
        public GoldNameBean getGold_name() {
            return gold_name;
        }

        public void setGold_name(GoldNameBean gold_name) {
            this.gold_name = gold_name;
        }

        public RewardBean getReward() {
            return reward;
        }

        public void setReward(RewardBean reward) {
            this.reward = reward;
        }

        public String getAbout_url() {
            return about_url;
        }

        public void setAbout_url(String about_url) {
            this.about_url = about_url;
        }

        public boolean getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
        }
    }

    /** The points' display name and unit, e.g. "金币". */
    public static class GoldNameBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String unit;

        public GoldNameBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /** Whether rewarding is on; amounts are the offered reward options. */
    public static class RewardBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean status;
        /**
         * Kept as the raw text the server sends; splitting it into separate reward options is left
         * to callers.
         */
        private String amounts;

        public RewardBean() {
        }

        /**
         * hasStatus and getStatus return the same field; either name may be used, and both follow
         * setStatus.
         */
        public boolean hasStatus() {
            return status;
        }

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }
    }

    /** Points (currency) settings. */
    public static class CurrencyConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * recharge and cash are the points-side beans, distinct from WalletRechargeBean and
         * WalletCashBean under wallet.
         */
        private RechargeBean recharge;
        private CurrencySettingsBean settings;
        private CashBean cash;
        private String rule;

        public CurrencyConfigBean() {
        }

        public RechargeBean getRecharge() {
            return recharge;
        }

        public void setRecharge(RechargeBean recharge) {
            this.recharge = recharge;
        }

        public CurrencySettingsBean getSettings() {
            return settings;
        }

        public void setSettings(CurrencySettingsBean settings) {
            this.settings = settings;
        }

        public CashBean getCash() {
            return cash;
        }

        public void setCash(CashBean cash) {
            this.cash = cash;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }

    /** Whether recharging points is open, and its rule. */
    public static class RechargeBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean open;
        private String rule;

        public RechargeBean() {
        }

        /**
         * getOpen and isOpen are two names for the same open flag.
         */
        public boolean getOpen() {
            return open;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }

    /** rechargeratio: points per fen; rechargeoptions: comma-separated recharge options in fen. */
    public static class CurrencySettingsBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Starts at 1 rather than 0 so an instance built without this key still has a non-zero
         * ratio; the initializer applies because the object is made through its constructor.
         */
        private double rechargeratio = 1;
        private String rechargeoptions;
        /**
         * The four limits are longs that stay 0 when the server leaves them out; the class gives 0
         * no special meaning.
         */
        private long rechargemax;
        private long rechargemin;
        private long cashmax;
        private long cashmin;

        public CurrencySettingsBean() {
        }

        public double getRechargeratio() {
            return rechargeratio;
        }

        public void setRechargeratio(double rechargeratio) {
            this.rechargeratio = rechargeratio;
        }

        public String getRechargeoptions() {
            return rechargeoptions;
        }

        public void setRechargeoptions(String rechargeoptions) {
            this.rechargeoptions = rechargeoptions;
        }

        public long getRechargemax() {
            return rechargemax;
        }

        public void setRechargemax(long rechargemax) {
            this.rechargemax = rechargemax;
        }

        public long getRechargemin() {
            return rechargemin;
        }

        public void setRechargemin(long rechargemin) {
            this.rechargemin = rechargemin;
        }

        public long getCashmax() {
            return cashmax;
        }

        public void setCashmax(long cashmax) {
            this.cashmax = cashmax;
        }

        public long getCashmin() {
            return cashmin;
        }

        public void setCashmin(long cashmin) {
            this.cashmin = cashmin;
        }
    }

    /**
     * The points cash-out counterpart of RechargeBean, found under currency.cash: an open flag
     * readable through getOpen or isOpen, and a rule text.
     */
    public static class CashBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean open;
        private String rule;

        public CashBean() {
        }

        /**
         * Same pair of names over one field as in RechargeBean.
         */
        public boolean getOpen() {
            return open;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }

    /** Wallet settings: ratio and the recharge pay types (wechat, wx, alipay, ...). */
    public static class WalletConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Defaults to 100 for the same reason rechargeratio defaults to 1: an instance whose JSON
         * has no ratio key still carries a non-zero value instead of 0.
         */
        private int ratio = 100;
        private WalletRechargeBean recharge;
        private WalletCashBean cash;
        private String rule;

        public WalletConfigBean() {
        }

        public int getRatio() {
            return ratio;
        }

        public void setRatio(int ratio) {
            this.ratio = ratio;
        }

        public WalletRechargeBean getRecharge() {
            return recharge;
        }

        public void setRecharge(WalletRechargeBean recharge) {
            this.recharge = recharge;
        }

        public WalletCashBean getCash() {
            return cash;
        }

        public void setCash(WalletCashBean cash) {
            this.cash = cash;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }

    /**
     * The wallet recharge switch and the pay types that may be offered; types is null when absent.
     */
    public static class WalletRechargeBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean status;
        private String[] types;

        public WalletRechargeBean() {
        }

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        /**
         * Returns the stored array itself, not a copy, so changing its elements changes this bean.
         */
        public String[] getTypes() {
            return types;
        }

        public void setTypes(String[] types) {
            this.types = types;
        }
    }

    /**
     * Wallet cash-out switch, its allowed types, and min_amount, a long that is 0 when the server
     * omits it.
     */
    public static class WalletCashBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean status;
        private String[] types;
        private long min_amount;

        public WalletCashBean() {
        }

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        /**
         * Like WalletRechargeBean.getTypes, hands out the stored array.
         */
        public String[] getTypes() {
            return types;
        }

        public void setTypes(String[] types) {
            this.types = types;
        }

        public long getMin_amount() {
            return min_amount;
        }

        public void setMin_amount(long min_amount) {
            this.min_amount = min_amount;
        }
    }

    /** Feed settings: whether feeds can be rewarded and paid. */
    public static class FeedConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * reward has two getters, hasReward and getReward, over the one field; paycontrol and
         * limit are plain values that default to false and 0.
         */
        private boolean reward;
        private boolean paycontrol;
        private int limit;

        public FeedConfigBean() {
        }

        public boolean hasReward() {
            return reward;
        }

        public boolean getReward() {
            return reward;
        }

        public void setReward(boolean reward) {
            this.reward = reward;
        }

        public boolean getPaycontrol() {
            return paycontrol;
        }

        public void setPaycontrol(boolean paycontrol) {
            this.paycontrol = paycontrol;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }
    }

    /** Shop settings: the icon of the "all categories" entry. */
    public static class MallConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization of this bean with a non-null icon succeeds only if Avatar is
         * Serializable as well; otherwise it throws NotSerializableException.
         */
        private Avatar all_categories_icon;
        private boolean open;

        public MallConfigBean() {
        }

        public Avatar getAll_categories_icon() {
            return all_categories_icon;
        }

        public void setAll_categories_icon(Avatar all_categories_icon) {
            this.all_categories_icon = all_categories_icon;
        }

        public boolean getOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }

    /** Knowledge module settings. */
    public static class KownledgeConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * open and need_verified default to false and chapters_limit to 0 when absent; rule is
         * free text.
         */
        private boolean open;
        private boolean need_verified;
        private int chapters_limit;
        private String rule;

        public KownledgeConfigBean() {
        }

        public boolean getOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean getNeed_verified() {
            return need_verified;
        }

        public void setNeed_verified(boolean need_verified) {
            this.need_verified = need_verified;
        }

        public int getChapters_limit() {
            return chapters_limit;
        }

        public void setChapters_limit(int chapters_limit) {
            this.chapters_limit = chapters_limit;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }
}
