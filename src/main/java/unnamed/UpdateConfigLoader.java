/*
 * Keeps a context and parses the update service's JSON reply into an UpdateConfig. The reply must
 * have status 200 and a data array. The scan returns the first entry whose id is 0, whose content
 * is empty and whose version_code is positive, together with that entry's optional
 * force_from_version. Every other outcome goes to Failures.raise.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateConfigLoader {
    public final Context appContext;

    /**
     * Mode 1 keeps the given context as it is; any other mode stores that context's application
     * context instead.
     */
    public UpdateConfigLoader(Context context, int mode) {
        switch (mode) {
            case 1:
                this.appContext = context;
                return;
            default:
                this.appContext = context.getApplicationContext();
                return;
        }
    }

    public static final UpdateConfig parseUpdateConfig(UpdateConfigLoader loader, String response) throws JSONException {
        JSONObject root = new JSONObject(response);
        // A missing status reads as 0 and fails this check.
        if (root.optInt("status") != 200) {
            Failures.raise("Invalid update service status");
            return null;
        } else {
            JSONArray entries = root.optJSONArray("data");
            if (entries == null) {
                Failures.raise("Missing update configuration");
                return null;
            } else {
                int count = entries.length();

                for(int i = 0; i < count; ++i) {
                    JSONObject entry = entries.optJSONObject(i);
                    // id must be present, non-null and exactly 0. content may be null, absent or
                    // an empty string. Array elements that are not objects are skipped.
                    if (entry != null && entry.has("id") && !entry.isNull("id") && entry.optLong("id", -1L) == 0L && (entry.isNull("content") || entry.optString("content").length() <= 0)) {
                        long versionCode = entry.optLong("version_code", 0L);
                        // A matching entry with a version code of zero or less is skipped, and the
                        // scan goes on.
                        if (versionCode > 0L) {
                            // force_from_version stays null both when it is JSON null and when it
                            // is absent, since isNull is true in both cases.
                            Long forceVersion = entry.isNull("force_from_version") ? null : Long.valueOf(entry.optLong("force_from_version", 0L));
                            return new UpdateConfig(versionCode, forceVersion);
                        }
                    }
                }

                Failures.raise("Missing update configuration");
                return null;
            }
        }
    }
}
