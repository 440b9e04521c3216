/*
 * Collects a dialog's content view in params, then create makes a DialogInstance on the context
 * with that view.
 */
package alert;

import android.content.Context;

/**
 * Builds a DialogInstance from the params collected in params.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public DialogInstance create() {
        DialogInstance dialog = new DialogInstance(context);
        // The view is read once here, so params.view must be set before create.
        dialog.setView(params.view);
        return dialog;
    }
}
