/*
 * Exposes its helpers through a static Companion instance. collapseSpaces takes a string apart at
 * its spaces, passes every piece through TrimmedTextMapper and joins the pieces again.
 */
package com.dornerio.tbapp.doubt.common;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.text.TextUtils;

import com.dornerio.tbapp.resource_module.R;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Common {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String collapseSpaces(String $this$collapseSpaces) {
            Intrinsics.checkNotNullParameter($this$collapseSpaces, "<this>");
            // Splits on every single space with no limit (0), trims each piece and rejoins the
            // pieces with one space. The join limit of -1 disables truncation, so the "..." marker
            // is never added.
            return CollectionsKt.joinToString(StringsKt.split($this$collapseSpaces, new String[]{" "}, false, 0), " ", "", "", -1, "...", TrimmedTextMapper.INSTANCE);
        }

        public final void reportError(Context context, String prefix) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (!(context instanceof Service)) {
                if (TextUtils.isEmpty(prefix)) {
                    context.getString(R.string.server_error_occurred);
                }
                boolean isActivity = context instanceof Activity;
            }
        }
    }
}
