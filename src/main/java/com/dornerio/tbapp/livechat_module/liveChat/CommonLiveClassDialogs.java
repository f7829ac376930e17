/*
 * Shows a "message reported" dialog over an Activity and keeps it in one static field, so other
 * code such as DismissAction can close it without holding a reference. showReportedDialog inflates
 * the layout, builds an AlertDialog and stores it. It then makes the window background
 * transparent, shows the dialog and wires the cancel button to DismissAction. The dismiss listener
 * clears the field only while it still points at that same dialog, so closing an older dialog
 * never drops a newer one. The Companion methods forward to the static accessors, and both paths
 * reach the same field.
 */
package com.dornerio.tbapp.livechat_module.liveChat;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.livechat_module.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dimens.ViewClickUtils;

public final class CommonLiveClassDialogs {
    /**
     * Holds at most one dialog. It is null before the first showReportedDialog call and after the
     * held dialog is dismissed. A second call replaces the reference without dismissing the
     * earlier dialog.
     */
    public static AlertDialog dialog;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both accessors go through the outer static methods, so Companion callers and static
         * callers see the same value.
         */
        public final AlertDialog getDialog() {
            return CommonLiveClassDialogs.getDialog();
        }

        public final void setDialog(AlertDialog dialog) {
            CommonLiveClassDialogs.setDialog(dialog);
        }

        /**
         * Dismisses whatever dialog is currently stored; does nothing when none has been shown.
         * The field is cleared by the dialog's dismiss listener once the dialog is dismissed.
         */
        public final void dismissDialog() {
            AlertDialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public final void showReportedDialog(Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            View content = context.findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(content, "context.findViewById(android.R.id.content)");
            ViewGroup viewGroup = (ViewGroup) content;
            // The content view is passed as parent only so the layout's root parameters resolve;
            // attachToRoot is false, so the dialog, not the Activity, gets the view.
            View inflate = LayoutInflater.from(context).inflate(com.dornerio.tbapp.livechat_module.R.layout.live_chat_message_reported_dialog, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…dialog, viewGroup, false)");
            builder.setView(inflate);
            final AlertDialog created = builder.create();
            created.setOnDismissListener(d -> {
                // This is an identity check. Example: dialog A is stored, then B replaces it, then
                // A is dismissed. The field still holds B, so it stays.
                if (getDialog() == created) {
                    setDialog(null);
                }
            });
            setDialog(created);
            // The dialog is read back from the field rather than from created. Any later
            // replacement therefore gets the window and show calls.
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                    // background is visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                dialog2.show();
            }
            // The button is looked up on the inflated view because the dialog content is that
            // view.
            MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.cancelBtn);
            Intrinsics.checkNotNullExpressionValue(materialButton, "cancelBtn");
            // The button closes the dialog through DismissAction, which goes back through the
            // static field.
            ViewClickUtils.setDebouncedClickListener$default(materialButton, 0L, DismissAction.INSTANCE, 1, null);
        }
    }

    public static final AlertDialog getDialog() {
        return dialog;
    }

    public static final void setDialog(AlertDialog newDialog) {
        dialog = newDialog;
    }
}
