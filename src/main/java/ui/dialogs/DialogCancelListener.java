/*
 * Reacts to a dialog cancel by rechecking connectivity on the activity it was given. Kind 0 casts
 * it to BaseActivity and shows the no-internet dialog again; any other kind casts it to
 * FlashActivity and calls checkConnection. A mismatched activity type throws ClassCastException.
 */
package ui.dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.my.epfonlinea2zsolutions.FlashActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final AppCompatActivity activity;

    public DialogCancelListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((BaseActivity) activity).showNoInternetDialog();
                break;
            default:
                FlashActivity flashActivity = (FlashActivity) activity;
                flashActivity.checkConnection();
        }
    }
}
