package com.evratix.thinksnsplus.modules.personal_center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A dynamic that shares something (a dynamic, a comment, a circle...): the base row and a card
 * of what is shared (its kind, name, text and picture, from the dynamic's Letter).
 */
public abstract class DynamicSharedItem extends DynamicListBaseItem {

    public DynamicSharedItem(Context context) {
        super(context);
    }

    /**
     * @return the kind of {@link DynamicItemKind} this row takes
     */
    protected abstract int getKind();

    /**
     * @return the string id that names what is shared
     */
    protected abstract int getLabelRes();

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_shared;
    }

    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        return DynamicItemKind.of(item) == getKind();
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamic, int position) {
        super.convert(holder, dynamic, position);
        Letter letter = dynamic.getMLetter();
        holder.setText(R.id.tv_dynamic_shared_label, mContext.getString(getLabelRes()));
        String name = letter == null ? null : letter.getName();
        String content = letter == null ? null : letter.getContent();
        holder.setText(R.id.tv_dynamic_shared_name,
                TextUtils.isEmpty(name) ? mContext.getString(R.string.dynamic_shared_missing) : name);
        holder.getView(R.id.tv_dynamic_shared_content).setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_dynamic_shared_content, content == null ? "" : content);
        ImageView image = holder.getView(R.id.iv_dynamic_shared_image);
        String url = letter == null ? null : letter.getImage();
        image.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageUtils.loadImageDefault(image, url);
        }
    }
}
