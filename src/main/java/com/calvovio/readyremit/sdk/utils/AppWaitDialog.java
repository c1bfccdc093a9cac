/*
 * A modal progress dialog. The one-argument form shows the SDK's localized please-wait text and
 * cannot be cancelled; the other form lets the caller choose both.
 */
package com.calvovio.readyremit.sdk.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.calvovio.readyremit.sdk.R;

public class AppWaitDialog extends ProgressDialog {

    public AppWaitDialog(Context context) {
        super(context);
        this.setMessage(context.getString(R.string.rrm_please_wait));
        setCancelable(false);
    }

    public AppWaitDialog(Context context, boolean isCancelable, String message) {
        super(context);
        setCancelable(isCancelable);
        this.setMessage(message);
    }
}
