/*
 * Shows toasts: a full-width success banner with a custom layout and font at the top of the
 * screen, and plain short or long text toasts. showSuccessToast builds its view through
 * createSuccessToast, which sets the font through applyFont. The other methods use Toast.makeText
 * with the application context.
 */
package com.dornerio.tbapp.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dornerio.tbapp.ui.R;

public class ToastUtil {

    public static View createSuccessToast(Context context, LayoutInflater inflater, String message, int bgColor, View.OnClickListener listener) {
        // Inflating with a null root means the root layout attributes of the layout are not
        // applied.
        View layout = inflater.inflate(R.layout.toast_custom_success, null);

        TextView titleTV = layout.findViewById(R.id.custom_note_title);

        applyFont("fonts/roboto_medium.ttf", context.getAssets(), titleTV);

        titleTV.setText(message);

        layout.setBackgroundColor(bgColor);

        return layout;
    }

    public static void applyFont(String fontname, AssetManager assetManager, TextView... textViews) {
        // The font is loaded from assets anew on every call, and one typeface is shared by all the
        // given views.
        Typeface typeface = Typeface.createFromAsset(assetManager, fontname);

        for (TextView textView : textViews) {
            textView.setTypeface(typeface);
        }
    }

    public static void showSuccessToast(Context context, String message) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(message)) return;

        // context must be an Activity, or the cast throws ClassCastException.
        final LayoutInflater inflater = (LayoutInflater) ((Activity) context).getLayoutInflater();
        int bgColor = context.getResources().getColor(com.dornerio.tbapp.resource_module.R.color.toast_success_bg);

        View layout = createSuccessToast(context, inflater, message, bgColor, null);

        final Toast toast = new Toast(context);

        // FILL_HORIZONTAL with TOP stretches the toast across the full width at the top of the
        // screen.
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);

        toast.setView(layout);

        // A toast stays up only briefly, so it is shown again on each tick, about once a second,
        // and cancelled when five seconds are up.
        final CountDownTimer toastCountDown = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        };

        toastCountDown.start();
    }

    public static void showShortToast(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            // The application context means the toast holds no reference to the caller; a null
            // context or an empty message shows nothing.
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String message) {
        showShortToast(context, message);
    }

    public static void showErrorToast(Context context, String message) {
        // An error message is shown as a short toast.
        showShortToast(context, message);
    }

    public static void showLongToast(Context context, String message) {
        // Same checks as showShortToast, shown with the long duration.
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

}
