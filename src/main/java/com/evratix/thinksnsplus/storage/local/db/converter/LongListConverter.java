package com.evratix.thinksnsplus.storage.local.db.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A list of Long ids stored as JSON text.
 */
public class LongListConverter extends GsonPropertyConverter<List<Long>> {

    public LongListConverter() {
        super(TypeToken.getParameterized(List.class, Long.class).getType());
    }
}
