package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.Letter;

/**
 * The shared-content Letter stored as JSON text.
 */
public class LetterConverter extends GsonPropertyConverter<Letter> {

    public LetterConverter() {
        super(Letter.class);
    }
}
