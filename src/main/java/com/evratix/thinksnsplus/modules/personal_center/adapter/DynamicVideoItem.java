package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A dynamic with a video: the base row and the cover of the video with a play mark. A tap on the
 * cover goes to the row (the feed list opens the video pager, where the video plays).
 */
public class DynamicVideoItem extends DynamicListBaseItem {

    public DynamicVideoItem(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_video;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        return DynamicItemKind.of(item) == DynamicItemKind.VIDEO;
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamic, int position) {
        super.convert(holder, dynamic, position);
        ImageView cover = holder.getView(R.id.iv_dynamic_video_cover);
        DynamicDetailBean.Video video = dynamic.getVideo();
        String url = video == null || video.getCover() == null ? null : video.getCover().getUrl();
        ImageUtils.loadImageDefault(cover, url);
    }
}
