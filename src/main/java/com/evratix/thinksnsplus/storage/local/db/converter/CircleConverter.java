package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * A single CircleListBean stored as JSON text.
 */
public class CircleConverter extends GsonPropertyConverter<CircleListBean> {

    public CircleConverter() {
        super(CircleListBean.class);
    }
}
