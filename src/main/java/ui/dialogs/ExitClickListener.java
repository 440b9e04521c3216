/*
 * Handles a dialog button click by dismissing the dialog and then acting on the owning activity,
 * with the action chosen by kind. Kind 0 reruns the no-internet check on a BaseActivity, 1 calls
 * checkConnection on a FlashActivity, and other kinds hand both objects to
 * MainActivity.dismissDialogAndExit.
 */
package ui.dialogs;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.my.epfonlinea2zsolutions.FlashActivity;
import com.my.epfonlinea2zsolutions.MainActivity;

import alert.DismissibleDialog;

import dialog.ExitDialog;

public final class ExitClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;
    public final DismissibleDialog dialog;

    public ExitClickListener(AppCompatActivity activity, DismissibleDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 need the matching activity. Any other kind needs MainActivity and
        // ExitDialog, or the casts throw.
        switch (kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) activity;

                // Dismissing first means a still-offline check shows a fresh dialog instead of
                // stacking a second one on this one.
                dialog.dismiss();
                baseActivity.showNoInternetDialog();
                break;

            case 1:
                FlashActivity flashActivity = (FlashActivity) activity;

                dialog.dismiss();
                flashActivity.checkConnection();
                break;

            default:
                MainActivity.dismissDialogAndExit((MainActivity) activity, (ExitDialog) dialog);
                break;
        }
    }
}
