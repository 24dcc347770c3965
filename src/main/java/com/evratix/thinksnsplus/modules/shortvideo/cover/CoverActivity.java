package com.evratix.thinksnsplus.modules.shortvideo.cover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.zycx.shortvideo.media.VideoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 视频封面：播放视频；预览模式下可删除这个视频，否则从视频画面（或给出的图片）里选一张做封面
 * <p>
 * Results (the asker's activity gets them and hands them to its fragment):
 * <ul>
 * <li>preview: request {@link #REQUEST_CODE_PREVIEW}, RESULT_OK when the video was deleted;</li>
 * <li>choose, reload: request {@link #REQUEST_CODE_COVER}, RESULT_OK with the {@link VideoInfo}
 * (path, chosen cover) under {@link VideoSelectActivity#EXTRA_VIDEO_INFO};</li>
 * <li>choose, no reload: a video dynamic is sent on with the video and its cover.</li>
 * </ul>
 * The frames come from Android's {@link MediaMetadataRetriever} (nearest key frames at even steps),
 * not from a video editing library.
 */
public class CoverActivity extends TSActivity<Object, Fragment> {

    /** Request of the preview; RESULT_OK: the video was deleted. */
    public static final int REQUEST_CODE_PREVIEW = 1999;
    /** Request of a reload; RESULT_OK: the video with its chosen cover. */
    public static final int REQUEST_CODE_COVER = 9998;

    private static final String BUNDLE_PATHS = "paths";
    private static final String BUNDLE_IS_PREVIEW = "is_preview";
    private static final String BUNDLE_IS_RELOAD = "is_reload";
    private static final String BUNDLE_DELETE_FILE = "delete_file";

    /** How many frames of the video are offered. */
    private static final int FRAME_COUNT = 8;
    /** Height of a frame in the list, in pixels. */
    private static final int THUMB_HEIGHT = 160;

    private String mVideoPath;
    private final List<String> mGivenImages = new ArrayList<>();
    private boolean mIsPreview;
    private boolean mIsReload;
    private boolean mDeleteFile;

    private VideoView mVideoView;
    private RecyclerView mRvChoices;
    private TextView mTvAction;
    private final List<Choice> mChoices = new ArrayList<>();
    private int mSelected;
    private ChoiceAdapter mAdapter;
    private Subscription mFramesSubscription;
    private Subscription mSaveSubscription;

    /**
     * @param activity   the asker; results come to its onActivityResult
     * @param paths      the video's path first; further entries are pictures offered as covers
     *                   before the video's frames
     * @param isPreview  true: the video is already in the asker's list, the screen shows it and
     *                   offers to delete it ({@link #REQUEST_CODE_PREVIEW})
     * @param isReload   (choosing) true: the video with its cover goes back to the asker
     *                   ({@link #REQUEST_CODE_COVER}); false: a video dynamic is sent on with it
     * @param deleteFile (preview) true: deleting also removes the video file, for a video this app
     *                   recorded; false for one picked from the device's videos
     */
    public static void startCover(Activity activity, ArrayList<String> paths, boolean isPreview, boolean isReload,
                                  boolean deleteFile) {
        if (activity == null || paths == null || paths.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, CoverActivity.class);
        intent.putStringArrayListExtra(BUNDLE_PATHS, new ArrayList<>(paths));
        intent.putExtra(BUNDLE_IS_PREVIEW, isPreview);
        intent.putExtra(BUNDLE_IS_RELOAD, isReload);
        intent.putExtra(BUNDLE_DELETE_FILE, deleteFile);
        if (isPreview) {
            activity.startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else if (isReload) {
            activity.startActivityForResult(intent, REQUEST_CODE_COVER);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * The screen lays out its own view in onCreate: no fragment is shown.
     */
    @Override
    protected Fragment getFragment() {
        return null;
    }

    @Override
    protected void componentInject() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover);
        Intent intent = getIntent();
        ArrayList<String> paths = intent.getStringArrayListExtra(BUNDLE_PATHS);
        mIsPreview = intent.getBooleanExtra(BUNDLE_IS_PREVIEW, false);
        mIsReload = intent.getBooleanExtra(BUNDLE_IS_RELOAD, false);
        mDeleteFile = intent.getBooleanExtra(BUNDLE_DELETE_FILE, false);
        if (paths != null && !paths.isEmpty()) {
            mVideoPath = paths.get(0);
            for (int i = 1; i < paths.size(); i++) {
                if (!TextUtils.isEmpty(paths.get(i))) {
                    mGivenImages.add(paths.get(i));
                }
            }
        }
        if (TextUtils.isEmpty(mVideoPath) || !new File(mVideoPath).exists()) {
            Toast.makeText(this, R.string.cover_no_video, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        findViewById(R.id.tv_cover_back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.tv_cover_title);
        mTvAction = findViewById(R.id.tv_cover_action);
        mVideoView = findViewById(R.id.vv_cover_video);
        mRvChoices = findViewById(R.id.rv_cover_choices);

        mVideoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mVideoView.start();
        });
        mVideoView.setVideoPath(mVideoPath);

        if (mIsPreview) {
            title.setText(R.string.cover_title_preview);
            mTvAction.setText(R.string.cover_delete);
            mTvAction.setOnClickListener(v -> confirmDelete());
            mRvChoices.setVisibility(View.GONE);
            // A tap on the video pauses or plays it.
            mVideoView.setOnClickListener(v -> {
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.start();
                }
            });
        } else {
            title.setText(R.string.cover_title_choose);
            mTvAction.setText(R.string.cover_done);
            mTvAction.setOnClickListener(v -> saveAndDeliver());
            // A tap on the video plays it again after a frame was chosen.
            mVideoView.setOnClickListener(v -> mVideoView.start());
            mRvChoices.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mAdapter = new ChoiceAdapter();
            mRvChoices.setAdapter(mAdapter);
            loadChoices();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mFramesSubscription != null) {
            mFramesSubscription.unsubscribe();
        }
        if (mSaveSubscription != null) {
            mSaveSubscription.unsubscribe();
        }
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        for (Choice choice : mChoices) {
            if (choice.thumb != null) {
                choice.thumb.recycle();
            }
        }
        mChoices.clear();
        super.onDestroy();
    }

    // ------------------------------------------------------------------ preview: delete

    private void confirmDelete() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.cover_delete_confirm)
                .setPositiveButton(R.string.cover_sure, (dialog, which) -> {
                    if (mDeleteFile) {
                        mVideoView.stopPlayback();
                        new File(mVideoPath).delete();
                    }
                    setResult(RESULT_OK);
                    finish();
                })
                .setNegativeButton(R.string.cover_cancel, null)
                .show();
    }

    // ------------------------------------------------------------------ choose: cover

    private void loadChoices() {
        mFramesSubscription = Observable.fromCallable(this::readChoices)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(choices -> {
                    mChoices.addAll(choices);
                    mSelected = 0;
                    mAdapter.notifyDataSetChanged();
                    if (mChoices.isEmpty()) {
                        Toast.makeText(this, R.string.cover_frames_failed, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> Toast.makeText(this, R.string.cover_frames_failed, Toast.LENGTH_SHORT).show());
    }

    /**
     * The given pictures, then {@link #FRAME_COUNT} frames at even steps through the video, made
     * small for the list.
     */
    private List<Choice> readChoices() {
        List<Choice> choices = new ArrayList<>();
        for (String image : mGivenImages) {
            choices.add(new Choice(image, -1, null));
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mVideoPath);
            long durationMs = 0;
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                try {
                    durationMs = Long.parseLong(duration);
                } catch (NumberFormatException ignored) {
                    // no length known: only the first frame
                }
            }
            int count = durationMs > 0 ? FRAME_COUNT : 1;
            for (int i = 0; i < count; i++) {
                long timeUs = durationMs * 1000L * i / count;
                Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                choices.add(new Choice(null, timeUs, toThumb(frame)));
            }
        } catch (RuntimeException e) {
            // not a readable video: the given pictures only
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
        return choices;
    }

    private static Bitmap toThumb(Bitmap frame) {
        if (frame.getHeight() <= THUMB_HEIGHT) {
            return frame;
        }
        int width = Math.max(1, frame.getWidth() * THUMB_HEIGHT / frame.getHeight());
        Bitmap thumb = Bitmap.createScaledBitmap(frame, width, THUMB_HEIGHT, true);
        if (thumb != frame) {
            frame.recycle();
        }
        return thumb;
    }

    private void select(int position) {
        if (position < 0 || position >= mChoices.size()) {
            return;
        }
        int old = mSelected;
        mSelected = position;
        mAdapter.notifyItemChanged(old);
        mAdapter.notifyItemChanged(position);
        Choice choice = mChoices.get(position);
        if (choice.timeUs >= 0) {
            // Show the chosen moment in the player.
            mVideoView.pause();
            mVideoView.seekTo((int) (choice.timeUs / 1000));
        }
    }

    /**
     * Writes the chosen frame at full size (a given picture is used as it is), then hands the
     * video and its cover on.
     */
    private void saveAndDeliver() {
        if (mSaveSubscription != null && !mSaveSubscription.isUnsubscribed()) {
            return;
        }
        final Choice choice = mSelected < mChoices.size() ? mChoices.get(mSelected) : null;
        mSaveSubscription = Observable.fromCallable(() -> choice == null ? saveFrame(0)
                : choice.imagePath != null ? choice.imagePath : saveFrame(choice.timeUs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cover -> {
                    if (TextUtils.isEmpty(cover)) {
                        Toast.makeText(this, R.string.cover_save_failed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    deliver(cover);
                }, throwable -> Toast.makeText(this, R.string.cover_save_failed, Toast.LENGTH_SHORT).show());
    }

    /**
     * @return the JPEG's path, or "" when the frame could not be read (Rx carries no null)
     */
    private String saveFrame(long timeUs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mVideoPath);
            Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                return "";
            }
            File dir = new File(getCacheDir(), "video_cover");
            if (!dir.exists() && !dir.mkdirs()) {
                frame.recycle();
                return "";
            }
            File file = new File(dir, "cover_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                frame.recycle();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    private void deliver(String cover) {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setPath(mVideoPath);
        videoInfo.setCover(cover);
        File parent = new File(mVideoPath).getParentFile();
        videoInfo.setDirectory(parent == null ? null : parent.getAbsolutePath());
        if (mIsReload) {
            Intent data = new Intent();
            data.putExtra(VideoSelectActivity.EXTRA_VIDEO_INFO, (java.io.Serializable) videoInfo);
            setResult(RESULT_OK, data);
        } else {
            SendDynamicDataBean dataBean = new SendDynamicDataBean();
            dataBean.setDynamicType(SendDynamicDataBean.VIDEO_TEXT_DYNAMIC);
            dataBean.setVideoInfo(videoInfo);
            SendDynamicActivity.startToSendDynamicActivity(this, dataBean);
        }
        finish();
    }

    /** A cover to choose: a given picture (imagePath) or a frame of the video (timeUs, thumb). */
    private static class Choice {
        final String imagePath;
        final long timeUs;
        final Bitmap thumb;

        Choice(String imagePath, long timeUs, Bitmap thumb) {
            this.imagePath = imagePath;
            this.timeUs = timeUs;
            this.thumb = thumb;
        }
    }

    private class ChoiceAdapter extends RecyclerView.Adapter<ChoiceHolder> {

        @NonNull
        @Override
        public ChoiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ChoiceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cover_choice, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ChoiceHolder holder, int position) {
            Choice choice = mChoices.get(position);
            if (choice.thumb != null) {
                Glide.clear(holder.ivChoice);
                holder.ivChoice.setImageBitmap(choice.thumb);
            } else {
                Glide.with(CoverActivity.this).load(new File(choice.imagePath)).centerCrop().into(holder.ivChoice);
            }
            holder.vSelected.setVisibility(position == mSelected ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mChoices.size();
        }
    }

    private static class ChoiceHolder extends RecyclerView.ViewHolder {
        final ImageView ivChoice;
        final View vSelected;

        ChoiceHolder(View itemView) {
            super(itemView);
            ivChoice = itemView.findViewById(R.id.iv_cover_choice);
            vSelected = itemView.findViewById(R.id.v_cover_choice_selected);
        }
    }
}
