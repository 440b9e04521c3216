/*
 * Makes each subclass show a blocking no-internet dialog from onCreate when AdManager reports no
 * connection. Back presses and outside touches cannot close it. Its retry button dismisses it and
 * calls showNoInternetDialog again, as does a cancel, so the dialog keeps returning until a
 * connection is found.
 */
package ui.dialogs;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.my.epfonlinea2zsolutions.R;

import alert.AlertDialogBuilder;
import alert.DialogInstance;

import util.AdManager;

public abstract class BaseActivity extends AppCompatActivity {
    public final void showNoInternetDialog() {
        if (!AdManager.isConnected(this)) {
            final AlertDialogBuilder builder = new AlertDialogBuilder(this);
            @SuppressLint("InflateParams") View layout = getLayoutInflater().inflate(R.layout.dialog_no_internet, null);
            builder.params.view = layout;
            final DialogInstance dialogInstance = builder.create();
            // A transparent window background means only the inflated layout's own drawing shows,
            // not the default dialog frame.
            dialogInstance.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogInstance.show();

            @SuppressLint("CutPasteId") TextView buttonRetry = dialogInstance.findViewById(R.id.dialog_net_retry);

            // With cancel and outside touch both disabled, the retry button is the way out of the
            // dialog.
            dialogInstance.setCancelable(false);
            dialogInstance.setCanceledOnTouchOutside(false);

            dialogInstance.setOnCancelListener(new DialogCancelListener(this, 0));

            buttonRetry.setOnClickListener(new ExitClickListener(this, dialogInstance, 0));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNoInternetDialog();
    }
}
