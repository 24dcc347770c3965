/*
 * Turns a FeedTypeBean list into JSON text for the database and back.
 */
package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A list of FeedTypeBean stored as JSON text.
 */
public class FeedTypeListConverter extends GsonPropertyConverter<List<FeedTypeBean>> {

    public FeedTypeListConverter() {
        // The parameterized type lets Gson rebuild FeedTypeBean items, not maps.
        super(TypeToken.getParameterized(List.class, FeedTypeBean.class).getType());
    }
}
