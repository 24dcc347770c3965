/*
 * Binds each page of the caller's own list of video dynamics (the constructor keeps that
 * reference, so the count follows whatever the list holds) with the Glide request manager it is
 * given. onBindViewHolder fills a PageHolder and fixes new click listeners on every bind; these
 * read the two listener fields at click time, so listeners set after binding still get the clicks.
 * The Glide preload methods work as a set: getPreloadItems picks a page whose cover exists,
 * getPreloadRequestBuilder loads that cover, and getPreloadSize gives the video's own size.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.widget.video.TSVideoPlayer;

import java.util.Collections;
import java.util.List;

/**
 * The pages of the short-video pager: a video dynamic each, its player set up with the video (not
 * started: the pager starts the one at rest), its cover, author, text, circle and counts. The
 * buttons down the side are actions by number (0 like, 1 reward, 2 comments, 3 share, 4 more,
 * 5 follow the author; the comment bar opens the comments as 2 does); the circle, the reach mark
 * and the close go to {@link OnClickEventListener}. It hands Glide the covers of the next pages to load ahead.
 */
public abstract class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.PageHolder>
        implements ListPreloader.PreloadModelProvider<DynamicDetailBean>, ListPreloader.PreloadSizeProvider<DynamicDetailBean> {

    /**
     * Of these callbacks, the adapter itself only calls onCatFollowClick, onReachClick and
     * onCloseClick; each click is dropped while no listener is set.
     */
    public interface OnClickEventListener {
        void onShareClicked(DynamicDetailBean shareBean);

        void onLikeClicked(DynamicDetailBean likedBean);

        void onCatFollowClick(CircleListBean topicBean);

        void onCommentClick(DynamicDetailBean currentBean);

        void onReachClick(DynamicDetailBean dynamicDetailBean);

        void onCloseClick();
    }

    /**
     * The int passed is an action number from ACTION_IDS, not the page's position.
     */
    public interface OnActionClickListener {
        void onActionClick(int position);
    }

    /**
     * The index in this array is the action number sent to onActionClick, so reordering it
     * renumbers the actions.
     */
    private static final int[] ACTION_IDS = {R.id.tv_video_like, R.id.tv_video_reward, R.id.tv_video_comment,
            R.id.tv_video_share, R.id.tv_video_more, R.id.tv_video_follow};
    /** The comment bar opens the comments too (where they are written). */
    private static final int ACTION_COMMENTS = 2;

    private final Context mContext;
    private final List<DynamicDetailBean> mDatas;
    private final RequestManager mGlide;
    /**
     * Both listeners may stay null; every click handler checks for that before calling.
     */
    private OnClickEventListener mOnClickEventListener;
    private OnActionClickListener mOnActionClickListener;

    public VideoListAdapter(Context context, List<DynamicDetailBean> datas, RequestManager glide) {
        mContext = context;
        mDatas = datas;
        mGlide = glide;
    }

    /**
     * @return the page the pager opened on
     */
    protected abstract int getInitialPosition();

    /**
     * @return the kind of list the videos came from
     */
    protected abstract String getSourceType();

    public void setOnClickEventListener(OnClickEventListener onClickEventListener) {
        mOnClickEventListener = onClickEventListener;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        mOnActionClickListener = onActionClickListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        DynamicDetailBean dynamic = mDatas.get(position);
        DynamicDetailBean.Video video = dynamic.getVideo();
        // The resource's URL wins over the video's own URL; a dynamic with no video gives a null
        // URL, so the player is still set up, just with nothing to play.
        String url = video == null ? null : video.getResource() != null ? video.getResource().getUrl() : video.getUrl();
        holder.player.setUp(url, true, dynamic.getFeed_content());
        // The player carries the adapter position of its page.
        holder.player.setPlayPosition(position);
        holder.player.setThumbImageView(holder.cover);
        String cover = coverOf(dynamic);
        // With no cover URL no Glide load is made for the cover view.
        if (cover != null) {
            mGlide.load(cover).into(holder.cover);
        }
        // With no author info the name is blank rather than null.
        holder.userName.setText(dynamic.getUserInfoBean() == null ? "" : dynamic.getUserInfoBean().getName());
        holder.content.setText(dynamic.getFeed_content());
        holder.like.setText(mContext.getString(R.string.video_list_like, dynamic.getFeed_digg_count()));
        holder.comment.setText(mContext.getString(R.string.video_list_comment, dynamic.getFeed_comment_count()));
        // Shows "followed" only when author info exists and isFollower is true; missing info
        // counts as not followed.
        holder.follow.setText(dynamic.getUserInfoBean() != null && dynamic.getUserInfoBean().isFollower()
                ? R.string.followed : R.string.follow);
        // An empty or null achieve_at means not yet reached; any text there shows the reached
        // label.
        holder.reach.setText(TextUtils.isEmpty(dynamic.getAchieve_at()) ? R.string.video_list_reach : R.string.video_list_reached);
        // Only the first topic is shown; a null or empty topic list hides the topic view.
        final CircleListBean topic = dynamic.getTopics() == null || dynamic.getTopics().isEmpty() ? null : dynamic.getTopics().get(0);
        holder.topic.setVisibility(topic == null ? View.GONE : View.VISIBLE);
        if (topic != null) {
            holder.topic.setText(topic.getName());
            holder.topic.setOnClickListener(v -> {
                if (mOnClickEventListener != null) {
                    mOnClickEventListener.onCatFollowClick(topic);
                }
            });
        }
        holder.reach.setOnClickListener(v -> {
            if (mOnClickEventListener != null) {
                mOnClickEventListener.onReachClick(dynamic);
            }
        });
        holder.close.setOnClickListener(v -> {
            if (mOnClickEventListener != null) {
                mOnClickEventListener.onCloseClick();
            }
        });
        // Like, comment and follow are both filled with text above and wired here as actions,
        // since their ids are in ACTION_IDS too.
        for (int i = 0; i < ACTION_IDS.length; i++) {
            // The loop index is copied to a final local so each lambda keeps its own action
            // number.
            final int action = i;
            holder.itemView.findViewById(ACTION_IDS[i]).setOnClickListener(v -> {
                if (mOnActionClickListener != null) {
                    mOnActionClickListener.onActionClick(action);
                }
            });
        }
        holder.commentInput.setOnClickListener(v -> {
            if (mOnActionClickListener != null) {
                mOnActionClickListener.onActionClick(ACTION_COMMENTS);
            }
        });
    }

    /**
     * Returns null when the dynamic has no video or the video has no cover, which callers use to
     * skip loading.
     */
    private static String coverOf(DynamicDetailBean dynamic) {
        DynamicDetailBean.Video video = dynamic.getVideo();
        return video == null || video.getCover() == null ? null : video.getCover().getUrl();
    }

    @Override
    public List<DynamicDetailBean> getPreloadItems(int position) {
        // Gives at most one item; positions outside the list give an empty list, and so do pages
        // without a cover, so getPreloadRequestBuilder never gets an item whose cover is null.
        return position >= 0 && position < mDatas.size() && coverOf(mDatas.get(position)) != null
                ? Collections.singletonList(mDatas.get(position)) : Collections.emptyList();
    }

    @Override
    public GenericRequestBuilder getPreloadRequestBuilder(DynamicDetailBean item) {
        return mGlide.load(coverOf(item));
    }

    @Override
    public int[] getPreloadSize(DynamicDetailBean item, int adapterPosition, int perItemPosition) {
        DynamicDetailBean.Video video = item.getVideo();
        // A missing video, or a width or height of zero or less, gives null; a 720 by 1280 video
        // gives {720, 1280}.
        return video == null || video.getWidth() <= 0 || video.getHeight() <= 0 ? null
                : new int[]{video.getWidth(), video.getHeight()};
    }

    /**
     * Looks up each view once per inflated page so binds reuse the references.
     */
    static class PageHolder extends RecyclerView.ViewHolder {
        final TSVideoPlayer player;
        final ImageView cover;
        final TextView userName;
        final TextView content;
        final TextView like;
        final TextView comment;
        final TextView follow;
        final TextView reach;
        final TextView topic;
        final TextView commentInput;
        final TextView close;

        PageHolder(View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.videoplayer);
            cover = itemView.findViewById(R.id.iv_video_cover);
            userName = itemView.findViewById(R.id.tv_video_user_name);
            content = itemView.findViewById(R.id.tv_video_content);
            like = itemView.findViewById(R.id.tv_video_like);
            comment = itemView.findViewById(R.id.tv_video_comment);
            follow = itemView.findViewById(R.id.tv_video_follow);
            reach = itemView.findViewById(R.id.tv_video_reach);
            topic = itemView.findViewById(R.id.tv_video_topic);
            commentInput = itemView.findViewById(R.id.tv_video_comment_input);
            close = itemView.findViewById(R.id.tv_video_close);
        }
    }
}
