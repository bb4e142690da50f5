package com.pt.englishGrammerBook.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;

/**
 * Progress and terms dialogs.
 */
public class AppProgressDialog {

    /**
     * A no-title, non-cancelable dialog with a spinner and the message. The content is built on the
     * first show only, since the window feature must be requested before any content is set.
     */
    public static void show(Dialog dialog, String message) {
        if (dialog.getWindow().peekDecorView() == null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Context context = dialog.getContext();
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(padding, 0, 0, 0);
            layout.addView(text);
            dialog.setContentView(layout);
        }
        dialog.show();
    }

    public static void hide(Dialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showTermAndCondition(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Terms and Conditions")
                .setMessage(R.string.terms_text)
                .setPositiveButton("OK", null)
                .show();
    }
}
