package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A list of picked ImageBean stored as JSON text.
 */
public class ImageBeanListConverter extends GsonPropertyConverter<List<ImageBean>> {

    public ImageBeanListConverter() {
        super(TypeToken.getParameterized(List.class, ImageBean.class).getType());
    }
}
