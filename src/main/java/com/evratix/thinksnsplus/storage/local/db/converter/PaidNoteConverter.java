package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.PaidNote;

/**
 * The feed's PaidNote stored as JSON text.
 */
public class PaidNoteConverter extends GsonPropertyConverter<PaidNote> {

    public PaidNoteConverter() {
        super(PaidNote.class);
    }
}
