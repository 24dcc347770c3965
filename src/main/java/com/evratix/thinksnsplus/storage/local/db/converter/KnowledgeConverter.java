/*
 * Turns a KownledgeBean into JSON text for the database and back.
 */
package com.evratix.thinksnsplus.storage.local.db.converter;

import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * A KownledgeBean stored as JSON text.
 */
public class KnowledgeConverter extends GsonPropertyConverter<KownledgeBean> {

    public KnowledgeConverter() {
        // Gson reads and writes the fields of this class.
        super(KownledgeBean.class);
    }
}
