/*
 * Lists the device's videos in a three-column grid, turns the tapped one into a VideoInfo with a
 * cover frame, and hands it on by one of three routes. The static starters put the reload flag and
 * one context extra into the intent. onCreate reads them back into fields, and deliver picks the
 * route from those fields: an EventBus post for the goods screen, an activity result when
 * reloading, or else the trimmer screen with the knowledge, goods or circle bean. The video query
 * and the copy and cover work run on the io scheduler and return on the main thread, each held as
 * a subscription that onDestroy cancels.
 */
package com.evratix.thinksnsplus.modules.shortvideo.videostore;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.shortvideo.clipe.TrimmerActivity;
import com.evratix.thinksnsplus.modules.shortvideo.cover.CoverActivity;
import com.zycx.shortvideo.media.VideoInfo;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 选择本地视频：列出手机里的视频，点选一个后去裁剪，再发布视频动态（带上知识、商品或圈子），
 * 或者（发布商品时）把视频通过 EventBus 交回商品发布页
 */
public class VideoSelectActivity extends TSActivity<Object, Fragment> {

    /** Tag on which the chosen video is posted back to the goods publishing screen. */
    public static final String EVENT_GET_RECORD_VIDEO_INFO_FOR_GOODS = "event_get_record_video_info_for_goods";

    /** Result extra (VideoInfo) when the screen was opened again to change the video. */
    public static final String EXTRA_VIDEO_INFO = "video_info";

    /**
     * Intent keys written by the starters and read back in onCreate.
     */
    private static final String BUNDLE_IS_RELOAD = "is_reload";
    private static final String BUNDLE_FOR_GOODS_EVENT = "for_goods_event";
    private static final String BUNDLE_FROM = "from";
    private static final String BUNDLE_KOWNLEDGE = "kownledge";
    private static final String BUNDLE_GOODS = "goods";
    private static final String BUNDLE_CIRCLE = "circle";

    /**
     * Number of columns in the video grid.
     */
    private static final int SPAN_COUNT = 3;

    /**
     * Read from the intent in onCreate; deliver uses them to choose where the picked video goes.
     */
    private boolean mIsReload;
    private boolean mForGoodsEvent;
    private String mFrom;
    private KownledgeBean mKownledgeBean;
    private GoodsBean mGoodsBean;
    private CircleListBean mCircleListBean;

    private RecyclerView mRvList;
    private TextView mTvEmpty;
    /**
     * The adapter's data; showVideos replaces it, on the main thread only.
     */
    private final List<LocalVideo> mVideos = new ArrayList<>();
    private VideoAdapter mAdapter;
    /**
     * The query and pick subscriptions, both cancelled in onDestroy; the pick subscription also
     * blocks a second pick while it runs.
     */
    private Subscription mLoadSubscription;
    private Subscription mCoverSubscription;

    /**
     * Pick a video for a dynamic about this knowledge.
     *
     * @param isReload true when the send screen asks to change its video: the choice is returned
     *                 as the activity result ({@link #EXTRA_VIDEO_INFO}, request
     *                 {@link CoverActivity#REQUEST_CODE_COVER}) instead of opening a new send screen
     */
    public static void startVideoSelectActivity(Activity activity, boolean isReload, KownledgeBean kownledgeBean) {
        Intent intent = baseIntent(activity, isReload);
        // The cast selects the Parcelable overload of putExtra, so onCreate can read the bean with
        // getParcelableExtra.
        intent.putExtra(BUNDLE_KOWNLEDGE, (android.os.Parcelable) kownledgeBean);
        start(activity, intent, isReload);
    }

    /** Pick a video for a dynamic about this commodity. */
    public static void startVideoSelectActivity(Activity activity, boolean isReload, GoodsBean goodsBean) {
        Intent intent = baseIntent(activity, isReload);
        intent.putExtra(BUNDLE_GOODS, (android.os.Parcelable) goodsBean);
        start(activity, intent, isReload);
    }

    /** Pick a video for a dynamic posted into this circle. */
    public static void startVideoSelectActivity(Activity activity, boolean isReload, CircleListBean circle) {
        Intent intent = baseIntent(activity, isReload);
        intent.putExtra(BUNDLE_CIRCLE, (android.os.Parcelable) circle);
        start(activity, intent, isReload);
    }

