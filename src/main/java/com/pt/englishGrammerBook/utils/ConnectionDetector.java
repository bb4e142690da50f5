/*
 * Answers whether the device has a connected active network, and shows the network message as a
 * Snackbar through Alerts when asked. Both use the Context kept at construction.
 */
package com.pt.englishGrammerBook.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.pt.englishGrammerBook.R;

/**
 * Checks the active network and tells the user when there is none.
 */
public class ConnectionDetector {

    private Context mContext;

    public ConnectionDetector(Context context) {
        mContext = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives a null NetworkInfo, which counts as unavailable instead of being
        // read.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void showAlert(View view) {
        Alerts.show(view, mContext.getString(R.string.Please_check_network));
    }
}
