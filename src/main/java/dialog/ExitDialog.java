package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import alert.DismissibleDialog;

/**
 * The home screen's exit dialog; MainActivity sets its content.
 */
public final class ExitDialog extends Dialog implements DismissibleDialog {
    public ExitDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
