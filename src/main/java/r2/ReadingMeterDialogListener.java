package r2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.prideza.android.saapa.services.self_declaration.ReadingMeterActivity;

/**
 * Buttons of the self-declared reading screen's dialogs, by kind: 3 install the meter-reader app
 * (its store page), 4 the branch may not declare readings: leave the screen, 5 the choice made in
 * SelfDeclarationBottomSheetFragment (0 open the meter-reader app, 1 leave the sheet).
 */
public class ReadingMeterDialogListener implements DialogInterface.OnClickListener {
    static final String METER_READER_PACKAGE = "com.farapoyesh.meterreader";

    private final ReadingMeterActivity activity;
    private final int kind;

    public ReadingMeterDialogListener(ReadingMeterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + METER_READER_PACKAGE)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + METER_READER_PACKAGE)));
                }
                break;
            case 4:
                activity.finish();
                break;
            case 5:
                if (which == 0) {
                    activity.launchMeterScanner((int) activity.basicBranchData.getReadingClockCode());
                }
                break;
        }
    }
}
