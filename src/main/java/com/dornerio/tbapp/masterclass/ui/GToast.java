/*
 * Builds a custom toast view from an inflated binding, fills in the message and an optional image
 * resource, and shows it at the bottom of the screen. It uses one Toast object that the instance
 * keeps and reuses. Each call cancels the toast currently held before showing the new view, so at
 * most one of this instance's toasts is visible at a time. The view's close icon cancels that same
 * held toast.
 */
package com.dornerio.tbapp.masterclass.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.masterclass.binding.CustomToastBaseBinding;

/**
 * Shows a custom toast view near the bottom of the screen, cancelling the one it showed before.
 */
public final class GToast {

    public Toast toast;

    /**
     * Bit 4 of the mask drops the image argument, so a call with mask 4 shows text only.
     */
    public static void showToast$default(GToast gToast, Context context, String text, Integer num, int mask, Object marker) {
        if ((mask & 4) != 0) {
            num = null;
        }
        gToast.showToast(context, text, num);
    }

    public final void showToast(Context context, String text, Integer num) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        CustomToastBaseBinding binding = CustomToastBaseBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        binding.messageText.setText(text);
        if (num != null) {
            binding.image.setImageResource(num.intValue());
        }
        // The Toast is created on the first call with that call's context; later calls cancel it
        // and reuse it for the new view.
        if (this.toast == null) {
            this.toast = new Toast(context);
        } else {
            Toast toast = this.toast;
            if (toast != null) {
                toast.cancel();
            }
        }
        try {
            Toast current = this.toast;
            if (current != null) {
                // Gravity 80 anchors the toast to the bottom edge with a 170 pixel vertical
                // offset; duration 0 is the short length.
                current.setGravity(80, 0, 170);
                current.setDuration(0);
                current.setView(binding.getRoot());
                current.show();
            }
            binding.closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    GToast.onCloseClick(GToast.this, view);
                }
            });
        } catch (NullPointerException ignored) {
        }
    }

    public static final void onCloseClick(GToast this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Toast toast = this$0.toast;
        if (toast != null) {
            toast.cancel();
        }
    }

    public final void show(Context context, String text, Integer num) {
        showToast(context, text, num);
    }
}
