/*
 * Serves several listener roles. It removes a function from a shared global listener list. It
 * turns content committed by an input method into a content dispatch to a view. It relays a
 * token's success or failure to a handler, a callback or the main activity. target is cast to a
 * different type on each path, so every method needs a target of the matching type.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.prideza.android.saapa.MainActivity;
import com.prideza.android.saapa.MyApp;

import java.util.ArrayList;

final public class ListenerAdapter implements SuccessListener, FailureListener {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a new list and swaps it in under GlobalListeners.lock instead of editing the old
     * list, which this code never modifies. If nothing matches, the new list has the same elements
     * as the old one.
     */
    public void removeListener() {
        BinaryFunction listener = (BinaryFunction) this.target;
        synchronized (GlobalListeners.lock) {
            Iterable listeners = GlobalListeners.listeners;
            // The new list is presized from the current list's size.
            ArrayList writeableListeners = new ArrayList<>(CollectionSizes.sizeOrDefault(listeners));
            boolean removed = false;
            // drops only the first matching entry
            for (Object element : listeners) {
                boolean shouldKeep = true;
                if (!removed && ObjectEquality.areEqual(element, listener)) {
                    removed = true;
                    shouldKeep = false;
                }

                if (shouldKeep) {
                    writeableListeners.add(element);
                }
            }
            GlobalListeners.listeners = writeableListeners;
        }
    }

    public boolean commitInputContent(ContentHolder inputContentInfo, int flags, Bundle opts) {
        Object builder;
        ContentReceiverView localThis = (ContentReceiverView) target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and up, flag bit 1 makes the code request access to the content first; if that
        // request throws, the commit is rejected.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoImpl) inputContentInfo.impl).requestAccess();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Object platformInfo = ((ContentInfoImpl) inputContentInfo.impl).unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // Copies the caller's bundle so that adding the extra does not change it.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) platformInfo);
        }
        ContentInfoImpl contentInfo = (ContentInfoImpl) inputContentInfo.impl;
        ClipData clipData = new ClipData(contentInfo.describe(), new ClipData.Item(contentInfo.contentUri()));
        // API 31 and up use one builder type and older versions a legacy builder. Both get the
        // clip and source 2 here, then the link and extras below.
        if (sdkInt >= 31) {
            builder = new ContentHolder(clipData, 2);
        } else {
            builder = new LegacyContentBuilder();
            ((LegacyContentBuilder) builder).clip = clipData;
            ((LegacyContentBuilder) builder).source = 2;
        }
        ((ContentBuilder) builder).withLink(contentInfo.linkUri());
        ((ContentBuilder) builder).setExtras(opts);
        // The commit reports success only when dispatch returns null.
        return ViewContent.dispatch(localThis, ((ContentBuilder) builder).build()) == null;
    }

    @Override
    public void handleSuccess(Object token) {
        // kind 1 passes the token to a ResultHandler; every other kind passes it to an
        // AppCallback.
        switch (kind) {
            case 1: {
                ResultHandler handler = (ResultHandler) target;
                long[] cachedValues = MainActivity.cachedValues;

                handler.applyTo(token);

                return;
            }
            default: {
                AppCallback callback = (AppCallback) target;
                int counter = MyApp.counter;

                callback.applyTo(token);
                return;
            }
        }

    }

    @Override
    public void handleFailure(Exception e) {
        MainActivity localThis = (MainActivity) this.target;
        long[] cachedValues = MainActivity.cachedValues;
        // Clears the pending-request flag and logs the error, then resumes a launch that was
        // waiting on the token, so a failed fetch does not leave the launch stuck.
        localThis.tokenRequestActive = false;
        Log.w("TwaTokenBridge", "Unable to retrieve FCM token", e);
        if (localThis.launchPending) {
            localThis.proceedLaunch();
        }

    }
}
