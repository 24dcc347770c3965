/*
 * Orders DynamicCommentBean objects by the natural order of their getCreated_at values, in
 * descending order unless false is passed to the constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

import java.util.Comparator;

public class DynamicCommentComparator implements Comparator<DynamicCommentBean> {

    private boolean reversed = true; // default: reverse order

    public DynamicCommentComparator() {
    }

    public DynamicCommentComparator(boolean _reversed) {
        this.reversed = _reversed;
    }


    @Override
    public int compare(DynamicCommentBean o1, DynamicCommentBean o2) {
        // Swapping operands flips the order: with created_at values a < b, the reversed branch
        // returns a positive number for (a, b), so b sorts first. A null created_at on the
        // receiving side throws NullPointerException.
        if (reversed) {
            // reverse order
            return o2.getCreated_at().compareTo(o1.getCreated_at());
        }
        // order
        return o1.getCreated_at().compareTo(o2.getCreated_at());
    }


}
