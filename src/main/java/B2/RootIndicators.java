package B2;

import com.scottyab.rootbeer.Const;

/**
 * The lists the root checks look for, as RootBeer keeps them.
 */
public final class RootIndicators {

    public static final String[] rootAppPackages = Const.knownRootAppsPackages;
    public static final String[] dangerousAppPackages = Const.knownDangerousAppsPackages;
    public static final String[] nonWritablePaths = Const.pathsThatShouldNotBeWritable;

    private RootIndicators() {
    }

    /** Folders where an su or magisk binary may be installed. */
    public static String[] binaryPaths() {
        return Const.suPaths;
    }
}
