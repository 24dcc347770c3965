/*
 * Binds one dynamic into a recycled row of a RecyclerView list. convert runs seven setters in
 * turn, and each writes both the shown and the hidden state of its part, because a reused holder
 * still carries the previous dynamic's views and click listeners. Clicks go to listeners stored by
 * the setters. Each click lambda reads the listener field and the holder's adapter position at tap
 * time, so a listener set after binding still gets the event, and positions stay right after rows
 * above move. Display flags are read only during convert, so changing one affects only rows bound
 * afterwards.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.comment.CommentBaseRecycleView;
import com.evratix.thinksnsplus.widget.comment.DynamicListCommentView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A row of a list of dynamics: the author (avatar, name, time, follow button), the text (cut after
 * a few lines, with "read all"), up to nine pictures (views siv_0 to siv_8), the send state of a
 * dynamic not sent yet, the newest comments, and the bar of actions (like, comment, views, more).
 * <p>
 * The positions handed to the listeners are adapter positions: they count the header rows of a
 * wrapping HeaderAndFooterWrapper.
 */
public class DynamicListBaseItem implements ItemViewDelegate<DynamicDetailBean> {

    /** Menu positions of {@link OnMenuItemClickLisitener}. */
    public static final int MENU_LIKE = 0;
    /**
     * MENU_COMMENT, MENU_REWARD and MENU_MORE are passed by bindMenu for the comment, reward and
     * more views of the bar, as MENU_LIKE is for the like view.
     */
    public static final int MENU_COMMENT = 1;
    public static final int MENU_REWARD = 2;
    public static final int MENU_MORE = 3;

    /** At most this many pictures are shown. */
    public static final int MAX_IMAGES = 9;
    /** Lines of text shown before "read all". */
    private static final int MAX_CONTENT_LINES = 6;
    /** Comments shown under a dynamic. */
    private static final int MAX_SHOWN_COMMENTS = 3;

    /**
     * Called with the picture's index in the dynamic's image list, which is always below
     * MAX_IMAGES, along with the row's holder.
     */
    public interface OnImageClickListener {
        /**
         * @param position the index of the picture tapped
         */
        void onImageClick(ViewHolder holder, DynamicDetailBean data, int position);
    }

    public interface OnMenuItemClickLisitener {
        /**
         * @param position          the adapter position of the row
         * @param menuLocalPisition MENU_LIKE, MENU_COMMENT, MENU_REWARD or MENU_MORE
         */
        void onMenuItemClick(View view, int position, int menuLocalPisition);
    }

    public interface OnReSendClickListener {
        /**
         * The send state of a dynamic that failed was tapped.
         *
         * @param position the adapter position of the row
         */
        void onReSendClick(int position);
    }

    /**
     * Called from the read-all view with the row's adapter position at tap time and its holder.
     */
    public interface OnReadAllTextClickListener {
        void onReadAllTextClick(int position, ViewHolder holder);
    }

    public interface OnLocationClickListener {
        void onLocationClick(String address, double latitude, double longitude);
    }

    /**
     * Called from the follow view with the adapter position at tap time and the dynamic captured
     * when the row was bound.
     */
    public interface OnItemUserFolloClickListener {
        void onUserFollowClick(int position, DynamicDetailBean data);
    }

    /**
     * Used for strings, colors and the comment TextViews built in setComments.
     */
    protected final Context mContext;
    private OnImageClickListener mOnImageClickListener;
    private OnUserInfoClickListener mOnUserInfoClickListener;
    private OnMenuItemClickLisitener mOnMenuItemClickLisitener;
    private OnReSendClickListener mOnReSendClickListener;
    private OnReadAllTextClickListener mOnReadAllTextClickListener;
    private OnItemUserFolloClickListener mOnItemUserFolloClickListener;
    protected DynamicListCommentView.OnCommentClickListener mOnCommentClickListener;
    protected CommentBaseRecycleView.OnCommentStateClickListener<DynamicCommentBean> mOnCommentStateClickListener;
    protected TextViewUtils.OnSpanTextClickListener mOnSpanTextClickListener;
    protected OnLocationClickListener mOnLocationClickListener;
    /**
     * By default the comment list and the knowledge tag show, and the follow button and the reward
     * stay hidden, until a setter changes them.
     */
    private boolean mShowCommentList = true;
    private boolean mShowFollowButton;
    private boolean mShowReward;
    private boolean mShowKownTag = true;

