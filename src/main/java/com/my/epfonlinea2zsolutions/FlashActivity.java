package com.my.epfonlinea2zsolutions;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import alert.AlertDialogBuilder;
import alert.DialogInstance;
import ui.dialogs.DialogCancelListener;
import ui.dialogs.ExitClickListener;
import util.AdManager;

/**
 * Launcher: shows the splash and opens the home screen once a connection is there.
 */
public class FlashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        checkConnection();
    }

    /**
     * Online, it opens MainActivity and finishes. Offline, it shows the no-connection dialog, whose
     * Retry and cancel both check again.
     */
    public final void checkConnection() {
        if (AdManager.isConnected(this)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null);
        DialogInstance dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnCancelListener(new DialogCancelListener(this, 1));
        dialog.show();
        dialog.findViewById(R.id.dialog_net_retry).setOnClickListener(new ExitClickListener(this, dialog, 1));
    }
}
