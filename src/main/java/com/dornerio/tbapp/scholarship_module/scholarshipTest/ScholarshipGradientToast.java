/*
 * Shows a short custom toast near the bottom of the screen with a message, an optional icon and a
 * "got it" button whose click cancels it. showTooltip inflates a fresh binding on every call, but
 * the Toast in the toast field is created on the first call and reused afterwards, cancelled
 * before each new show. onTooltipClick is where the button's listener sends its click, and it only
 * cancels whatever toast the instance holds at that moment.
 */
package com.dornerio.tbapp.scholarship_module.scholarshipTest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.fragment.util.StringFormatUtils;

import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

import scholarship.binding.CustomScholarshipToastBinding;

public final class ScholarshipGradientToast {
    /**
     * Null until the first showTooltip call, so onTooltipClick before any show does nothing; after
     * that the same Toast is reused by every later call on this instance.
     */
    public Toast toast;

    /**
     * This will display the custom toast at the bottom of the screen
     */
    public final void showTooltip(
            Context context,
            String message,
            Integer iconResId
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "text");
        CustomScholarshipToastBinding binding = CustomScholarshipToastBinding.inflate(
                LayoutInflater.from(context)
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        binding.messageText.setText(message);
        TextView gotItView = binding.gotItButton;
        String gotItText = context.getString(R.string.tooltip_got_it);
        Intrinsics.checkNotNullExpressionValue(gotItText, "context.getString(com.te….R.string.tooltip_got_it)");
        // The label is read from a resource string and passed through StringFormatUtils.format
        // before it is set.
        gotItView.setText(StringFormatUtils.format(gotItText));
        // A null iconResId leaves the image view showing whatever the inflated layout declares.
        if (iconResId != null) {
            int it = iconResId.intValue();
            binding.iconImage.setImageResource(it);
        }

        // Cancelling the held toast first means a second call hides the first toast before the new
        // view is shown on the same object.
        if (toast == null) {
            toast = new Toast(context);
        } else if (toast != null) {
            toast.cancel();
        }

        try {
            if (toast != null) {
                // 80 is the value of Gravity.BOTTOM, and 170 is the pixel offset up from that
                // edge.
                toast.setGravity(80, 0, 170);
            }

            if (toast != null) {
                // 0 is Toast.LENGTH_SHORT.
                toast.setDuration(0);
            }

            if (toast != null) {
                toast.setView(binding.getRoot());
            }

            if (toast != null) {
                toast.show();
            }

            // The listener captures this instance, so a click cancels the toast the field holds
            // when the click happens, not a copy taken here.
            binding.gotItButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onTooltipClick(ScholarshipGradientToast.this, it);
                }
            });
        } catch (NullPointerException e) {
            // Ignored
        }

    }

    /**
     * Takes the owning instance as this_ and ignores the clicked view.
     */
    public static final void onTooltipClick(ScholarshipGradientToast this_, View it) {
        Intrinsics.checkNotNullParameter(this_, "this$0");
        if (this_.toast != null) {
            this_.toast.cancel();
        }

    }
}