    public DynamicListBaseItem(Context context) {
        this.mContext = context;
    }

    /**
     * Each setter replaces the previous listener. Null is allowed, since every click checks the
     * field for null before calling it.
     */
    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    public void setOnUserInfoClickListener(OnUserInfoClickListener onUserInfoClickListener) {
        mOnUserInfoClickListener = onUserInfoClickListener;
    }

    public void setOnMenuItemClickLisitener(OnMenuItemClickLisitener onMenuItemClickLisitener) {
        mOnMenuItemClickLisitener = onMenuItemClickLisitener;
    }

    public void setOnReSendClickListener(OnReSendClickListener onReSendClickListener) {
        mOnReSendClickListener = onReSendClickListener;
    }

    public void setOnReadAllTextClickListener(OnReadAllTextClickListener onReadAllTextClickListener) {
        mOnReadAllTextClickListener = onReadAllTextClickListener;
    }

    public void setOnCommentClickListener(DynamicListCommentView.OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    public void setOnCommentStateClickListener(CommentBaseRecycleView.OnCommentStateClickListener<DynamicCommentBean> onCommentStateClickListener) {
        mOnCommentStateClickListener = onCommentStateClickListener;
    }

    public void setOnSpanTextClickListener(TextViewUtils.OnSpanTextClickListener onSpanTextClickListener) {
        mOnSpanTextClickListener = onSpanTextClickListener;
    }

    public void setOnLocationClickListener(OnLocationClickListener onLocationClickListener) {
        mOnLocationClickListener = onLocationClickListener;
    }

    public void setOnItemUserFolloClickListener(OnItemUserFolloClickListener onItemUserFolloClickListener) {
        mOnItemUserFolloClickListener = onItemUserFolloClickListener;
    }

    /**
     * @param showCommentList whether the newest comments show under the dynamic
     */
    public void setShowCommentList(boolean showCommentList) {
        mShowCommentList = showCommentList;
    }

    /**
     * @param showFollowButton whether a follow button shows for authors the user does not follow
     */
    public void setShowFollowButton(boolean showFollowButton) {
        // Even when true, the button stays hidden for the user's own dynamics, for an author with
        // no user info and for an author already followed.
        mShowFollowButton = showFollowButton;
    }

    /**
     * @param showKownTag whether a dynamic about a knowledge or a goods names it above its text
     */
    public void setShowKownTag(boolean showKownTag) {
        // False hides only the knowledge and goods tags; a Q&A topic tag still shows.
        mShowKownTag = showKownTag;
    }

    /**
     * @param showReward whether the bar offers a reward
     */
    public void setShowReward(boolean showReward) {
        // Only hides or shows the reward view; its click is bound either way.
        mShowReward = showReward;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.dynamic_item_list;
    }

    /**
     * Every dynamic that has a server id or a local key (a blank bean is a placeholder row of
     * another delegate).
     */
    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // A local dynamic not yet sent has no id but does have feed_mark, so this row still draws
        // it.
        return item != null && (item.getId() != null || item.getFeed_mark() != null);
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamic, int position) {
        setUser(holder, dynamic);
        setTag(holder, dynamic);
        setContent(holder, dynamic);
        setImages(holder, dynamic);
        setSendState(holder, dynamic);
        setComments(holder, dynamic);
        setToolbar(holder, dynamic);
    }

