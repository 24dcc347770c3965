/*
 * Supplies the rows of a LimitScrollerView that cycles through ranked circles. setDatas replaces
 * the backing list, getCount reports its size, and getView inflates a new row per position showing
 * the circle's logo and a weekly-rank line. Taps on the name or the logo open that circle's detail
 * screen.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.home.find.FindFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleRankListAdapter implements LimitScrollerView.LimitScrollAdapter {

    private Context context;
    /**
     * Never reassigned, so it is never null. setDatas clears it and copies the caller's elements,
     * so later edits to the caller's list do not show here, and a null list makes addAll throw.
     */
    private List<CircleRankListBean> datas = new ArrayList<>();
    private String type;

    public CircleRankListAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    private void onItemClick(CircleRankListBean bean, Void t) {
        CircleDetailActivity.start(context, bean.getTopic().getId());
    }

    private void onAvatarClick(CircleRankListBean bean, Void t) {
        CircleDetailActivity.start(context, bean.getTopic().getId());
    }

    public void setDatas(List<CircleRankListBean> list) {
        datas.clear();
        datas.addAll(list);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public View getView(int position) {
        // A fresh row is inflated on every call, with no view reuse. The row's tag carries the
        // bean it shows.
        View view = LayoutInflater.from(context).inflate(R.layout.find_limit_mycircle_scroller_item, null, false);
        ImageView ivHead = view.findViewById(R.id.iv_head);
        TextView tvName = view.findViewById(com.youth.banner.R.id.tv_name);
        CircleRankListBean bean = datas.get(position);
        view.setTag(bean);
        // A missing logo becomes an empty URL rather than a null, so the image loader still gets a
        // string.
        ImageUtils.loadRoundImageDefault(ivHead, bean.getTopic().getLogo() == null ? "" : bean.getTopic().getLogo().getUrl(),
                context.getResources().getDimensionPixelSize(R.dimen.spacing_tiny),
                context.getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size),
                context.getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size));
        String name = bean.getTopic().getName();
        String prefixName;
        // Names longer than six characters are cut. For example, "ABCDEFGHIJ" becomes "ABCDEF...",
        // while "ABCDEF" is kept as is.
        if (name.length() > 6) {
            prefixName = name.substring(0, 6) + "...";
        } else {
            prefixName = name;
        }
        // The angle brackets mark the name and rank segments inside the string passed to
        // FindFragment.formatRankText, which builds the displayed text.
        tvName.setText(FindFragment.formatRankText("<" + prefixName + ">周榜排第 <" + bean.getRank() + "> 名"));

        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap opens one detail screen. Both the name and the logo lead to the same circle
        // id.
        RxView.clicks(tvName).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onItemClick(bean, aVoid));
        RxView.clicks(ivHead).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onAvatarClick(bean, aVoid));

        return view;
    }
}
