package com.evratix.common.utils;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Helpers for putting fragments into an activity's layout.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Adds the fragment to the container view of the activity (for example a panel over the
     * screen's own fragment). A fragment already added is left as it is.
     *
     * @param fragmentManager the activity's fragment manager
     * @param fragment        the fragment to show
     * @param frameId         the id of the container view
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, @IdRes int frameId) {
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // The screen may be saving its state already (a search started while it closes); the
        // panel is then simply not shown.
        transaction.commitAllowingStateLoss();
    }
}