    /**
     * Pick a video for another screen.
     *
     * @param forGoodsEvent true: the chosen VideoInfo is posted on
     *                      {@link #EVENT_GET_RECORD_VIDEO_INFO_FOR_GOODS} and this screen finishes
     * @param from          simple name of the asking screen
     */
    public static void startVideoSelect(Activity activity, boolean isReload, boolean forGoodsEvent, String from) {
        Intent intent = baseIntent(activity, isReload);
        intent.putExtra(BUNDLE_FOR_GOODS_EVENT, forGoodsEvent);
        intent.putExtra(BUNDLE_FROM, from);
        start(activity, intent, isReload);
    }

    /**
     * Every starter sets the reload flag; the other extras depend on which starter is used.
     */
    private static Intent baseIntent(Activity activity, boolean isReload) {
        Intent intent = new Intent(activity, VideoSelectActivity.class);
        intent.putExtra(BUNDLE_IS_RELOAD, isReload);
        return intent;
    }

    private static void start(Activity activity, Intent intent, boolean isReload) {
        // With no activity, nothing is started.
        if (activity == null) {
            return;
        }
        if (isReload) {
            // A reload uses the cover screen's request code, so the caller's onActivityResult sees
            // this screen's result under that code.
            activity.startActivityForResult(intent, CoverActivity.REQUEST_CODE_COVER);
            return;
        }
        activity.startActivity(intent);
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
        setContentView(R.layout.video_select_activity);
        Intent intent = getIntent();
        // Missing extras read as false or null; any one starter sets at most one of the three
        // beans.
        mIsReload = intent.getBooleanExtra(BUNDLE_IS_RELOAD, false);
        mForGoodsEvent = intent.getBooleanExtra(BUNDLE_FOR_GOODS_EVENT, false);
        mFrom = intent.getStringExtra(BUNDLE_FROM);
        mKownledgeBean = intent.getParcelableExtra(BUNDLE_KOWNLEDGE);
        mGoodsBean = intent.getParcelableExtra(BUNDLE_GOODS);
        mCircleListBean = intent.getParcelableExtra(BUNDLE_CIRCLE);

        // Back finishes with no result and nothing posted.
        findViewById(R.id.tv_video_select_back).setOnClickListener(v -> finish());
        mTvEmpty = findViewById(R.id.tv_video_select_empty);
        mRvList = findViewById(R.id.rv_video_select_list);
        mRvList.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mAdapter = new VideoAdapter();
        mRvList.setAdapter(mAdapter);
        // Loading starts after the adapter is set, so showVideos can notify it.
        loadVideos();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a late query or pick result from touching the views or finishing
        // the destroyed screen.
        if (mLoadSubscription != null) {
            mLoadSubscription.unsubscribe();
        }
        if (mCoverSubscription != null) {
            mCoverSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void loadVideos() {
        // A failed query shows the empty state instead of an error.
        mLoadSubscription = Observable.fromCallable(this::queryLocalVideos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showVideos, throwable -> showVideos(new ArrayList<>()));
    }

    private void showVideos(List<LocalVideo> videos) {
        mVideos.clear();
        mVideos.addAll(videos);
        mAdapter.notifyDataSetChanged();
        // The empty text and the grid swap visibility, so only one of them shows at a time.
        boolean empty = mVideos.isEmpty();
        mTvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRvList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Local videos from MediaStore, newest first; entries whose file is gone are skipped. */
    private List<LocalVideo> queryLocalVideos() {
        List<LocalVideo> videos = new ArrayList<>();
        // DATA is the file path and DURATION is in milliseconds; rows are sorted by DATE_ADDED
        // with the newest first.
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // The resolver can return a null cursor, which gives an empty list.
        if (cursor == null) {
            return videos;
        }
        try {
            int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            while (cursor.moveToNext()) {
                String path = cursor.getString(pathIndex);
                // Rows with no path, or whose file no longer exists, are skipped.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                videos.add(new LocalVideo(path, cursor.getLong(durationIndex)));
            }
        } finally {
            // The cursor is closed even when a column lookup throws.
            cursor.close();
        }
        return videos;
    }

    private void onVideoPicked(LocalVideo video) {
        // Taps are ignored while an earlier pick is still being prepared. An RxJava 1 subscription
        // reads as unsubscribed once it ends, so a later tap works again. picked[0] holds the
        // video path or its copy, and picked[1] holds the cover. If the copy throws, a toast shows
        // and the screen stays open.
        if (mCoverSubscription != null && !mCoverSubscription.isUnsubscribed()) {
            return;
        }
        // The goods' publishing deletes its video once sent: it is handed a copy, the gallery keeps its file.
        mCoverSubscription = Observable.fromCallable(() -> new String[]{mForGoodsEvent ? copy(video.path) : video.path, saveCover(video.path)})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(picked -> deliver(picked[0], picked[1]),
                        throwable -> Toast.makeText(this, R.string.video_select_cover_failed, Toast.LENGTH_SHORT).show());
    }

    /** Copies the video into the cache dir; answers the copy's path. */
    private String copy(String videoPath) throws IOException {
        // The copy is named after the source file, so picking the same video again overwrites the
        // earlier copy instead of failing.
        File copy = new File(getCacheDir(), "goods_" + new File(videoPath).getName());
        Files.copy(new File(videoPath).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return copy.getAbsolutePath();
    }

    /**
     * Saves a frame of the video as a JPEG in the cache dir.
     *
     * @return the picture's path, or "" when no frame could be read (Rx carries no null)
     */
    private String saveCover(String videoPath) {
        // Any failure here returns "", so a missing cover never stops the pick; deliver turns ""
        // into no cover.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Reads the sync frame closest to time zero, in microseconds.
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null) {
                return "";
            }
            File dir = new File(getCacheDir(), "video_cover");
            // If the cover folder is missing and cannot be made, there is no cover.
            if (!dir.exists() && !dir.mkdirs()) {
                return "";
            }
            // The name carries the current time in milliseconds, so each pick writes a new file.
            File file = new File(dir, "cover_" + System.currentTimeMillis() + ".jpg");
            OutputStream out = new FileOutputStream(file);
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // The stream is closed and the bitmap freed even if compress throws; the outer
                // catch then returns "".
                out.close();
                frame.recycle();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        } finally {
            try {
                // The retriever is always released, and errors from release are ignored.
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    private void deliver(String path, String cover) {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setPath(path);
        // An empty cover path becomes null.
        videoInfo.setCover(cover == null || cover.isEmpty() ? null : cover);
        File parent = new File(path).getParentFile();
        // For a goods pick this is the cache folder of the copy; otherwise it is the gallery
        // folder.
        videoInfo.setDirectory(parent == null ? null : parent.getAbsolutePath());

        // The goods flag is checked first, so it wins over the reload flag when both are set.
        if (mForGoodsEvent) {
            EventBus.getDefault().post(videoInfo, EVENT_GET_RECORD_VIDEO_INFO_FOR_GOODS);
        } else if (mIsReload) {
            Intent data = new Intent();
            data.putExtra(EXTRA_VIDEO_INFO, (java.io.Serializable) videoInfo);
            setResult(RESULT_OK, data);
        } else {
            // Beans the intent did not carry go through as null.
            TrimmerActivity.startWithBeans(this, videoInfo, mCircleListBean, null, mGoodsBean, mKownledgeBean);
        }
        // Every route ends this screen.
        finish();
    }

    private static String formatDuration(long millis) {
        // Seconds are truncated and minutes never wrap into hours. For example, 125000 ms gives
        // "02:05", and 3725000 ms gives "62:05".
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A video found on the device. */
    private static class LocalVideo {
        /**
         * File path and duration in milliseconds, as read from MediaStore.
         */
        final String path;
        final long duration;

        LocalVideo(String path, long duration) {
            this.path = path;
            this.duration = duration;
        }
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_select_item, parent, false);
            return new VideoHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            // Rows are bound from mVideos, which only showVideos replaces.
            LocalVideo video = mVideos.get(position);
            holder.tvDuration.setText(formatDuration(video.duration));
            // Glide loads a frame from the video file as the thumbnail, cropped to fill the cell.
            Glide.with(VideoSelectActivity.this)
                    .load(Uri.fromFile(new File(video.path)))
                    .centerCrop()
                    .into(holder.ivCover);
            // The listener captures this row's video, so a recycled holder picks the video it was
            // last bound to.
            holder.itemView.setOnClickListener(v -> onVideoPicked(video));
        }

        @Override
        public int getItemCount() {
            return mVideos.size();
        }
    }

    private static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView ivCover;
        final TextView tvDuration;

        VideoHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on each bind.
            ivCover = itemView.findViewById(R.id.iv_video_select_cover);
            tvDuration = itemView.findViewById(R.id.tv_video_select_duration);
        }
    }
}
