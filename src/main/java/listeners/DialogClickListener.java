package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.my.epfonlinea2zsolutions.MainActivity;
import com.my.epfonlinea2zsolutions.activity.DetailsActivity;

import alert.DismissibleDialog;

/**
 * Kind 3 dismisses a dialog, kind 4 opens MainActivity's drawer, and any other kind opens
 * DetailsActivity's action URL in a browser. The target must match the kind, or the casts throw.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 3:
                ((DismissibleDialog) target).dismiss();
                break;
            case 4:
                ((MainActivity) target).drawerLayout.openDrawer(GravityCompat.START);
                break;
            default:
                DetailsActivity details = (DetailsActivity) target;
                details.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(details.settings.action)));
                break;
        }
    }
}
