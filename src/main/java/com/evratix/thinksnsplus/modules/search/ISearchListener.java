package com.evratix.thinksnsplus.modules.search;

/**
 * A page of the combined search (SearchContainerFragment) that lists the results of one kind for
 * the keyword typed in the container's search box.
 */
public interface ISearchListener {

    /**
     * The keyword to search now. A page ignores a keyword it already searched.
     *
     * @param str the keyword, may be empty
     */
    void onEditChanged(String str);
}
