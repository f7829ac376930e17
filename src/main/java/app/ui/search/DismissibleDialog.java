/*
 * A dialog that runs the platform dismissal at most once, ignores IllegalArgumentException thrown
 * by it, and dismisses itself when its window detaches.
 */
package app.ui.search;

import android.app.Dialog;
import android.content.Context;

public class DismissibleDialog extends Dialog {
    public boolean isDismissed;

    public DismissibleDialog(Context context, int style, int layoutId) {
        super(context);
        requestWindowFeature(style);
        setContentView(layoutId);
    }

    @Override
    public void dismiss() {
        // Once the flag is set, later calls, including the one from onDetachedFromWindow, return
        // here.
        if (isDismissed) {
            return;
        }
        try {
            super.dismiss();
        } catch (IllegalArgumentException ignored) {

        }
        isDismissed = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismiss();
    }
}
