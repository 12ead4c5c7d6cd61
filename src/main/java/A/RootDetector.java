package A;

import android.content.Context;
import android.content.pm.PackageManager;

import B2.RootIndicators;
import I3.SecurityLogger;

import java.io.File;
import java.util.ArrayList;

/**
 * Package and binary checks of the root detection.
 */
public class RootDetector {
    private final Context context;

    public RootDetector(Context context, int kind) {
        this.context = context;
    }

    /** True when any of the packages is installed on the device. */
    public boolean isAnyPackageInstalled(ArrayList<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                SecurityLogger.logError(packageName + " ROOT management app detected!");
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /** True when the binary is found in one of the folders where root tools put it. */
    public static boolean isBinaryFound(String binaryName) {
        for (String path : RootIndicators.binaryPaths()) {
            if (new File(path, binaryName).exists()) {
                SecurityLogger.log(path + binaryName + " binary detected!");
                return true;
            }
        }
        return false;
    }
}
