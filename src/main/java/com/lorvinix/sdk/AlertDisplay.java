/*
 * Shows a received push message to the user in one of three windows and tracks the current dialog
 * in a static field. show picks the window from the message: no URL text gives a plain alert, URL
 * text with rich push data opens a web popup on that URL, and URL text alone gives a dialog whose
 * button opens the URL. Each window is built in a runnable posted to the activity's UI thread.
 * Both dialog paths dismiss the previous dialog before storing their own.
 */
package com.lorvinix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Manages the alert dialogs and the rich push window of the received messages.
 */
class AlertDisplay {

    /**
     * Holds the dialog from the latest alert or redirect call. The rich push popup is not stored
     * here, so isShowing and dismiss do not see it.
     */
    private static AlertDialog dialog;

    static void show(final Activity activity, final PushMessage pushMessage) {
        if (pushMessage.getUrlText() == null) {
            showAlert(activity, pushMessage);
        } else {
            // Rich push data is only checked for presence. The popup loads urlText, not the rich
            // push value.
            if (pushMessage.getRichPush() != null) {
                showRichPush(activity, pushMessage);
            } else {
                showRedirect(activity, pushMessage);
            }
        }
        // This runs right after the window work is posted, not after the window appears. It
        // reports a read event with no tags and location off.
        PushSessionManager.handleSession(null, "read", LorviNix.Toggle.OFF);
    }


    private static void showAlert(final Activity activity, final PushMessage pushMessage) {
        PushLog.info("Creating LorviNix Alert Window");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(pushMessage.getMessageTitle());
                builder.setMessage(pushMessage.getMessage())
                        .setCancelable(false)
                        .setPositiveButton(pushMessage.getButtonTitle(),
                                           new DialogInterface.OnClickListener() {
                                               public void onClick(DialogInterface dialog,
                                                                   int whichButton) {
                                                   // the closed alert lets its screen go
                                                   AlertDisplay.dialog = null;
                                               }
                                           }
                        );
                // Closing any earlier dialog before the reference is replaced keeps a single alert
                // on screen and keeps an open one from being lost.
                dismiss();
                dialog = builder.create();
                dialog.show();
            }
        });
    }


    private static void showRedirect(final Activity activity, final PushMessage pushMessage) {
        PushLog.info("Creating LorviNix URL Redirect Window");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(pushMessage.getMessageTitle());
                // Unlike the plain alert, this dialog can be cancelled with back. Its positive
                // button opens urlText with ACTION_VIEW, which lets the system choose an app for
                // the URL.
                builder.setMessage(pushMessage.getMessage())
                        .setCancelable(true)
                        .setPositiveButton(pushMessage.getButtonTitle(),
                                           new DialogInterface.OnClickListener() {
                                               public void onClick(DialogInterface dialog,
                                                                   int whichButton) {
                                                   Intent intent = new Intent(Intent.ACTION_VIEW,
                                                                              Uri.parse
                                                                                      (pushMessage.getUrlText
                                                                                              ()));
                                                   activity.startActivity(intent);
                                               }
                                           }
                        )
                        .setNegativeButton("Cancel",
                                           new DialogInterface.OnClickListener() {
                                               // Cancel needs no code because the dialog closes
                                               // itself on any button. The field keeps its
                                               // reference until the next dismiss, and isShowing
                                               // still reports false then because it also asks the
                                               // dialog.
                                               public void onClick(DialogInterface dialog,
                                                                   int whichButton) {
                                               }
                                           }
                        );
                dismiss();
                dialog = builder.create();
                dialog.show();
            }
        });
    }


    private static void showRichPush(final Activity activity, final PushMessage pushMessage) {
        PushLog.info("Creating LorviNix RichPush Window");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new PopupWebView(activity, pushMessage.getUrlText()).show();
            }
        });
    }


    /**
     * True only while a tracked dialog is on screen. GcmIntentService uses this to replace an open
     * dialog with a newer message.
     */
    static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }


    static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

}
