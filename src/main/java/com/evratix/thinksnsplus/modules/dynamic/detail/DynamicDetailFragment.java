/*
 * Shows one dynamic as the list header, its comments below, and a bar with like, comment, collect
 * and reward. A dynamic passed in the arguments is drawn at once; otherwise initData asks the
 * presenter for cached data, and the presenter reports back through initDynamicDetail,
 * updateDynamicState and dynamicHasBeenDeleted. Those calls, and each comment page, end in
 * showDynamic, which redraws everything from mCurrentDynamic and mDeleted. Reply state lives in
 * mReplyUserId, from the row tapped until the comment is sent.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.Toll;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.modules.atuser.AtUserActivity;
import com.evratix.thinksnsplus.modules.atuser.AtUserListFragment;
import com.evratix.thinksnsplus.modules.dynamic.detail.dig_list.DigListActivity;
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 动态详情
 * <p>
 * The dynamic (the list's header) over its comments, newest first, and the bar to like, comment
 * and collect it. Opened with the dynamic ({@link DynamicDetailActivity#BUNDLE_DETAIL_DATA}, shown
 * at once, then read again) or with its id alone ({@link DynamicDetailActivity#BUNDLE_SOURCE_ID}).
 * A tap on a comment of another user replies to it, on one's own offers to delete it; a comment
 * that failed is sent again when its state is tapped; "@" typed in a comment opens the @-picker
 * (AtUserActivity). The author deletes the dynamic from the toolbar, another user reports it there
 * (ReportActivity) or rewards its author with gifts from the bar. A picture opens the viewer. The
 * like count opens the users who liked it (DigListActivity).
 */
