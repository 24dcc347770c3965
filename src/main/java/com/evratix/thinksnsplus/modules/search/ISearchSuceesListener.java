package com.evratix.thinksnsplus.modules.search;

/**
 * Told by a search page when a search has answered, so its host can show the results in place of
 * the search history.
 */
public interface ISearchSuceesListener {

    /**
     * @param keyword the keyword the results belong to
     */
    void onSearchSucees(String keyword);
}
