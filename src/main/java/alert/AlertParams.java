package alert;

import android.view.View;

/**
 * The parts of a dialog that AlertDialogBuilder collects before create.
 */
public final class AlertParams {
    public View view;
}
