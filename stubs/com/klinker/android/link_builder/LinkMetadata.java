// Stand-in for the metadata class of the app's forked link_builder (absent from
// com.klinkerapps:link_builder 2.0.5): named Serializable values carried with a link, made with
// LinkMetadata.builder().putSerializableObj(key, value).build().
package com.klinker.android.link_builder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class LinkMetadata implements Serializable {
    private final Map<String, Serializable> values;

    private LinkMetadata(Map<String, Serializable> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** What a link points at. */
    public enum SpanType {
        NET_SITE
    }

    public static final class Builder {
        private final Map<String, Serializable> values = new HashMap<>();

        public Builder putSerializableObj(String key, Serializable value) {
            values.put(key, value);
            return this;
        }

        public LinkMetadata build() {
            return new LinkMetadata(new HashMap<>(values));
        }
    }
}
