package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

/**
 * A GoodsBean stored as JSON text.
 */
public class GoodsConverter extends GsonPropertyConverter<GoodsBean> {

    public GoodsConverter() {
        super(GoodsBean.class);
    }
}
