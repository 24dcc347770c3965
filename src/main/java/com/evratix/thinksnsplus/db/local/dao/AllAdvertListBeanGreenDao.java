package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.AllAdverListBeanDao;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the advert spaces (AllAdverListBean, table ALL_ADVER_LIST_BEAN) together with
 * their adverts, which live in REAL_ADVERT_LIST_BEAN through {@link #databaseModule}. Every space
 * read from here comes with its adverts set (getMRealAdvertListBeen, never null); saving a space
 * replaces its adverts.
 * <p>
 * Built by AdvertDaoFactory; AdvertDaoMembersInjector sets databaseModule.
 */
public class AllAdvertListBeanGreenDao extends CommonCacheImpl<AllAdverListBean> {

    /** Space of the launch-screen adverts (what getBootAdverts returns). */
    public static final String SPACE_BOOT = "boot";
    /** Space of the adverts above the QA topic list. */
    public static final String SPACE_QA_TOPIC = "qa:topic:top";
    /** Space of the adverts on the goods detail page. */
    public static final String SPACE_GOODS_DETAIL = "goods:detail";
    /** Space of the banner on top of the shop's goods list. */
    public static final String SPACE_GOODS_TOP = "goods:list:top";

    /**
     * Keeps the adverts of the spaces. Set by AdvertDaoMembersInjector; made on first use when
     * nobody set it.
     */
    AdvertDatabaseModule databaseModule;

    private final Application mApplication;

    public AllAdvertListBeanGreenDao(Application context) {
        super(context);
        mApplication = context;
    }

    @Override
    protected AbstractDao<AllAdverListBean, Long> getDao() {
        return getDaoSession().getAllAdverListBeanDao();
    }

    private AdvertDatabaseModule getDatabaseModule() {
        if (databaseModule == null) {
            databaseModule = new AdvertDatabaseModule(mApplication);
        }
        return databaseModule;
    }

    /**
     * The launch-screen adverts, or null when none are stored.
     */
    public AllAdverListBean getAllAdvertListBean() {
        return getAdvertBySpace(SPACE_BOOT);
    }

    /**
     * The adverts above the QA topic list, or null.
     */
    public AllAdverListBean getQATopicAdvert() {
        return getAdvertBySpace(SPACE_QA_TOPIC);
    }

    /**
     * The goods detail page adverts, or null.
     */
    public AllAdverListBean getGoodsDetailAdvert() {
        return getAdvertBySpace(SPACE_GOODS_DETAIL);
    }

    /**
     * The shop banner adverts (top of the goods list), or null.
     */
    public AllAdverListBean getAllAdvertList() {
        return getAdvertBySpace(SPACE_GOODS_TOP);
    }

    /**
     * The stored space with this name, its adverts set; null when there is none.
     */
    public AllAdverListBean getAdvertBySpace(String space) {
        if (space == null) {
            return null;
        }
        List<AllAdverListBean> list = getDao().queryBuilder()
                .where(AllAdverListBeanDao.Properties.Space.eq(space))
                .limit(1)
                .list();
        return list.isEmpty() ? null : attachAdverts(list.get(0));
    }

    /**
     * Stores the launch-screen adverts. A bean without a space is taken as the boot space; it
     * replaces the boot adverts stored before.
     */
    public void saveAllAdvertListBean(AllAdverListBean allAdverListBean) {
        if (allAdverListBean == null) {
            return;
        }
        if (allAdverListBean.getSpace() == null) {
            allAdverListBean.setSpace(SPACE_BOOT);
        }
        insertOrReplace(allAdverListBean);
    }

    /**
     * Stores the space and replaces its adverts with the bean's list. A space without an id takes
     * the id of the stored space of the same name, if any. Returns the space's row id.
     */
    @Override
    public long insertOrReplace(AllAdverListBean data) {
        if (data == null) {
            return -1;
        }
        final long[] rowId = new long[1];
        getDaoSession().runInTx(() -> rowId[0] = saveWithAdverts(data));
        return rowId[0];
    }

    @Override
    public long saveSingleData(AllAdverListBean data) {
        return insertOrReplace(data);
    }

    @Override
    public void updateSingleData(AllAdverListBean data) {
        insertOrReplace(data);
    }

    @Override
    public void saveMultiData(List<AllAdverListBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        getDaoSession().runInTx(() -> {
            for (AllAdverListBean bean : list) {
                if (bean != null) {
                    saveWithAdverts(bean);
                }
            }
        });
    }

    private long saveWithAdverts(AllAdverListBean data) {
        if (data.getId() == null && data.getSpace() != null) {
            List<AllAdverListBean> same = getDao().queryBuilder()
                    .where(AllAdverListBeanDao.Properties.Space.eq(data.getSpace()))
                    .limit(1)
                    .list();
            if (!same.isEmpty()) {
                data.setId(same.get(0).getId());
            }
        }
        long rowId = getDao().insertOrReplace(data);
        AdvertDatabaseModule adverts = getDatabaseModule();
        adverts.deleteBySpaceId(rowId);
        List<RealAdvertListBean> list = data.getMRealAdvertListBeen();
        if (list != null && !list.isEmpty()) {
            for (RealAdvertListBean advert : list) {
                if (advert != null) {
                    advert.setSpace_id(rowId);
                }
            }
            adverts.saveMultiData(list);
        }
        return rowId;
    }

    @Override
    public AllAdverListBean getSingleDataFromCache(Long key) {
        return attachAdverts(super.getSingleDataFromCache(key));
    }

    @Override
    public List<AllAdverListBean> getMultiDataFromCache() {
        List<AllAdverListBean> list = new ArrayList<>(super.getMultiDataFromCache());
        for (AllAdverListBean bean : list) {
            attachAdverts(bean);
        }
        return list;
    }

    @Override
    public void deleteSingleCache(Long key) {
        if (key == null) {
            return;
        }
        getDaoSession().runInTx(() -> {
            getDatabaseModule().deleteBySpaceId(key);
            getDao().deleteByKey(key);
        });
    }

    @Override
    public void deleteSingleCache(AllAdverListBean data) {
        if (data != null) {
            deleteSingleCache(data.getId());
        }
    }

    /**
     * Deletes every space and every advert.
     */
    @Override
    public void clearTable() {
        getDaoSession().runInTx(() -> {
            getDatabaseModule().clearTable();
            getDao().deleteAll();
        });
    }

    private AllAdverListBean attachAdverts(AllAdverListBean bean) {
        if (bean != null && bean.getId() != null) {
            bean.setMRealAdvertListBeen(getDatabaseModule().getAdvertsBySpaceId(bean.getId()));
        }
        return bean;
    }
}
