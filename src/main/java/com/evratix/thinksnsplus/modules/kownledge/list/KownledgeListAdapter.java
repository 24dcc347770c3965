package com.evratix.thinksnsplus.modules.kownledge.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * One knowledge in the two-column grid: the cover, the title, the subtitle, what it costs (money
 * and/or points) and how many bought it. Unpublished knowledge (seen by its author only) is marked.
 */
public class KownledgeListAdapter extends CommonAdapter<KownledgeBean> {

    /** The name the site gives its points, shown after a points price. */
    private String mGoldName;

    public KownledgeListAdapter(Context context, List<KownledgeBean> datas) {
        super(context, R.layout.item_kown_list, datas);
        mGoldName = context.getString(R.string.default_gold_name);
    }

    /**
     * @param goldName the site's name for its points; null or empty keeps the default
     */
    public void setGoldName(String goldName) {
        if (!TextUtils.isEmpty(goldName)) {
            mGoldName = goldName;
        }
    }

    @Override
    protected void convert(ViewHolder holder, KownledgeBean kownledgeBean, int position) {
        holder.setText(R.id.tv_kown_title, kownledgeBean.getTitle() == null ? "" : kownledgeBean.getTitle());
        holder.setText(R.id.tv_kown_subtitle, kownledgeBean.getSubtitle() == null ? "" : kownledgeBean.getSubtitle());
        holder.setText(R.id.tv_kown_price, priceText(kownledgeBean));
        holder.setText(R.id.tv_kown_sales, mContext.getString(R.string.kown_list_sales, kownledgeBean.getSales()));
        // Topped knowledge carries a mark, unpublished knowledge (its author's own list) another.
        boolean topped = !TextUtils.isEmpty(kownledgeBean.getTopped_at())
                || !TextUtils.isEmpty(kownledgeBean.getCategory_topped_at());
        boolean unpublished = kownledgeBean.getStatus() != KownledgeListFragment.KOWNLEDGE_STATUS_PUB;
        holder.setVisible(R.id.tv_kown_mark, topped || unpublished ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_kown_mark, mContext.getString(unpublished ? R.string.kown_list_unpublished
                : R.string.kown_list_topped));

        ImageView cover = holder.getImageViwe(R.id.iv_kown_cover);
        String url = kownledgeBean.getCover() == null ? null : kownledgeBean.getCover().getUrl();
        if (TextUtils.isEmpty(url)) {
            Glide.clear(cover);
            cover.setImageResource(R.drawable.shape_kown_list_cover_default);
        } else {
            Glide.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.shape_kown_list_cover_default)
                    .error(R.drawable.shape_kown_list_cover_default)
                    .centerCrop()
                    .into(cover);
        }
    }

    /**
     * The price in yuan (the bean holds fen) and/or the points, e.g. "¥12.50 + 100积分".
     */
    private CharSequence priceText(KownledgeBean kownledgeBean) {
        long price = kownledgeBean.getPrice();
        long score = kownledgeBean.getScore();
        String yuan = String.format(Locale.CHINA, "%.2f", price / 100.0);
        if (price > 0 && score > 0) {
            return mContext.getString(R.string.kown_list_price_and_score, yuan, score, mGoldName);
        } else if (price > 0) {
            return mContext.getString(R.string.kown_list_price, yuan);
        } else if (score > 0) {
            return mContext.getString(R.string.kown_list_score, score, mGoldName);
        }
        return mContext.getString(R.string.kown_list_free);
    }
}
