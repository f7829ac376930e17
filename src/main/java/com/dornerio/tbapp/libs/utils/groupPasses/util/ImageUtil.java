/*
 * Loads images into ImageView widgets with Glide, through methods reached on the shared companion
 * instance. loadNormalizedImage first gives a URL a scheme with normalizeUrl, then hands it to
 * loadImage, which attaches the placeholder chosen by buildRequestOptions. loadUrl and
 * loadResourceImage call Glide with no options. Each public method fails fast through Intrinsics
 * on a null non-nullable argument, before Glide is reached.
 */
package com.dornerio.tbapp.libs.utils.groupPasses.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dornerio.tbapp.resource_module.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * The outer class has no members of its own, so callers go through companion, as in
 * ImageUtil.companion.loadUrl(context, url, view).
 */
public final class ImageUtil {
    /**
     * Created once when the class loads and never replaced, so every caller shares this one
     * Companion, which holds no fields.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        /**
         * The marker argument is never read; this overload only runs the no-argument constructor,
         * and it is the one used to build companion with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void loadImage(Context context, ImageView imageView, String imageUrl, Integer num) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            // The options are applied before into, so the placeholder is in place while the
            // request loads.
            Glide.with(context).load(imageUrl).apply(buildRequestOptions(context, num)).into(imageView);
        }

        public final void loadUrl(Context context, String url, ImageView imageView) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // Unlike loadImage, no RequestOptions are applied here, so no placeholder is set by
            // this method.
            Glide.with(context).load(url).into(imageView);
        }

        // Adds a scheme when missing; protocol-relative URLs ("//host") only get "http:".
        public final String normalizeUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            if (StringsKt.startsWith(url, "http", false)) {
                return url;
            }
            if (StringsKt.startsWith(url, "//", false)) {
                return "http:" + url;
            }
            return "http://" + url;
        }

        public final void loadNormalizedImage(Context context, ImageView imageView, String imageUrl, Integer num) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            // normalizeUrl runs first, and each of its branches returns a string that starts with
            // "http", so loadImage receives a URL with a scheme.
            loadImage(context, imageView, normalizeUrl(imageUrl), num);
        }

        public final void loadResourceImage(Context context, int resId, ImageView imageView) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // resId is passed to Glide as a resource id rather than a URL, and no placeholder
            // options are applied.
            Glide.with(context).load(resId).into(imageView);
        }

        // Uses the given placeholder resource, or a gray color placeholder when none is given.
        public final RequestOptions buildRequestOptions(Context context, Integer num) {
            Intrinsics.checkNotNullParameter(context, "context");
            RequestOptions requestOptions = new RequestOptions();
            // A null num means the caller gave no placeholder resource.
            if (num != null) {
                // num is used as the resource id of the placeholder drawable.
                requestOptions.placeholder(num.intValue());
            } else {
                // The gray comes from the context's resources, so its value can differ by theme or
                // configuration of that context.
                requestOptions.placeholder(new ColorDrawable(ContextCompat.getColor(context, R.color.placeholder_gray)));
            }
            return requestOptions;
        }
    }
}
