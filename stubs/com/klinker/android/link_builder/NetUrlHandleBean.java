// Stand-in for the web-link holder of the app's forked link_builder (absent from
// com.klinkerapps:link_builder 2.0.5): the original text behind a link that shows a replacement
// text, kept in a LinkMetadata.
package com.klinker.android.link_builder;

import java.io.Serializable;

public class NetUrlHandleBean implements Serializable {
    private final String content;

    public NetUrlHandleBean(String content) {
        this.content = content;
    }
}
