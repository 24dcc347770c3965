package com.evratix.thinksnsplus.modules.report;

/**
 * What kind of thing a ReportResourceBean reports; ReportPresenter picks the endpoint by it.
 */
public enum ReportType {
    DYNAMIC,
    COMMENT,
    USER,
    CIRCLE,
    GOODS,
    KNOWLEDGE,
    CHAPTER
}
