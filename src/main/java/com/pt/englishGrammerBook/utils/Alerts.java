package com.pt.englishGrammerBook.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Snackbar messages shown over the given anchor view.
 */
public class Alerts {

    public static void show(View anchor, String msg) {
        Snackbar.make(anchor, msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Stays until its action is clicked; the action runs the given listener.
     */
    public static void withFeedback(View anchor, String msg, String actionText, View.OnClickListener action) {
        Snackbar.make(anchor, msg, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionText, action)
                .show();
    }
}
