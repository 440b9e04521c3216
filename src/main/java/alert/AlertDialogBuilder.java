package alert;

import android.content.Context;

/**
 * Builds a DialogInstance from the params collected in httpBuilder.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final Object httpBuilder = new AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public DialogInstance create() {
        DialogInstance dialog = new DialogInstance(context);
        dialog.setView(((AlertParams) httpBuilder).view);
        return dialog;
    }
}
