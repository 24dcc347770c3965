/*
 * Binds one row of the QA topic list. Each row gets a participant count badge coloured by rank and
 * follow state, and a title that gains a hot-user name for the sea type. A row with a last reply
 * also shows that reply's author avatar, a clickable name and an optional link label, plus a
 * thumbnail taken from the reply's video cover or first image. The topicType given to the
 * constructor chooses the title suffix and is passed to the detail screen when the reply text is
 * tapped. Rows start after one header, which shifts the rank numbering.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.textview.CenterImageSpan;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TextRoundSpan;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class QATopicListAdapter extends CommonAdapter<QATopicListBean> {

    private String topicType;
    private int headPicSize;
    /**
     * Compiled once here and reused on every bind. It matches each tab, carriage return and line
     * feed.
     */
    private Pattern newlinePattern;

    public QATopicListAdapter(Context context, String topicType, int layoutId, List<QATopicListBean> datas) {
        super(context, layoutId, datas);
        this.topicType = topicType;
        // Used as both the width and the height of the resized thumbnail.
        this.headPicSize = (int) context.getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.headpic_for_notification_30dp);

        newlinePattern = Pattern.compile("(\t)|(\r)|(\n)");
    }

    @Override
    protected void convert(ViewHolder holder, QATopicListBean qaTopicListBean, int position) {
        FrameLayout flImageContainer = holder.getView(R.id.fl_image_contaienr);
        LinearLayout llContainerContent = holder.getView(R.id.ll_containerContent);
        TextView tvParticipatCount = holder.getView(R.id.tv_participat_count);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageView ivVideoIcon = holder.getView(R.id.iv_video_icon);
        UserAvatarView ivHeadIcon = holder.getView(R.id.iv_head_icon);


        //参与人数
        tvParticipatCount.setText(ConvertUtils.numberConvert((int) qaTopicListBean.getCounts().getFeeds()));
        //是在否关注
        boolean hasFollowed = qaTopicListBean.getHasFollwTheme() == null ? qaTopicListBean.isHasFollwSea() : qaTopicListBean.isHasFollwTheme();
        // When the theme follow flag is null, the sea flag decides. The rank is the adapter
        // position minus the header count. With one header, position 1 is rank 0 (red when
        // followed), position 2 is rank 1 (green), and rank 2 and every later rank use orange.
        // Rows that are not followed are always grey.
        switch (position - getHeaderCount()) {
            case 0:
                tvParticipatCount.setBackgroundResource(hasFollowed ? R.mipmap.img_bg_red : R.mipmap.img_bg_grey);
                break;
            case 1:
                tvParticipatCount.setBackgroundResource(hasFollowed ? R.mipmap.img_bg_green : R.mipmap.img_bg_grey);
                break;
            case 2:
                tvParticipatCount.setBackgroundResource(hasFollowed ? R.mipmap.img_bg_orange : R.mipmap.img_bg_grey);
                break;
            default:
                tvParticipatCount.setBackgroundResource(hasFollowed ? R.mipmap.img_bg_orange : R.mipmap.img_bg_grey);
        }
        //标题
        tvTitle.setText(qaTopicListBean.getTitle());

        // Only for the sea type with a non-empty hot list. The first hot user's name gets two
        // leading spaces, and the icon span covers index 1 to 2, the second space. For "Ann" the
        // text is "  Ann", with the icon between the leading space and the name.
        if ("qa_topic_type_sea".equals(topicType) && qaTopicListBean.getHotFeedByUser() != null && !qaTopicListBean.getHotFeedByUser().isEmpty()) {
            SpannableStringBuilder ssb = new SpannableStringBuilder("  "+qaTopicListBean.getHotFeedByUser().get(0).getUserInfoBean().getName());
            ssb.setSpan(new CenterImageSpan(mContext, R.mipmap.ico_h, 0), 1, 2, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.append(ssb);
        }
        //是否有用户最后回复
        boolean hasLastReply = qaTopicListBean.getLast_feed() != null && qaTopicListBean.getLast_feed().getUserInfoBean() != null;
        //是否有视频
        boolean hasVideo = qaTopicListBean.getLast_feed() != null && qaTopicListBean.getLast_feed().getVideo() != null;
        //是否有图片
        boolean hasImage = hasVideo || (qaTopicListBean.getLast_feed() != null && qaTopicListBean.getLast_feed().getImages() != null && !qaTopicListBean.getLast_feed().getImages()
                .isEmpty());
        // A last reply counts only when it has user info. The name and avatar below dereference
        // that user info, so they are reached only here.
        if (hasLastReply) {
            llContainerContent.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            // throttleFirst drops further taps within one second of a handled tap, so a fast
            // double tap opens the detail screen only once.
            RxView.clicks(tvContent)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> onContentClick(tvContent, qaTopicListBean, aVoid));

            //最后回复人头像
            ivHeadIcon.setVisibility(View.VISIBLE);
            ImageUtils.loadUserHead(qaTopicListBean.getLast_feed().getUserInfoBean(), ivHeadIcon, false);

            //最后回复人昵称：最后回复内容

            String content = qaTopicListBean.getLast_feed().getFeed_content();
            // An empty reply text is replaced by a video or image placeholder string. Video is
            // checked first, and with neither the text stays empty.
            if (TextUtils.isEmpty(content)) {
                if (hasVideo) {
                    content = tvContent.getResources().getString(R.string.video_list_null_content);
                } else if (hasImage) {
                    content = tvContent.getResources().getString(R.string.image_list_null_content);
                } else {
                    content = "";
                }
            }


            if (content.contains("http") || content.contains("https")) {
                content = content.replaceAll("<{0,1}((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[#a-zA-Z0-9\\&%_\\./-~-]*)?>{0,1}",
                        "\u7f51\u9875\u94fe\u63a5");
                content = newlinePattern.matcher(content).replaceAll("");   // 去回车
                content = content.replaceAll(" +", " ");   // 去多余空格
            }
            // The author's name and a full-width colon are put in front of the text. The name link
            // built below matches this name text.
            String contentWithName = qaTopicListBean.getLast_feed().getUserInfoBean().getName() + "：" + content;
            tvContent.setText(contentWithName);
            // 设置链接
            List<Link> links = buildLinks(qaTopicListBean.getLast_feed().getUserInfoBean(), qaTopicListBean.getLast_feed().getFeed_content(), contentWithName);
            ConvertUtils.stringLinkConvert(tvContent, links, false);
        } else {
            // With no reply the content container is removed from the layout, while the text and
            // avatar stay INVISIBLE.
            llContainerContent.setVisibility(View.GONE);
            tvContent.setVisibility(View.INVISIBLE);
            ivHeadIcon.setVisibility(View.INVISIBLE);
        }

        // hasImage is also true for a video, because the video's cover fills the same image slot.
        // The play icon is shown only for a video.
        flImageContainer.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        ivVideoIcon.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        if (hasImage) {
            // The video cover's vendor and URL are used first. Otherwise the reply's first image
            // is used.
            String imageParam = hasVideo ? qaTopicListBean.getLast_feed().getVideo().getCover().getVendor() : qaTopicListBean
                    .getLast_feed().getImages().get(0).getVendor();
            String imageUrl = hasVideo ? qaTopicListBean.getLast_feed().getVideo().getCover().getUrl() : qaTopicListBean
                    .getLast_feed()
                    .getImages().get(0).getUrl();
            // The image is requested resized to a headPicSize by headPicSize square.
            ImageUtils.loadImageDefault(ivImage, ImageUtils.getImageResizeUrl(imageParam, imageUrl, headPicSize, headPicSize, 100));
        }
    }

    /**
     * Opens the detail screen with this adapter's topicType and the tapped bean. The Void click
     * value is ignored.
     */
    private void onContentClick(TextView tvContent, QATopicListBean qaTopicListBean, Void v) {
        QATopicDetailActivity.start(tvContent.getContext(), topicType, qaTopicListBean);
    }

    /**
     * Always returns the author-name link, drawn bold in colorW1, which opens the author's
     * personal center. A second link on the label text is added only when the shown text contains
     * that label.
     */
    private List<Link> buildLinks(final UserInfoBean userInfoBean, String realContentText, String contentWithName) {

        List<Link> links = new ArrayList<>();
        // 设置 发布者姓名的点击事件
        Link linkMeta = new Link(userInfoBean.getName())
                .setTextColor(ContextCompat.getColor(mContext, R.color.colorW1))
                .setBold(true)
                .setOnClickListener((Link.OnClickListener) clickedText -> onUserNameClick(userInfoBean, clickedText))
                .setUnderlined(false);
        links.add(linkMeta);

        // 设置网址点击事件
        if (contentWithName.contains("\u7f51\u9875\u94fe\u63a5")) {
            // The listener keeps the unmodified feed content, while the view shows only the
            // replacement text.
            linkMeta = new Link("\u7f51\u9875\u94fe\u63a5")
                    .setTextColor(ContextCompat.getColor(mContext, R.color.themeColor))
                    .setOnClickListener((Link.OnClickListener) clickedText -> onWebLinkClick(clickedText, realContentText))
                    .setOnLongClickListener((Link.OnLongClickListener) clickedText -> {
                    })
                    .setUnderlined(false);
            links.add(linkMeta);
        }
        return links;
    }

    /**
     * 设置圆角背景
     *
     * @param tvText          显示文字控件
     * @param backGroudHeight 设置高度
     * @param backGroudWidth  设置宽度
     * @param text            文字
     */
    private void setRoundTextSpan(TextView tvText, int backGroudHeight, int backGroudWidth, String text) {
        tvText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        SpannableString spannableString = new SpannableString(text);
        TextRoundSpan textRoundSpan = new TextRoundSpan(1, backGroudWidth + 10);
        spannableString.setSpan(textRoundSpan, 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvText.setMaxLines(2);
        tvText.setEllipsize(TextUtils.TruncateAt.END);
        tvText.setText(spannableString);
    }

    /**
     * The clicked text is ignored. The user bean captured when the link was built decides whose
     * personal center opens.
     */
    private void onUserNameClick(UserInfoBean userInfoBean, String clickedText) {
        openUserCenter(userInfoBean);
    }

    /**
     * Opens the first web address of the reply's own text; the label shown in its place is not an
     * address.
     */
    private void onWebLinkClick(String clickedText, String realContentText) {
        java.util.regex.Matcher matcher = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[#a-zA-Z0-9\\&%_\\./-~-]*)?")
                .matcher(realContentText == null ? "" : realContentText);
        if (matcher.find()) {
            CustomWEBActivity.startToWEBActivity(mContext, matcher.group());
        }
    }

    /**
     * 跳转到动态详情
     */
    private void openDynamicDetail(UserNoticeBean digedBean, int position) {
        Bundle bundle = new Bundle();
        // Only the feed id is passed on, under the key "source_id". The position argument is not
        // read.
        bundle.putLong("source_id", digedBean.getData().getFeed().getId());
        Intent intent = new Intent(mContext, DynamicDetailActivity.class);
        intent.putExtras(bundle);
        this.mContext.startActivity(intent);
    }

    /**
     * 跳转到个人中心
     */
    private void openUserCenter(UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(mContext, userInfoBean);
    }

    /**
     * Fixed at one header, so convert treats adapter position 1 as the first rank. Subclasses can
     * override this to shift the rank numbering.
     */
    protected int getHeaderCount() {
        return 1;
    }
}
