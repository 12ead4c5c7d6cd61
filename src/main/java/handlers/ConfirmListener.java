package handlers;

import android.content.DialogInterface;

import com.prideza.android.saapa.blackout.BlackoutAnnounceActivity;

import listeners.BlackoutClickListener;

/**
 * Confirm button of BlackoutAnnounceActivity's first dialog (kind 0): announce the outage at once,
 * at the branch's address and with the session's mobile number.
 */
public class ConfirmListener implements DialogInterface.OnClickListener {
    private final BlackoutAnnounceActivity activity;

    public ConfirmListener(BlackoutAnnounceActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BlackoutClickListener.announce(activity);
    }
}