    protected void setUser(ViewHolder holder, DynamicDetailBean dynamic) {
        UserInfoBean user = dynamic.getUserInfoBean();
        UserAvatarView avatar = holder.getView(R.id.iv_dynamic_avatar);
        ImageUtils.loadCircleUserHeadPic(user, avatar);
        // The user may be null here. The name then falls back to empty, and avatar and name taps
        // do nothing, because the click checks the user again.
        holder.setText(R.id.tv_dynamic_name, user == null || user.getName() == null ? "" : user.getName());
        holder.setText(R.id.tv_dynamic_time, TimeUtils.getTimeFriendlyNormal(dynamic.getCreated_at()));
        View.OnClickListener openUser = v -> {
            if (mOnUserInfoClickListener != null && dynamic.getUserInfoBean() != null) {
                mOnUserInfoClickListener.onUserInfoClick(dynamic.getUserInfoBean());
            }
        };
        avatar.setOnClickListener(openUser);
        holder.getView(R.id.tv_dynamic_name).setOnClickListener(openUser);

        TextView follow = holder.getView(R.id.tv_dynamic_follow);
        // The boxed user id is unboxed against the user's own id. A dynamic without user_id is
        // never counted as the user's own.
        boolean mine = dynamic.getUser_id() != null && dynamic.getUser_id() == AppApplication.getMyUserId();
        boolean showFollow = mShowFollowButton && user != null && !mine && !user.isFollower();
        follow.setVisibility(showFollow ? View.VISIBLE : View.GONE);
        // The listener is set even when the button is gone. The dynamic passed is the one bound
        // now, while the position is read at tap time.
        follow.setOnClickListener(v -> {
            if (mOnItemUserFolloClickListener != null) {
                mOnItemUserFolloClickListener.onUserFollowClick(holder.getAdapterPosition(), dynamic);
            }
        });
    }

    /**
     * The knowledge, goods or Q&A topic the dynamic is about, when there is one.
     */
    protected void setTag(ViewHolder holder, DynamicDetailBean dynamic) {
        TextView tag = holder.getView(R.id.tv_dynamic_tag);
        String text = null;
        // Tags are tried in the order knowledge, goods, Q&A topic, and the first with a non-empty
        // title wins. For example, a dynamic with both a knowledge and a topic shows the knowledge
        // tag, or the topic tag when mShowKownTag is false.
        if (mShowKownTag && dynamic.getKnowledge() != null && !TextUtils.isEmpty(dynamic.getKnowledge().getTitle())) {
            text = mContext.getString(R.string.dynamic_tag_knowledge, dynamic.getKnowledge().getTitle());
        } else if (mShowKownTag && dynamic.getCommodity() != null && !TextUtils.isEmpty(dynamic.getCommodity().getTitle())) {
            text = mContext.getString(R.string.dynamic_tag_goods, dynamic.getCommodity().getTitle());
        } else if (dynamic.getQATopicListBean() != null && !TextUtils.isEmpty(dynamic.getQATopicListBean().getTitle())) {
            text = mContext.getString(R.string.dynamic_tag_topic, dynamic.getQATopicListBean().getTitle());
        }
        // Empty text is still set when the tag is hidden, so a reused row does not keep the last
        // tag.
        tag.setVisibility(text == null ? View.GONE : View.VISIBLE);
        tag.setText(text == null ? "" : text);
    }

    protected void setContent(ViewHolder holder, DynamicDetailBean dynamic) {
        TextView content = holder.getView(R.id.tv_dynamic_content);
        TextView readAll = holder.getView(R.id.tv_dynamic_read_all);
        String text = dynamic.getFeed_content();
        content.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        content.setText(text == null ? "" : text);
        content.setMaxLines(MAX_CONTENT_LINES);
        // Hidden first, so a reused row does not show the previous dynamic's read-all while the
        // check below waits for layout.
        readAll.setVisibility(View.GONE);
        // Posted so it runs after the text is laid out; before that, getLayout() can be null and
        // the line count 0.
        content.post(() -> {
            // && binds tighter than ||: the text counts as cut if its last shown line is
            // ellipsized, or if more than MAX_CONTENT_LINES lines are counted.
            boolean cut = content.getLayout() != null && content.getLineCount() > 0
                    && content.getLayout().getEllipsisCount(content.getLineCount() - 1) > 0
                    || content.getLineCount() > MAX_CONTENT_LINES;
            readAll.setVisibility(cut ? View.VISIBLE : View.GONE);
        });
        readAll.setOnClickListener(v -> {
            if (mOnReadAllTextClickListener != null) {
                mOnReadAllTextClickListener.onReadAllTextClick(holder.getAdapterPosition(), holder);
            }
        });
    }

