package com.evratix.thinksnsplus.modules.search;

/**
 * Told when the user taps a keyword of the search history, to search it again.
 */
public interface IHistoryCententClickListener {

    /**
     * @param content the keyword tapped
     */
    void onContentClick(String content);
}
