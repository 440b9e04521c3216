package alert;

/**
 * What the dialog listeners need of a dialog.
 */
public interface DismissibleDialog {
    void dismiss();
}
