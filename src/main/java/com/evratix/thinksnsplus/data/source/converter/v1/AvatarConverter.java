package com.evratix.thinksnsplus.data.source.converter.v1;

import com.evratix.thinksnsplus.data.beans.Avatar;
import com.evratix.thinksnsplus.storage.local.db.converter.GsonPropertyConverter;

/**
 * An Avatar (user avatar or cover) stored as JSON text.
 */
public class AvatarConverter extends GsonPropertyConverter<Avatar> {

    public AvatarConverter() {
        super(Avatar.class);
    }
}
