/*
 * Fetches the system clipboard service once, at construction, for use as a ClipboardSource.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardAccess implements ClipboardSource {
    public final ClipboardManager clipboard;

    public ClipboardAccess(Context context) {
        Object systemService = context.getSystemService("clipboard");
        // Fails here with a NullPointerException if the service is absent.
        systemService.getClass();
        this.clipboard = (ClipboardManager) systemService;
    }
}