    protected void setImages(ViewHolder holder, DynamicDetailBean dynamic) {
        List<DynamicDetailBean.ImagesBean> images = dynamic.getImages();
        // Pictures past the ninth are not shown, and a null list counts as none.
        int count = images == null ? 0 : Math.min(images.size(), MAX_IMAGES);
        holder.getView(R.id.ll_dynamic_images).setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        int[] rows = {R.id.ll_dynamic_images_row_0, R.id.ll_dynamic_images_row_1, R.id.ll_dynamic_images_row_2};
        // Row r shows when it holds a picture, that is when r * 3 < count. With 4 pictures, rows 0
        // and 1 show (0 and 3 are below 4) and row 2 is gone.
        for (int row = 0; row < rows.length; row++) {
            holder.getView(rows[row]).setVisibility(row * 3 < count ? View.VISIBLE : View.GONE);
        }
        for (int i = 0; i < MAX_IMAGES; i++) {
            ImageView imageView = holder.getView(imageViewId(i));
            if (i >= count) {
                // i / 3 * 3 is the first index of i's row. If that row shows, the empty cell stays
                // INVISIBLE to keep its width in the grid; otherwise it is GONE. With 4 pictures,
                // cells 4 and 5 are invisible and cells 6 to 8 are gone. The listener is cleared
                // so a reused cell does not open an old picture.
                imageView.setVisibility(i / 3 * 3 < count ? View.INVISIBLE : View.GONE);
                imageView.setOnClickListener(null);
                continue;
            }
            DynamicDetailBean.ImagesBean image = images.get(i);
            imageView.setVisibility(View.VISIBLE);
            String url = !TextUtils.isEmpty(image.getImgUrl()) ? image.getImgUrl() : image.getUrl();
            ImageUtils.loadImageDefault(imageView, url);
            // A Java lambda needs an effectively final local, which the loop counter is not, so
            // the index is copied first.
            final int index = i;
            imageView.setOnClickListener(v -> {
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.onImageClick(holder, dynamic, index);
                }
            });
        }
    }

    /**
     * The id of the i-th picture view (siv_0 ... siv_8).
     */
    public static int imageViewId(int index) {
        // Index 8, and any index outside 0 to 8 including negative ones, falls to the default and
        // gives siv_8; setImages only passes 0 to 8.
        switch (index) {
            case 0:
                return R.id.siv_0;
            case 1:
                return R.id.siv_1;
            case 2:
                return R.id.siv_2;
            case 3:
                return R.id.siv_3;
            case 4:
                return R.id.siv_4;
            case 5:
                return R.id.siv_5;
            case 6:
                return R.id.siv_6;
            case 7:
                return R.id.siv_7;
            default:
                return R.id.siv_8;
        }
    }

    protected void setSendState(ViewHolder holder, DynamicDetailBean dynamic) {
        TextView state = holder.getView(R.id.tv_dynamic_send_state);
        boolean sent = dynamic.getId() != null && dynamic.getId() > 0;
        // A dynamic with a positive server id counts as sent whatever its state. Example: with id
        // null and state SEND_ERROR, the row shows the fail text and a tap goes to onReSendClick;
        // any other unsent state shows the sending text with no click.
        if (sent || dynamic.getState() == DynamicDetailBean.SEND_SUCCESS) {
            state.setVisibility(View.GONE);
            // Clearing the listener keeps a reused row from resending a dynamic it no longer
            // shows.
            state.setOnClickListener(null);
            return;
        }
        state.setVisibility(View.VISIBLE);
        boolean failed = dynamic.getState() == DynamicDetailBean.SEND_ERROR;
        state.setText(failed ? R.string.dynamic_send_fail : R.string.dynamic_sending);
        state.setOnClickListener(failed ? v -> {
            if (mOnReSendClickListener != null) {
                mOnReSendClickListener.onReSendClick(holder.getAdapterPosition());
            }
        } : null);
    }

    protected void setComments(ViewHolder holder, DynamicDetailBean dynamic) {
        LinearLayout container = holder.getView(R.id.ll_dynamic_comments);
        // Cleared on every bind, since the holder may still carry TextViews from the previous
        // dynamic.
        container.removeAllViews();
        List<DynamicCommentBean> comments = dynamic.getComments();
        if (!mShowCommentList || comments == null || comments.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // New TextViews are made on each bind for at most the first three comments in list order;
        // with five comments, the first three show.
        for (int i = 0; i < comments.size() && i < MAX_SHOWN_COMMENTS; i++) {
            TextView line = new TextView(mContext);
            line.setTextColor(ContextCompat.getColor(mContext, R.color.dynamic_text_main));
            line.setText(commentLine(mContext, comments.get(i)));
            container.addView(line);
        }
    }

    /**
     * One comment as a line: "name：text", or "name 回复 other：text", with the send state.
     */
    public static String commentLine(Context context, DynamicCommentBean comment) {
        String name = comment.getCommentUser() == null || comment.getCommentUser().getName() == null
                ? "" : comment.getCommentUser().getName();
        String content = comment.getComment_content() == null ? "" : comment.getComment_content();
        // The reply form is used only when the reply user is present and reply_to_user_id is
        // positive. Otherwise the plain form is used, even if a reply user is set.
        String line = comment.getReplyUser() != null && comment.getReply_to_user_id() > 0
                ? context.getString(R.string.dynamic_comment_reply_format, name, comment.getReplyUser().getName(), content)
                : context.getString(R.string.dynamic_comment_line_format, name, content);
        // Only a sending or failed comment gets a suffix; any other state leaves the line as
        // formatted.
        if (comment.getState() == DynamicCommentBean.SEND_ING) {
            line += context.getString(R.string.dynamic_comment_sending_suffix);
        } else if (comment.getState() == DynamicCommentBean.SEND_ERROR) {
            line += context.getString(R.string.dynamic_comment_fail_suffix);
        }
        return line;
    }

    protected void setToolbar(ViewHolder holder, DynamicDetailBean dynamic) {
        TextView like = holder.getView(R.id.tv_dynamic_like);
        // The counts and the like color come from the bean on each bind, so once a list changes
        // has_digg or the counts and refreshes, the bar shows the new values.
        like.setText(mContext.getString(R.string.dynamic_like_format, ConvertUtils.numberConvert(dynamic.getFeed_digg_count())));
        like.setTextColor(ContextCompat.getColor(mContext, dynamic.isHas_digg() ? R.color.dynamic_liked : R.color.dynamic_text_light));
        holder.setText(R.id.tv_dynamic_comment,
                mContext.getString(R.string.dynamic_comment_format, ConvertUtils.numberConvert(dynamic.getFeed_comment_count())));
        holder.setText(R.id.tv_dynamic_view,
                mContext.getString(R.string.dynamic_view_format, ConvertUtils.numberConvert(dynamic.getFeed_view_count())));
        // Hidden when rewards are off but still bound below; a GONE view receives no taps.
        holder.getView(R.id.tv_dynamic_reward).setVisibility(mShowReward ? View.VISIBLE : View.GONE);
        bindMenu(holder, like, MENU_LIKE);
        bindMenu(holder, holder.getView(R.id.tv_dynamic_comment), MENU_COMMENT);
        bindMenu(holder, holder.getView(R.id.tv_dynamic_reward), MENU_REWARD);
        bindMenu(holder, holder.getView(R.id.tv_dynamic_more), MENU_MORE);
    }

    /**
     * The view passed to the listener is the one tapped. The position counts the header rows of a
     * wrapping adapter.
     */
    private void bindMenu(ViewHolder holder, View view, int menu) {
        view.setOnClickListener(v -> {
            if (mOnMenuItemClickLisitener != null) {
                mOnMenuItemClickLisitener.onMenuItemClick(v, holder.getAdapterPosition(), menu);
            }
        });
    }
}
