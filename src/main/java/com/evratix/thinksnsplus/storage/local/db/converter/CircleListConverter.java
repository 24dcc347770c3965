/*
 * Turns a CircleListBean list into JSON text for the database and back.
 */
package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A list of CircleListBean stored as JSON text.
 */
public class CircleListConverter extends GsonPropertyConverter<List<CircleListBean>> {

    public CircleListConverter() {
        // The parameterized type lets Gson rebuild CircleListBean items, not maps.
        super(TypeToken.getParameterized(List.class, CircleListBean.class).getType());
    }
}
