package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

/**
 * An advert's format (image / analog advert) stored as JSON text.
 */
public class AdvertFormatConverter extends GsonPropertyConverter<RealAdvertListBean.AdvertFormat> {

    public AdvertFormatConverter() {
        super(RealAdvertListBean.AdvertFormat.class);
    }
}
