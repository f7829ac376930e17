package com.dornerio.tbapp.android.video_section.util;

import android.content.Context;

import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.resource_module.R;

import kotlin.text.StringsKt;

/**
 * `VideoUtil` is a class that provides a utility function `shareVideo` which allows users to
 * share a video by constructing a link to the video based on its ID and then sharing that link.
 */
public final class VideoUtil {
    public static final VideoUtil.Companion Companion = new VideoUtil.Companion();

    public static final class Companion {

        /**
         * Provides a method for sharing a video link.
         *
         * @param context Context is an interface provided by Android framework that allows access to
         * system resources such as views, user interactions, and managers. It is essential to pass
         * the context object to any method that requires it.
         * @param videoId A String representing the ID of the video to be shared.
         */
        public void shareVideo(Context context, String videoId) {

            // The placeholder is replaced case-insensitively, because of the final true argument;
            // for example, id "42" gives ".../videos/42".
            String videoLink = StringsKt.replace(
                    "https://app.example/videos/{videoId}", "{videoId}", videoId, true);
            // The link is appended straight after the localized prefix, so the prefix string
            // supplies any separator that is needed.
            String shareMessage = context.getString(R.string.video_share_link) + videoLink;
            Common.shareText(context, context.getString(R.string.share_video), shareMessage);
        }
    }
}
