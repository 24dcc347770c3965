package com.evratix.thinksnsplus.storage.local.db.converter;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;

/**
 * Stores an object-typed entity property as its JSON text in a TEXT column and reads it back. The
 * DAOs check for SQL NULL / null fields themselves, but null is handled here too.
 *
 * @param <T> the property type
 */
public abstract class GsonPropertyConverter<T> implements PropertyConverter<T, String> {

    private static final Gson GSON = new Gson();

    private final Type mType;

    protected GsonPropertyConverter(Type type) {
        mType = type;
    }

    @Override
    public T convertToEntityProperty(String databaseValue) {
        if (databaseValue == null || databaseValue.isEmpty()) {
            return null;
        }
        return GSON.fromJson(databaseValue, mType);
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty, mType);
    }
}
