/*
 * Contract for reading application-wide configuration and system data, such as tags, locations,
 * cities, gifts, feed types, circle and theme configs, notification settings, app versions and
 * exchange counts, plus sending feedback. Most lookups return an rx Observable for the caller to
 * subscribe to. checkUserIsImHelper and getBootstrappersInfoFromLocal answer synchronously, while
 * getBootstrappersInfoFromServer and getFindConfig return nothing.
 */
package com.evratix.thinksnsplus.data.source.repository.contract;

import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.FindConfigBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.LocationContainerBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.shop.ExchangeGoodsCountBean;

import java.util.List;

import rx.Observable;

/**
 * @Describe 任何应用的系统常量/变量等数据都得通过这个仓库
 */

public interface ISystemRepository {

    /**
     * 获取时下话题列表
     */
    Observable<List<TagCategoryBean>> getAllTags();

    /**
     * get Location info
     *
     * @param location
     * @return
     */
    Observable<List<LocationContainerBean>> searchLocation(String location);

    /**
     * 检测用户是否是 IM 助手
     *
     * @param userId
     */
    boolean checkUserIsImHelper(long userId);

    /**
     * 从服务器获取系统配置
     */
    void getBootstrappersInfoFromServer();

    /**
     * 获取城市联动配置
     *
     * @return
     */
    Observable<List<String>> getHoCity();

    /**
     * Returns nothing, so a caller that needs a FindConfigBean value has to use
     * getFindConfigWithResult, which hands one back through an Observable.
     */
    void getFindConfig();

    Observable<FindConfigBean> getFindConfigWithResult();

    /**
     * 获取钱包礼物列表
     */
    Observable<List<GiftBean>> getGiftListInfos();

    /**
     * 获取圈子相关参数
     */
    Observable<CircleConfigBean> getCircleConfigInfos();

    /**
     * 获取海圈子发帖类型
     */
    Observable<CircleConfigBean> getSeaThemeConfigInfos();

    /**
     * 获取主题配置
     */
    Observable<CircleConfigBean> getThemeConfigInfos();

    /**
     * 系统反馈
     * @return
     */
    Observable<Object> systemFeedback(String content, long image_id);

    /**
     * 获取动态类型
     * @return
     */
    Observable<List<FeedTypeBean>> getFeedTypes();

    /**
     * 获取本地缓存参数
     */
    SystemConfigBean getBootstrappersInfoFromLocal();

    /**
     * Emits a list of AppVersionBean entries rather than a single one, so callers choose which
     * entry to use and must handle an empty list.
     */
    Observable<List<AppVersionBean>> getAppNewVersion();

    /**
     * 获取推送设置
     *
     * @return
     */
    Observable<NotifationConfigBean> getNotifacationSettings();

    /**
     * 修改推送设置
     *
     * @return
     */
    Observable<Object> setNotifacationSettings(Boolean comment, Boolean like, Boolean follow,
                                               Boolean fans, Boolean system, Boolean pageOpen);

    /**
     * 获取商城商品兑换数量
     * @return
     */
    Observable<ExchangeGoodsCountBean> getExchangeGoodsCount();
}
