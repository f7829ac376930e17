package app.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Holds a content URI, its description and an optional link URI. On API 25 and later it is
 * backed by the platform {@link InputContentInfo}, before that by plain fields.
 */
public final class InputContent {

    /**
     * Backing used before API 25: holds the three values in fields and has no platform object to
     * return or ask for permission.
     */
    public static final class InputContentInfoLegacy implements InputContentBridge {

        public final Uri contentUri;

        public final ClipDescription description;

        public final Uri linkUri;

        public InputContentInfoLegacy(Uri contentUri, ClipDescription description,
                Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Object getInfo() {
            // No platform object exists here, so callers of getInfo get null.
            return null;
        }

        @Override
        public Uri getContentUri() {
            return contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return description;
        }

        @Override
        public void requestPermission() {
            // No platform object to request permission from.
        }

        @Override
        public Uri getLinkUri() {
            return linkUri;
        }
    }

    /**
     * Backing used on API 25 and later: every call goes to the wrapped platform InputContentInfo.
     */
    public static final class InputContentInfoApi25 implements InputContentBridge {

        public final InputContentInfo mObject;

        public InputContentInfoApi25(Object inputContentInfo) {
            // Throws ClassCastException if the argument is not an InputContentInfo; wrapInfo
            // checks the API level but not the type.
            mObject = (InputContentInfo) inputContentInfo;
        }

        public InputContentInfoApi25(Uri contentUri, ClipDescription description,
                Uri linkUri) {
            // Only reached from the API-level check in the outer constructor, since
            // InputContentInfo does not exist before API 25.
            mObject = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public Object getInfo() {
            return mObject;
        }

        @Override
        public Uri getContentUri() {
            return mObject.getContentUri();
        }

        @Override
        public Uri getLinkUri() {
            return mObject.getLinkUri();
        }

        @Override
        public ClipDescription getDescription() {
            return mObject.getDescription();
        }


        @Override
        public void requestPermission() {
            mObject.requestPermission();
        }
    }

    /**
     * Common surface for both backings, so InputContent never branches on the API level after
     * construction.
     */
    public interface InputContentBridge {
        Object getInfo();

        Uri getContentUri();

        Uri getLinkUri();

        ClipDescription getDescription();

        void requestPermission();
    }

    public final InputContentBridge impl;

    /**
     * Uses the platform {@link InputContentInfo} on API 25 and later, plain fields otherwise.
     */
    public InputContent(Uri contentUri, ClipDescription description,
            Uri linkUri) {
        // The choice is made once here; impl never changes afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoLegacy(contentUri, description, linkUri);
        }
    }

    /**
     * Takes the caller's backing as is, with no API-level check and no null check.
     */
    public InputContent(InputContentBridge impl) {
        this.impl = impl;
    }

    /**
     * @return The content URI.
     */
    public Uri getContentUri() {
        return impl.getContentUri();
    }

    /**
     * @return The description of the content.
     */
    public ClipDescription getDescription2() {
        return impl.getDescription();
    }

    /**
     * @return The link URI.
     */
    public Uri getLinkUri() {
        return impl.getLinkUri();
    }

    /**
     * Requests read permission for the content; does nothing before API 25.
     */
    public void requestPermission2() {
        impl.requestPermission();
    }

    /**
     * Returns the wrapped platform input content info, or {@code null} before API 25.
     */
    public Object getInfo() {
        return impl.getInfo();
    }

    /**
     * Wraps a platform input content info; returns {@code null} for {@code null} or before API 25.
     */
    public static InputContent wrapInfo(Object inputContentInfo) {
        // Null in gives null out, not an empty wrapper.
        if (inputContentInfo == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return new InputContent(new InputContentInfoApi25(inputContentInfo));
        }
        // A non-null argument before API 25 still gives null, since the legacy backing cannot
        // carry a platform object.
        return null;
    }
}
