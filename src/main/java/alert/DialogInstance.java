/*
 * An AlertDialog that also serves as a DismissibleDialog for the shared click listeners.
 */
package alert;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog that AlertDialogBuilder creates.
 */
public final class DialogInstance extends AlertDialog implements DismissibleDialog {
    public DialogInstance(Context context) {
        super(context);
    }
}