public class DynamicDetailFragment extends TSListFragment<DynamicDetailContract.Presenter, DynamicCommentBean>
        implements DynamicDetailContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * The dynamic being shown; null until it is given or loaded, and every header click checks it
     * before use.
     */
    private DynamicDetailBean mCurrentDynamic;
    /**
     * Set when the presenter reports the dynamic gone; it hides the content and disables the bar
     * while the last dynamic object stays kept.
     */
    private boolean mDeleted;
    /**
     * Makes the jump to the comments happen once only, on the first fresh page.
     */
    private boolean mLookCommentDone;
    /**
     * The user the next comment replies to; 0 means a plain comment.
     */
    private long mReplyUserId;

    private View mHeader;
    private TextView mTvLike;
    private TextView mTvComment;
    private TextView mTvCollect;
    private TextView mTvReward;

    public static DynamicDetailFragment newInstance(Bundle args) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.dynamic_fragment_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dynamic_detail_title);
    }

    @Override
    protected boolean setUseShadowView() {
        return true;
    }

    @Override
    protected boolean setUseInputCommentView() {
        return true;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean showNoMoreData() {
        return false;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0.5f;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicCommentBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        adapter.addItemViewDelegate(new CommentItem());
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The header is inflated into the list through the wrapper, while the bar buttons live in
        // the fragment's own layout, hence the two lookups.
        mHeader = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_detail_header, mRvList, false);
        mHeaderAndFooterWrapper.addHeaderView(mHeader);
        mTvLike = rootView.findViewById(R.id.tv_dynamic_detail_like);
        mTvComment = rootView.findViewById(R.id.tv_dynamic_detail_comment);
        mTvCollect = rootView.findViewById(R.id.tv_dynamic_detail_collect);
        // These listeners call mPresenter directly, so they rely on the presenter being injected
        // before the user can tap.
        mTvLike.setOnClickListener(v -> mPresenter.handleLike());
        mTvComment.setOnClickListener(v -> openCommentInput(0, null));
        mTvCollect.setOnClickListener(v -> mPresenter.handleCollect());
        mTvReward = rootView.findViewById(R.id.tv_dynamic_detail_reward);
        mTvReward.setOnClickListener(v -> showRewardPopup());
        mHeader.findViewById(R.id.tv_dynamic_detail_follow).setOnClickListener(v -> {
            if (mCurrentDynamic != null) {
                mPresenter.handleFollowUser(mCurrentDynamic.getUserInfoBean());
            }
        });
        View.OnClickListener openAuthor = v -> {
            if (mCurrentDynamic != null && mCurrentDynamic.getUserInfoBean() != null) {
                PersonalCenterFragment.startToPersonalCenter(getActivity(), mCurrentDynamic.getUserInfoBean());
            }
        };
        mHeader.findViewById(R.id.tv_dynamic_detail_dig_count).setOnClickListener(v -> {
            if (mCurrentDynamic != null && !mDeleted) {
                DigListActivity.start(getActivity(), mCurrentDynamic);
            }
        });
        mHeader.findViewById(R.id.iv_dynamic_detail_avatar).setOnClickListener(openAuthor);
        mHeader.findViewById(R.id.tv_dynamic_detail_name).setOnClickListener(openAuthor);
        if (mIlvComment != null) {
            mIlvComment.setEtContentHint(getString(R.string.dynamic_input_hint));
            mIlvComment.setOnAtTriggerListener(() -> AtUserActivity.startFromFragment(this));
        }
        if (mToolbarRight != null) {
            mToolbarRight.setText(R.string.dynamic_menu_delete);
            // The toolbar button stays hidden until showDynamic has a dynamic to act on.
            mToolbarRight.setVisibility(View.GONE);
        }
        DynamicDetailBean given = getArguments() == null ? null
                : (DynamicDetailBean) getArguments().getParcelable(DynamicDetailActivity.BUNDLE_DETAIL_DATA);
        if (given != null) {
            initDynamicDetail(given);
        } else {
            // With nothing passed in, this draws the empty state: no content, bar disabled,
            // toolbar hidden.
            showDynamic();
        }
    }

    /**
     * The stored dynamic and the drafts of its comments show first when the dynamic was not
     * given; the server is asked next.
     */
    @Override
    protected void initData() {
        if (mCurrentDynamic == null && mPresenter != null) {
            // Runs only when no dynamic was passed in and the presenter exists, and before
            // super.initData starts the server request.
            mPresenter.requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
        super.initData();
    }

    // ---------------------------------------------------------------- DynamicDetailContract.View

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return mCurrentDynamic;
    }

    @Override
    public long getSourceId() {
        // The loaded dynamic's id wins; otherwise the id from the arguments, and 0 when there are
        // neither arguments nor a dynamic.
        if (mCurrentDynamic != null && mCurrentDynamic.getId() != null) {
            return mCurrentDynamic.getId();
        }
        return getArguments() == null ? 0 : getArguments().getLong(DynamicDetailActivity.BUNDLE_SOURCE_ID);
    }

    @Override
    public void initDynamicDetail(DynamicDetailBean dynamic) {
        mCurrentDynamic = dynamic;
        // A dynamic that arrives clears any earlier deleted mark.
        mDeleted = false;
        showDynamic();
    }

    @Override
    public void updateDynamicState() {
        showDynamic();
    }

    @Override
    public void dynamicHasBeenDeleted() {
        mDeleted = true;
        showDynamic();
    }

    @Override
    public void onNetResponseSuccess(List<DynamicCommentBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Redrawn after each page so the comment title and the no-comment label match the new
        // list.
        showDynamic();
        boolean lookComment = getArguments() != null && getArguments().getBoolean(DynamicDetailActivity.BUNDLE_LOOK_COMMENT_MORE);
        if (!isLoadMore && lookComment && !mLookCommentDone && mRvList != null) {
            mLookCommentDone = true;
            // The first comment sits right after the headers, so with one header it scrolls to
            // position 1; only a fresh page opened with BUNDLE_LOOK_COMMENT_MORE does this.
            mRvList.scrollToPosition(getHeaderCount());
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The title is recounted after the base refresh, since the list size feeds the count.
        showCommentTitle();
    }

    /**
     * Comments page by the id of the last comment the server sent.
     */
    @Override
    protected Long getMaxId(List<DynamicCommentBean> data) {
        // Scans from the end and skips ids that are null or not positive; for ids [90, 80, null]
        // the next page starts after 80, and a list with no usable id falls back to the default.
        for (int i = data.size() - 1; i >= 0; i--) {
            Long id = data.get(i).getComment_id();
            if (id != null && id > 0) {
                return id;
            }
        }
        return TSListFragment.DEFAULT_PAGE_MAX_ID;
    }

    // ---------------------------------------------------------------- the dynamic

    private boolean isMine(DynamicDetailBean dynamic) {
        // False for a null dynamic or a dynamic with no user id, so such a dynamic offers report
        // rather than delete.
        return dynamic != null && dynamic.getUser_id() != null && dynamic.getUser_id() == AppApplication.getMyUserId();
    }

    /**
     * Draws the header and the bar from the current dynamic.
     */
    private void showDynamic() {
        if (mHeader == null) {
            return;
        }
        DynamicDetailBean dynamic = mCurrentDynamic;
        // Content is shown only for a known dynamic that is not marked deleted; otherwise the bar
        // is disabled and the header keeps only the deleted label.
        boolean shown = dynamic != null && !mDeleted;
        mHeader.findViewById(R.id.tv_dynamic_detail_deleted).setVisibility(mDeleted ? View.VISIBLE : View.GONE);
        mHeader.findViewById(R.id.tv_dynamic_detail_content).setVisibility(shown ? View.VISIBLE : View.GONE);
        mHeader.findViewById(R.id.tv_dynamic_detail_dig_count).setVisibility(shown ? View.VISIBLE : View.GONE);
        mHeader.findViewById(R.id.tv_dynamic_detail_counts).setVisibility(shown ? View.VISIBLE : View.GONE);
        mHeader.findViewById(R.id.tv_dynamic_detail_comment_title).setVisibility(shown ? View.VISIBLE : View.GONE);
        mTvLike.setEnabled(shown);
        mTvComment.setEnabled(shown);
        mTvCollect.setEnabled(shown);
        // The author cannot reward their own dynamic.
        mTvReward.setEnabled(shown && !isMine(dynamic));
        if (mToolbarRight != null) {
            mToolbarRight.setVisibility(shown ? View.VISIBLE : View.GONE);
            // The same toolbar button means delete for the author and report for everyone else;
            // setRightClick makes the same choice.
            mToolbarRight.setText(isMine(dynamic) ? R.string.dynamic_menu_delete : R.string.report);
        }
        LinearLayout images = mHeader.findViewById(R.id.ll_dynamic_detail_images);
        if (!shown) {
            // Clears old pictures, so a dynamic deleted while on screen leaves no images behind.
            images.removeAllViews();
            showCommentTitle();
            return;
        }
        UserInfoBean user = dynamic.getUserInfoBean();
        ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) mHeader.findViewById(R.id.iv_dynamic_detail_avatar));
        ((TextView) mHeader.findViewById(R.id.tv_dynamic_detail_name)).setText(user == null || user.getName() == null ? "" : user.getName());
        ((TextView) mHeader.findViewById(R.id.tv_dynamic_detail_time)).setText(TimeUtils.getTimeFriendlyNormal(dynamic.getCreated_at()));
        TextView follow = mHeader.findViewById(R.id.tv_dynamic_detail_follow);
        // No follow button on one's own dynamic or when the author is unknown.
        follow.setVisibility(user != null && !isMine(dynamic) ? View.VISIBLE : View.GONE);
        follow.setText(user != null && user.isFollower() ? R.string.dynamic_followed : R.string.dynamic_follow);

        TextView tag = mHeader.findViewById(R.id.tv_dynamic_detail_tag);
        String tagText = null;
        // Only one tag is shown, in this order: knowledge, then commodity, then topic; a tag with
        // an empty title counts as absent.
        if (dynamic.getKnowledge() != null && !TextUtils.isEmpty(dynamic.getKnowledge().getTitle())) {
            tagText = getString(R.string.dynamic_tag_knowledge, dynamic.getKnowledge().getTitle());
        } else if (dynamic.getCommodity() != null && !TextUtils.isEmpty(dynamic.getCommodity().getTitle())) {
            tagText = getString(R.string.dynamic_tag_goods, dynamic.getCommodity().getTitle());
        } else if (dynamic.getQATopicListBean() != null && !TextUtils.isEmpty(dynamic.getQATopicListBean().getTitle())) {
            tagText = getString(R.string.dynamic_tag_topic, dynamic.getQATopicListBean().getTitle());
        }
        tag.setVisibility(tagText == null ? View.GONE : View.VISIBLE);
        tag.setText(tagText == null ? "" : tagText);

        TextView content = mHeader.findViewById(R.id.tv_dynamic_detail_content);
        content.setText(dynamic.getFeed_content() == null ? "" : dynamic.getFeed_content());
        content.setVisibility(TextUtils.isEmpty(dynamic.getFeed_content()) ? View.GONE : View.VISIBLE);
        showImages(images, dynamic.getImages());
        ((TextView) mHeader.findViewById(R.id.tv_dynamic_detail_dig_count)).setText(getString(R.string.dynamic_detail_dig_count,
                ConvertUtils.numberConvert(dynamic.getFeed_digg_count())));
        ((TextView) mHeader.findViewById(R.id.tv_dynamic_detail_counts)).setText(getString(R.string.dynamic_detail_counts,
                ConvertUtils.numberConvert(dynamic.getFeed_comment_count()),
                ConvertUtils.numberConvert(dynamic.getFeed_view_count())));

        // Like and collect each switch both label and color from the dynamic's flags, so a state
        // change only needs showDynamic again.
        mTvLike.setText(dynamic.isHas_digg() ? R.string.dynamic_detail_liked : R.string.dynamic_detail_like);
        mTvLike.setTextColor(ContextCompat.getColor(requireContext(), dynamic.isHas_digg() ? R.color.dynamic_liked : R.color.dynamic_text_light));
        mTvCollect.setText(dynamic.isHas_collect() ? R.string.dynamic_detail_collected : R.string.dynamic_detail_collect);
        mTvCollect.setTextColor(ContextCompat.getColor(requireContext(), dynamic.isHas_collect() ? R.color.dynamic_theme : R.color.dynamic_text_light));
        showCommentTitle();
    }

    /**
     * The pictures, one under the other at the width of the screen; a tap opens them in the viewer
     * (which asks for a paid picture to be bought).
     */
    private void showImages(LinearLayout container, List<DynamicDetailBean.ImagesBean> images) {
        // The container is rebuilt from scratch on every redraw.
        container.removeAllViews();
        if (images == null) {
            return;
        }
        int gap = getResources().getDimensionPixelSize(R.dimen.dynamic_spacing_small);
        List<ImageBean> pictures = new ArrayList<>();
        for (DynamicDetailBean.ImagesBean image : images) {
            ImageBean picture = new ImageBean();
            picture.setUrl(image.getUrl());
            picture.setImgUrl(image.getImgUrl());
            picture.setVendor(image.getVendor());
            picture.setWidth(image.getWidth());
            picture.setHeight(image.getHeight());
            // Each picture carries the dynamic's id and its toll fields, so the viewer can handle
            // paid pictures.
            picture.setFeed_id(mCurrentDynamic.getId());
            Toll toll = new Toll();
            toll.setPaid(image.isPaid());
            toll.setToll_money(image.getAmount());
            toll.setToll_type_string(image.getType());
            toll.setPaid_node(image.getPaid_node());
            picture.setToll(toll);
            pictures.add(picture);
            ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundResource(R.drawable.dynamic_shape_image_placeholder);
            // With a known width and height the view wraps the image at full width; otherwise it
            // takes the fixed banner height so it does not collapse before loading.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    image.getWidth() > 0 && image.getHeight() > 0 ? LinearLayout.LayoutParams.WRAP_CONTENT
                            : getResources().getDimensionPixelSize(R.dimen.dynamic_banner_height));
            params.topMargin = gap;
            container.addView(imageView, params);
            // Each view captures its own index into the shared pictures list, which is complete by
            // the time of any tap; tapping the third picture opens the viewer at index 2.
            int index = pictures.size() - 1;
            imageView.setOnClickListener(v -> GalleryActivity.start(getActivity(), index, pictures, null));
            // The image URL is used when present, otherwise the plain url.
            ImageUtils.loadImageDefault(imageView, !TextUtils.isEmpty(image.getImgUrl()) ? image.getImgUrl() : image.getUrl());
        }
    }

    private void showCommentTitle() {
        if (mHeader == null) {
            return;
        }
        // The larger of the server's count and the rows held, e.g. a count of 12 with 15 rows
        // including drafts shows 15; with no dynamic it is just the row count.
        int count = mCurrentDynamic == null ? mListDatas.size() : Math.max(mCurrentDynamic.getFeed_comment_count(), mListDatas.size());
        ((TextView) mHeader.findViewById(R.id.tv_dynamic_detail_comment_title)).setText(getString(R.string.dynamic_detail_comment_title, count));
        // The no-comment label appears only for a shown, non-deleted dynamic with an empty list.
        mHeader.findViewById(R.id.tv_dynamic_detail_no_comment).setVisibility(
                mListDatas.isEmpty() && mCurrentDynamic != null && !mDeleted ? View.VISIBLE : View.GONE);
    }

    /**
     * The author deletes the dynamic (after confirming), another user reports it.
     */
    @Override
    protected void setRightClick() {
        if (isMine(mCurrentDynamic)) {
            // Deletion goes through a confirm popup; report is skipped when handleTouristControl
            // returns true.
            showDeleteTipPopupWindow(getString(R.string.dynamic_delete_tip), () -> mPresenter.deleteDynamic(), true);
        } else if (mCurrentDynamic != null && !mPresenter.handleTouristControl()) {
            ReportActivity.startReportActivity(getActivity(), new ReportResourceBean(mCurrentDynamic.getUserInfoBean(),
                    String.valueOf(mCurrentDynamic.getId()), null, null, mCurrentDynamic.getFeed_content(), ReportType.DYNAMIC));
        }
    }

    /**
     * The gifts of the site: the reward button takes those chosen (a gift tapped again counts once
     * more) and gives their points to the author.
     */
    private void showRewardPopup() {
        // Does nothing with no dynamic or when handleTouristControl returns true; the popup gets
        // the presenter and the dynamic id.
        if (mCurrentDynamic == null || mPresenter.handleTouristControl()) {
            return;
        }
        RewardPopWindwow.showForDynamic(getActivity(), mPresenter, mCurrentDynamic.getId());
    }

    // ---------------------------------------------------------------- comments

    private void openCommentInput(long replyUserId, String replyUserName) {
        // No input for an unknown or deleted dynamic, or when handleTouristControl returns true.
        if (mCurrentDynamic == null || mDeleted || mPresenter.handleTouristControl()) {
            return;
        }
        mReplyUserId = replyUserId;
        if (mIlvComment != null) {
            // The hint names the user being replied to only when there is both a positive id and a
            // name; otherwise it shows the plain hint.
            mIlvComment.setEtContentHint(replyUserId > 0 && replyUserName != null
                    ? getString(R.string.dynamic_reply_hint, replyUserName) : getString(R.string.dynamic_input_hint));
        }
        showCommentView(true);
    }

    /**
     * The user picked in the @-picker (opened by typing "@" in the comment) is mentioned there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying an @-user extra is appended, whatever its request code.
        UserInfoBean user = data == null ? null : data.getParcelableExtra(AtUserListFragment.RESULT_AT_USER);
        if (user != null && mIlvComment != null) {
            mIlvComment.appendAt(user.getName());
        }
    }

    @Override
    public void onSendClick(View v, String text) {
        // The reply id is read before it is reset, so this comment keeps its target and the next
        // comment starts as a plain one.
        long replyUserId = mReplyUserId;
        showCommentView(false);
        mReplyUserId = 0;
        mPresenter.sendComment(replyUserId, text);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        int index = position - getHeaderCount();
        if (index < 0 || index >= mListDatas.size()) {
            return;
        }
        final DynamicCommentBean comment = mListDatas.get(index);
        // A failed comment is resent on tap; the user's own comment offers deletion; any other
        // comment starts a reply to its writer.
        if (comment.getState() == DynamicCommentBean.SEND_ERROR) {
            mPresenter.reSendComment(comment);
        } else if (comment.getUser_id() == AppApplication.getMyUserId()) {
            showDeleteTipPopupWindow(getString(R.string.dynamic_comment_delete_tip),
                    () -> mPresenter.deleteComment(comment, mListDatas.indexOf(comment)), true);
        } else {
            openCommentInput(comment.getUser_id(),
                    comment.getCommentUser() == null ? null : comment.getCommentUser().getName());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * A comment row: the writer, the time, the text (with the user replied to) and the send state.
     */
    private class CommentItem implements ItemViewDelegate<DynamicCommentBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.dynamic_item_comment;
        }

        @Override
        public boolean isForViewType(DynamicCommentBean item, int position) {
            // Every comment uses this one row type.
            return true;
        }

        @Override
        public void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
            UserInfoBean user = comment.getCommentUser();
            UserAvatarView avatar = holder.getView(R.id.iv_dynamic_comment_avatar);
            ImageUtils.loadCircleUserHeadPic(user, avatar);
            avatar.setOnClickListener(v -> {
                if (user != null) {
                    PersonalCenterFragment.startToPersonalCenter(getActivity(), user);
                }
            });
            holder.setText(R.id.tv_dynamic_comment_name, user == null || user.getName() == null ? "" : user.getName());
            holder.setText(R.id.tv_dynamic_comment_time, TimeUtils.getTimeFriendlyNormal(comment.getCreated_at()));
            String text = comment.getComment_content() == null ? "" : comment.getComment_content();
            // The reply prefix is added only when a positive reply id and the replied user's name
            // are both present.
            if (comment.getReply_to_user_id() > 0 && comment.getReplyUser() != null && comment.getReplyUser().getName() != null) {
                text = getString(R.string.dynamic_comment_reply_content, comment.getReplyUser().getName(), text);
            }
            holder.setText(R.id.tv_dynamic_comment_content, text);
            TextView state = holder.getView(R.id.tv_dynamic_comment_state);
            // Sending and failed comments show a state label; any other state hides it, so a
            // reused row loses an old label.
            if (comment.getState() == DynamicCommentBean.SEND_ING) {
                state.setVisibility(View.VISIBLE);
                state.setText(R.string.dynamic_sending);
            } else if (comment.getState() == DynamicCommentBean.SEND_ERROR) {
                state.setVisibility(View.VISIBLE);
                state.setText(R.string.dynamic_comment_state_fail);
            } else {
                state.setVisibility(View.GONE);
            }
        }
    }
}
