package com.evratix.thinksnsplus.widget.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

import java.util.List;

/**
 * The circles a dynamic was posted in, under the dynamic of a list: one line per circle with its
 * name and a follow button ("+ 关注" / "已关注"). Tapping a name opens that circle, unless the
 * {@link OnTopicClickListener} declines; the circle of the screen showing the list is passed on as
 * where the user came from.
 */
public class DynamicListCircleView extends LinearLayout {

    /** The circle screen and the keys of its arguments (CircleDetailActivity, CircleDetailFragment). */
    private static final String CIRCLE_DETAIL_ACTIVITY = "com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity";
    private static final String TOPIC_TO_KEY = "topic_to";
    private static final String TOPIC_FROM_KEY = "topic_from";
    private static final String TOPIC_IS_CREATE_KEY = "topic_is_create";

    public interface OnCircleFollowClickLisenter {
        /**
         * The follow button of the circle was tapped; the bean still holds the state before it.
         */
        void onCircleFollowClick(CircleListBean circle);
    }

    public interface OnTopicClickListener {
        /**
         * @return true to open the circle, false when the screen handled the tap itself
         */
        boolean onTopicClick(CircleListBean data);

        /**
         * @return the id of the circle the list belongs to, or null
         */
        Long onTopicClickFrom();
    }

    private OnCircleFollowClickLisenter mOnCircleFollowClickLisenter;
    private OnTopicClickListener mOnTopicClickListener;

    public DynamicListCircleView(Context context) {
        this(context, null);
    }

    public DynamicListCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Shows one line per circle; the view hides itself when there is none.
     */
    public void setData(List<CircleListBean> circles) {
        removeAllViews();
        if (circles == null || circles.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        for (CircleListBean circle : circles) {
            if (circle != null) {
                addView(createLine(circle));
            }
        }
    }

    private LinearLayout createLine(final CircleListBean circle) {
        Context context = getContext();
        int padding = getResources().getDimensionPixelSize(R.dimen.ts_base_spacing_normal) / 2;
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(HORIZONTAL);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.setPadding(0, padding, 0, padding);

        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        name.setTextColor(ContextCompat.getColor(context, R.color.comment_widget_name));
        name.setSingleLine(true);
        name.setText(circle.getName() == null ? "" : circle.getName());
        line.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        final TextView follow = new TextView(context);
        follow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        follow.setPadding(padding, 0, 0, 0);
        showFollowState(follow, circle);
        line.addView(follow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        name.setOnClickListener(v -> {
            boolean open = mOnTopicClickListener == null || mOnTopicClickListener.onTopicClick(circle);
            if (open) {
                Long from = mOnTopicClickListener == null ? null : mOnTopicClickListener.onTopicClickFrom();
                openCircle(circle.getId(), from);
            }
        });
        follow.setOnClickListener(v -> {
            if (mOnCircleFollowClickLisenter != null) {
                mOnCircleFollowClickLisenter.onCircleFollowClick(circle);
                showFollowState(follow, circle);
            }
        });
        return line;
    }

    private void openCircle(Long circleId, Long fromCircleId) {
        if (circleId == null) {
            return;
        }
        Context context = getContext();
        Intent intent = new Intent();
        intent.setClassName(context, CIRCLE_DETAIL_ACTIVITY);
        intent.putExtra(TOPIC_TO_KEY, circleId.longValue());
        if (fromCircleId != null) {
            intent.putExtra(TOPIC_FROM_KEY, fromCircleId.longValue());
        }
        intent.putExtra(TOPIC_IS_CREATE_KEY, false);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void showFollowState(TextView follow, CircleListBean circle) {
        boolean followed = circle.getHas_followed();
        follow.setText(followed ? R.string.comment_widget_followed : R.string.comment_widget_follow);
        follow.setTextColor(ContextCompat.getColor(getContext(),
                followed ? R.color.comment_widget_light : R.color.comment_widget_name));
    }

    public void setOnCircleFollowClickLisenter(OnCircleFollowClickLisenter onCircleFollowClickLisenter) {
        mOnCircleFollowClickLisenter = onCircleFollowClickLisenter;
    }

    public void setOnTopicClickListener(OnTopicClickListener onTopicClickListener) {
        mOnTopicClickListener = onTopicClickListener;
    }
}
