/*
 * Static one-call wrappers over the platform content-info and view-translation APIs, whose classes
 * exist only on API 31 and later. Translation values are written and read under the same key,
 * android:text, so a value set with setTranslationText on a request is fetched with
 * getTranslatedText from its response. Content builders are created here and then given flags, a
 * link URI and extras before the caller builds them.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class TranslationCompat {
    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long translationState) {
        return new ViewTranslationRequest.Builder(autofillId, translationState);
    }

    public static void noOp() {
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
