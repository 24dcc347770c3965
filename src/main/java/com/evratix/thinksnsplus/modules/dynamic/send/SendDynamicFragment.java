/*
 * Edits a dynamic before it is posted. It reads the SendDynamicDataBean from its arguments and
 * shows the text with a live character count and what the dynamic belongs to. Below that it shows
 * either the video cover or a three-column grid of picked pictures. mPhotos is the working list of
 * pictures: deletions and toll changes edit it, and on publish it is copied back into the bean
 * before the presenter's sendDynamic runs. mIsSending blocks a second publish and the discard
 * prompt until the presenter calls sendDynamicSuccess or sendDynamicFailure. updatePublishState
 * keeps the right toolbar button enabled only while nothing is sending and there is something to
 * post.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.Toll;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.dynamic.send.picture_toll.PictureTollActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.picture_toll.PictureTollFragment;
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 发布动态：输入文字（带字数），已选图片九宫格（点开预览，可删除）或视频封面；
 * 长按图片设置图片收费；显示动态属于的圈子/话题/商品/知识；"发布"上传并发出，未发出时返回需确认放弃
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View {

    /**
     * The same key SendDynamicActivity uses when it packs the bean into the intent.
     */
    public static final String BUNDLE_SEND_DYNAMIC_DATA = "send_dynamic_data";
    private static final int PHOTO_COLUMNS = 3;
    /**
     * Matched in onActivityResult so that results from the picture toll screen are told apart from
     * other results.
     */
    private static final int REQUEST_PICTURE_TOLL = 1001;

    private SendDynamicDataBean mDynamicData;
    /**
     * The working copy of the bean's pictures. The adapter, deletions and toll edits all act on
     * this list, and the bean sees it only at publish time.
     */
    private final List<ImageBean> mPhotos = new ArrayList<>();
    private EditText mEtContent;
    private TextView mTvCount;
    private TextView mTvBelong;
    private RecyclerView mRvPhotos;
    private View mFlVideo;
    private ImageView mIvVideoCover;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Set when publish starts and cleared by either presenter callback. While it is set, the
     * publish button is disabled and back skips the discard prompt.
     */
    private boolean mIsSending;

    public static SendDynamicFragment newInstance(Bundle bundle) {
        SendDynamicFragment fragment = new SendDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.send_dynamic_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.send_dynamic_publish);
    }

    @Override
    protected void initView(View rootView) {
        // Missing arguments or a missing bean fall back to a new text-only dynamic.
        if (getArguments() != null) {
            mDynamicData = getArguments().getParcelable(BUNDLE_SEND_DYNAMIC_DATA);
        }
        if (mDynamicData == null) {
            mDynamicData = new SendDynamicDataBean();
            mDynamicData.setDynamicType(SendDynamicDataBean.TEXT_ONLY_DYNAMIC);
        }
        // Copied into mPhotos, so removals change the bean only when setRightClick writes the list
        // back.
        if (mDynamicData.getDynamicPrePhotos() != null) {
            mPhotos.addAll(mDynamicData.getDynamicPrePhotos());
        }
        mEtContent = rootView.findViewById(R.id.et_send_dynamic_content);
        mTvCount = rootView.findViewById(R.id.tv_send_dynamic_count);
        mTvBelong = rootView.findViewById(R.id.tv_send_dynamic_belong);
        mRvPhotos = rootView.findViewById(R.id.rv_send_dynamic_photos);
        mFlVideo = rootView.findViewById(R.id.fl_send_dynamic_video);
        mIvVideoCover = rootView.findViewById(R.id.iv_send_dynamic_video_cover);

        // Fills the counter only, e.g. five characters typed shows the format with 5 and
        // maxLength.
        final int maxLength = getResources().getInteger(R.integer.send_dynamic_content_max_length);
        if (!TextUtils.isEmpty(mDynamicData.getFeedContent())) {
            mEtContent.setText(mDynamicData.getFeedContent());
            // Puts the cursor after any restored text.
            mEtContent.setSelection(mEtContent.length());
        }
        mTvCount.setText(getString(R.string.send_dynamic_count_format, mEtContent.length(), maxLength));
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvCount.setText(getString(R.string.send_dynamic_count_format, s.length(), maxLength));
                // Each edit re-checks whether publishing is allowed; clearing all text with no
                // pictures disables the button.
                updatePublishState();
            }
        });

        String belong = belongText();
        // When belongText returns null, the line is hidden.
        mTvBelong.setVisibility(TextUtils.isEmpty(belong) ? View.GONE : View.VISIBLE);
        mTvBelong.setText(belong);

        // A video dynamic gets no adapter, so mPhotoAdapter stays null and only the cover is
        // shown.
        if (mDynamicData.getDynamicType() == SendDynamicDataBean.VIDEO_TEXT_DYNAMIC) {
            mRvPhotos.setVisibility(View.GONE);
            mFlVideo.setVisibility(View.VISIBLE);
            String cover = mDynamicData.getVideoInfo() == null ? null : mDynamicData.getVideoInfo().getCover();
            ImageUtils.loadImageDefault(mIvVideoCover, cover);
        } else {
            mFlVideo.setVisibility(View.GONE);
            mRvPhotos.setLayoutManager(new GridLayoutManager(mActivity, PHOTO_COLUMNS));
            mPhotoAdapter = new PhotoAdapter();
            mRvPhotos.setAdapter(mPhotoAdapter);
            // An empty picture list hides the grid entirely.
            mRvPhotos.setVisibility(mPhotos.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Sets the first enabled state, since the text watcher fires only on later edits.
        updatePublishState();
    }

    /**
     * What the dynamic is posted to or about, e.g. "发布到圈子：摄影".
     */
    private String belongText() {
        // The first present item wins, checked in the order circle, topic, goods, knowledge; only
        // one of them is ever shown.
        if (mDynamicData.getCircleListBean() != null) {
            return getString(R.string.send_dynamic_belong_circle, mDynamicData.getCircleListBean().getName());
        }
        if (mDynamicData.getQaTopicListBean() != null) {
            return getString(R.string.send_dynamic_belong_topic, mDynamicData.getQaTopicListBean().getTitle());
        }
        if (mDynamicData.getGoodsBean() != null) {
            return getString(R.string.send_dynamic_belong_goods, mDynamicData.getGoodsBean().getTitle());
        }
        if (mDynamicData.getmKownledgeBean() != null) {
            return getString(R.string.send_dynamic_belong_kownledge, mDynamicData.getmKownledgeBean().getTitle());
        }
        return null;
    }

    /**
     * Whitespace-only text counts as empty. A video dynamic always counts as having content, even
     * with no text.
     */
    private boolean hasContent() {
        return mEtContent.getText().toString().trim().length() > 0 || !mPhotos.isEmpty()
                || mDynamicData.getDynamicType() == SendDynamicDataBean.VIDEO_TEXT_DYNAMIC;
    }

    /**
     * mToolbarRight can be null here, and then the enabled state is simply left unchanged.
     */
    private void updatePublishState() {
        if (mToolbarRight != null) {
            mToolbarRight.setEnabled(!mIsSending && hasContent());
        }
    }

    @Override
    protected void setRightClick() {
        // The same check as the button state, so a click that arrives while disabled or mid-send
        // does nothing.
        if (mIsSending || !hasContent()) {
            return;
        }
        // The flag is set and the button disabled before the presenter call, because the presenter
        // may call back with a failure right away.
        mIsSending = true;
        updatePublishState();
        DeviceUtils.hideSoftKeyboard(mActivity, mEtContent);
        // A copy is handed over, so later edits to mPhotos cannot change the list the presenter is
        // uploading.
        mDynamicData.setDynamicPrePhotos(new ArrayList<>(mPhotos));
        // The raw text is passed on; the presenter does the trimming.
        mPresenter.sendDynamic(mDynamicData, mEtContent.getText().toString());
    }

    @Override
    protected void setLeftClick() {
        onBackPressed();
    }

    /**
     * Leaving with something typed or picked asks first.
     */
    @Override
    public void onBackPressed() {
        // The prompt appears only when not sending and there is text or a picture; a video alone
        // does not prompt.
        if (!mIsSending && mEtContent != null
                && (mEtContent.getText().toString().trim().length() > 0 || !mPhotos.isEmpty())) {
            // On confirm the keyboard is hidden before the activity finishes.
            showDeleteTipPopupWindow(getString(R.string.send_dynamic_give_up), () -> {
                DeviceUtils.hideSoftKeyboard(mActivity, mEtContent);
                mActivity.finish();
            }, true);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void sendDynamicSuccess() {
        // Clears the flag before finishing, so the discard prompt cannot be triggered while
        // closing.
        mIsSending = false;
        mActivity.finish();
    }

    @Override
    public void sendDynamicFailure() {
        mIsSending = false;
        // Re-enables publishing if content is still there, letting the user try again.
        updatePublishState();
    }

    /**
     * Pictures may be priced unless the site turned paid feeds off.
     */
    private boolean canSetPictureToll() {
        // A missing config or a missing feed section allows tolls; only a feed whose
        // getPaycontrol() is false blocks them.
        return mSystemConfigBean == null || mSystemConfigBean.getFeed() == null || mSystemConfigBean.getFeed().getPaycontrol();
    }

    /**
     * The picture toll screen hands back the picture's new toll (null: free again).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, cancelled results and results without extras are ignored.
        if (requestCode != REQUEST_PICTURE_TOLL || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // A missing position reads as -1. Any index outside mPhotos, for example after pictures
        // were removed, is dropped.
        int position = data.getExtras().getInt(PictureTollFragment.BUNDLE_POSITION, -1);
        if (position < 0 || position >= mPhotos.size()) {
            return;
        }
        Toll toll = data.getExtras().getParcelable(PictureTollFragment.BUNDLE_TOLL);
        // A null toll makes the picture free again; the item is rebound so the toll mark updates.
        mPhotos.get(position).setToll(toll);
        mPhotoAdapter.notifyItemChanged(position);
    }

    /**
     * Guards against getAdapterPosition returning -1 when the holder is no longer bound.
     */
    private void removePhoto(int position) {
        if (position < 0 || position >= mPhotos.size()) {
            return;
        }
        mPhotos.remove(position);
        // Everything is rebound because the later items shift down one position.
        mPhotoAdapter.notifyDataSetChanged();
        mRvPhotos.setVisibility(mPhotos.isEmpty() ? View.GONE : View.VISIBLE);
        updatePublishState();
    }

    /**
     * The picked pictures; a tap shows them full screen, the corner mark takes one out.
     */
    private class PhotoAdapter extends RecyclerView.Adapter<PhotoHolder> {

        @NonNull
        @Override
        public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PhotoHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.send_dynamic_item_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
            ImageBean photo = mPhotos.get(position);
            ImageUtils.loadImageDefault(holder.mIvPhoto, photo.getImgUrl());
            // Positions are read at click time, not bind time, so taps stay correct after a
            // removal; the gallery gets a copy of the list.
            holder.mIvPhoto.setOnClickListener(v ->
                    GalleryActivity.start(mActivity, holder.getAdapterPosition(), new ArrayList<>(mPhotos), null));
            holder.mIvDelete.setOnClickListener(v -> removePhoto(holder.getAdapterPosition()));
            // A long press prices the picture, where the site lets feeds be paid.
            holder.mIvPhoto.setOnLongClickListener(v -> {
                if (!canSetPictureToll()) {
                    return false;
                }
                // The current position goes to the toll screen and comes back in the result, so
                // onActivityResult can find the picture.
                int adapterPosition = holder.getAdapterPosition();
                PictureTollActivity.startForResult(SendDynamicFragment.this, REQUEST_PICTURE_TOLL,
                        mPhotos.get(adapterPosition).getToll(), adapterPosition);
                return true;
            });
            Toll toll = photo.getToll();
            // The toll mark shows only for a toll whose money is above zero; a null toll or a zero
            // amount hides it.
            holder.mTvToll.setVisibility(toll != null && toll.getToll_money() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return mPhotos.size();
        }
    }

    /**
     * Holds the picture, the delete mark and the toll mark of one grid cell.
     */
    private static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView mIvPhoto;
        final ImageView mIvDelete;
        final TextView mTvToll;

        PhotoHolder(View itemView) {
            super(itemView);
            mIvPhoto = itemView.findViewById(R.id.iv_send_dynamic_photo);
            mIvDelete = itemView.findViewById(R.id.iv_send_dynamic_photo_delete);
            mTvToll = itemView.findViewById(R.id.tv_send_dynamic_photo_toll);
        }
    }
}
