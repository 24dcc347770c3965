package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.widget.comment.DynamicListCircleView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A text dynamic posted in circles: the base row and the circles ("#name"), which open the circle
 * when the listener agrees. In the list of one circle ({@link #getDynamicType()} not empty) that
 * circle itself is left out of the row.
 */
public class DynamicTopicItem extends DynamicListBaseItem {

    private final DynamicListCircleView.OnTopicClickListener mOnTopicClickListener;

    public DynamicTopicItem(Context context, DynamicListCircleView.OnTopicClickListener onTopicClickListener) {
        super(context);
        mOnTopicClickListener = onTopicClickListener;
    }

    /**
     * @return the type of the list this row is in; empty for the general lists
     */
    protected String getDynamicType() {
        return "";
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_topic;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        return DynamicItemKind.of(item) == DynamicItemKind.TOPIC;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamic, int position) {
        super.convert(holder, dynamic, position);
        Long from = mOnTopicClickListener == null ? null : mOnTopicClickListener.onTopicClickFrom();
        List<CircleListBean> circles = new ArrayList<>();
        if (dynamic.getTopics() != null) {
            for (CircleListBean circle : dynamic.getTopics()) {
                boolean ownCircle = !TextUtils.isEmpty(getDynamicType()) && from != null && from.equals(circle.getId());
                if (!ownCircle) {
                    circles.add(circle);
                }
            }
        }
        DynamicListCircleView circleView = holder.getView(R.id.dlcv_dynamic_topics);
        circleView.setOnTopicClickListener(mOnTopicClickListener);
        circleView.setData(circles);
    }
}
