/*
 * Sizes the on-screen keyboard with an invisible popup window that is zero pixels wide and full
 * height, tied to an activity. The constructor installs a blank content view and registers the
 * popup itself as that view's global-layout listener. It also sets the adjust-resize input mode,
 * so the popup window shrinks when the keyboard shows. show() posts the actual showing onto the
 * decor view's queue. Each layout pass then runs onGlobalLayout, which compares the display height
 * plus the top cutout height with the bottom of the visible frame and passes the difference to the
 * listener. release() clears the listener and dismisses the popup.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHeightPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Activity activity;
    public final View contentView;
    public KeyboardHeightListener listener;

    /**
     * Listening on the popup's own content view means layout passes of this popup window,
     * including the resize when the keyboard opens or closes, drive onGlobalLayout.
     */
    public KeyboardHeightPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = new View(activity);
        setContentView(contentView);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // A transparent background and zero width keep the popup from covering or drawing over the
        // activity, while the full height lets its visible frame track the keyboard edge.
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // With adjust-resize the window is shrunk rather than panned, so the bottom of the visible
        // display frame moves up by the keyboard height.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    /**
     * Called from the posted runnable; showAtLocation needs the anchor view's window to exist,
     * which is why show() defers it instead of calling it directly.
     */
    public static final void showPopupAt(
                                    KeyboardHeightPopup popup,
                                    View view) {
        Intrinsics.checkNotNullParameter(popup, "this$0");
        Activity currentActivity = popup.activity;

        // The post can run after the activity is gone, so showing into a destroyed activity is
        // skipped.
        if (currentActivity == null || currentActivity.isDestroyed()) {
            return;
        }

        popup.showAtLocation(view, 0, 0, 0);
    }

    /**
     * If there is no activity or window, nothing is posted and the popup is never shown, but this
     * still returns the popup so calls can be chained.
     */
    public final KeyboardHeightPopup show() {
        View decorView = null;

        Activity currentActivity = activity;

        if (currentActivity != null) {
            Window window = currentActivity.getWindow();

            if (window != null) {
                decorView = window.getDecorView();
            }
        }

        if (decorView != null) {
            View it = decorView;
            decorView.post(() -> showPopupAt(KeyboardHeightPopup.this, it));
        }

        return this;
    }

    /**
     * The listener is cleared before dismissing, so any layout pass that still arrives reports to
     * nobody.
     */
    public final void release() {
        listener = null;
        dismiss();
    }

    // Sum of the heights of display cutouts touching the top edge
    public final int getCutoutHeight() {
        // Stays 0 below API 28, when the decor view has no root insets (e.g. not yet attached), or
        // when no cutout exists; an exception keeps whatever was summed before it. Example: rects
        // with top=0,bottom=80 and top=2320,bottom=2400 give 80.
        int totalHeight = 0;

        try {
            View decorView = null;

            Activity currentActivity = activity;

            if (currentActivity != null) {
                Window window = currentActivity.getWindow();

                if (window != null) {
                    decorView = window.getDecorView();
                }
            }
            // Root window insets need API 23 and display cutouts need API 28, hence the two nested
            // version checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                WindowInsets windowInsets = null;

                if (decorView != null) {
                    windowInsets = decorView.getRootWindowInsets();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    DisplayCutout displayCutout = null;
                    if (windowInsets != null) {
                        displayCutout = windowInsets.getDisplayCutout();
                    }

                    if (displayCutout != null) {
                        DisplayCutout displayCutout2 = displayCutout;

                        Iterator iterator = displayCutout2.getBoundingRects().iterator();

                        while (iterator.hasNext()) {
                            Rect rect = (Rect) iterator.next();
                            // Only rects that start at row 0 count, so cutouts on other edges add
                            // nothing.
                            if (rect.top == 0) {
                                totalHeight += rect.bottom - rect.top;
                            }
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }

        return totalHeight;
    }

    @Override
    public void onGlobalLayout() {
        // If the activity, window manager or display is missing, size stays 0,0 and the result
        // below is driven only by the cutout and the frame.
        Point size = new Point();
        Activity activity = this.activity;
        Display defaultDisplay;

        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                defaultDisplay = windowManager.getDefaultDisplay();
            } else {
                defaultDisplay = null;
            }

            if (defaultDisplay != null) {
                defaultDisplay.getSize(size);
            }

        }

        Rect rect = new Rect();

        contentView.getWindowVisibleDisplayFrame(rect);

        // Worked example: display height 2200, top cutout 80, visible frame bottom 2280 with no
        // keyboard gives 0; with the keyboard up and the frame bottom at 1380 it gives 900. The
        // value is not clamped.
        int keyboardHeight = size.y + getCutoutHeight() - rect.bottom;

        KeyboardHeightListener listener = this.listener;

        // Reported on every layout pass, including passes where the height has not changed.
        if (listener != null) {
            listener.onHeightChanged(keyboardHeight);
        }

    }

    /**
     * Returns the popup so it can be chained with show().
     */
    public final KeyboardHeightPopup setListener(KeyboardHeightListener listener) {
        this.listener = listener;

        return this;
    }

    /**
     * Receives the pixel difference computed in onGlobalLayout each time the popup's layout runs.
     */
    public interface KeyboardHeightListener {

        void onHeightChanged(int height);

    }
}
