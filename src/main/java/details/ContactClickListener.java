package details;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.my.epfonlinea2zsolutions.activity.DetailsActivity;

/**
 * Opens the dialer (kind 0), the SMS app (1) or the mail app (2) on parts[1], the value after the
 * action's colon.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final String[] parts;
    public final int kind;

    public ContactClickListener(DetailsActivity activity, String[] parts, int kind) {
        this.activity = activity;
        this.parts = parts;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        String scheme = kind == 0 ? "tel:" : kind == 1 ? "smsto:" : "mailto:";
        String action = kind == 0 ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO;
        activity.startActivity(new Intent(action, Uri.parse(scheme + parts[1])));
    }
}
