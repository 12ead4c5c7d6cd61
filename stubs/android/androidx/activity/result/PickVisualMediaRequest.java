package androidx.activity.result;

import androidx.activity.result.contract.PickVisualMedia;

/**
 * Stand-in for androidx.activity's PickVisualMediaRequest (androidx.activity 1.6+). That version
 * needs androidx.core 1.8, whose resources Debian's aapt (v1) can't compile, so the build keeps
 * androidx.activity 1.2.4; this is the part of the API the app calls.
 */
public final class PickVisualMediaRequest {
    private PickVisualMedia.VisualMediaType mediaType;

    public PickVisualMedia.VisualMediaType getMediaType() {
        return mediaType;
    }

    public static final class Builder {
        private PickVisualMedia.VisualMediaType mediaType;

        public Builder setMediaType(PickVisualMedia.VisualMediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public PickVisualMediaRequest build() {
            PickVisualMediaRequest request = new PickVisualMediaRequest();
            request.mediaType = mediaType;
            return request;
        }
    }
}
