package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * One goods in the two-column grid: the first photo, the title, what it costs (money and/or
 * points) and how many were sold.
 */
public class GoodsListAdapter extends CommonAdapter<GoodsBean> {

    /** The name the site gives its points, shown after a points price. */
    private String mGoldName;

    public GoodsListAdapter(Context context, List<GoodsBean> datas) {
        super(context, R.layout.item_goods_list, datas);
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
    protected void convert(ViewHolder holder, GoodsBean goodsBean, int position) {
        holder.setText(R.id.tv_goods_title, goodsBean.getTitle() == null ? "" : goodsBean.getTitle());
        holder.setText(R.id.tv_goods_price, priceText(goodsBean));
        holder.setText(R.id.tv_goods_sales, mContext.getString(R.string.goods_list_sales, goodsBean.getSales()));
        // Only pinned goods of a category list carry the mark; a normal item hides it.
        holder.setVisible(R.id.tv_goods_topped, goodsBean.getTopped() || goodsBean.getCategory_topped()
                ? View.VISIBLE : View.GONE);

        ImageView cover = holder.getImageViwe(R.id.iv_goods_cover);
        String url = coverUrl(goodsBean);
        if (TextUtils.isEmpty(url)) {
            Glide.clear(cover);
            cover.setImageResource(R.drawable.shape_goods_list_cover_default);
        } else {
            Glide.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.shape_goods_list_cover_default)
                    .error(R.drawable.shape_goods_list_cover_default)
                    .centerCrop()
                    .into(cover);
        }
    }

    /**
     * @return the url of the first photo (the cover of a video counts), null when there is none
     */
    private static String coverUrl(GoodsBean goodsBean) {
        if (goodsBean.getPhotos() == null) {
            return null;
        }
        for (GoodsBean.MediaBean mediaBean : goodsBean.getPhotos()) {
            if (mediaBean == null) {
                continue;
            }
            DynamicDetailBean.ImagesBean image = mediaBean.getImage();
            if (image == null) {
                continue;
            }
            if (!TextUtils.isEmpty(image.getUrl())) {
                return image.getUrl();
            }
            if (!TextUtils.isEmpty(image.getImgUrl())) {
                return image.getImgUrl();
            }
        }
        return null;
    }

    /**
     * The price in yuan (the bean holds fen) and/or the points, e.g. "¥12.50 + 100积分".
     */
    private CharSequence priceText(GoodsBean goodsBean) {
        long price = goodsBean.getPrice();
        long score = goodsBean.getScore();
        String yuan = String.format(Locale.CHINA, "%.2f", price / 100.0);
        if (price > 0 && score > 0) {
            return mContext.getString(R.string.goods_list_price_and_score, yuan, score, mGoldName);
        } else if (price > 0) {
            return mContext.getString(R.string.goods_list_price, yuan);
        } else if (score > 0) {
            return mContext.getString(R.string.goods_list_score, score, mGoldName);
        }
        return mContext.getString(R.string.goods_list_free);
    }
}
