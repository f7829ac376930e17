/*
 * Holds final references to an error panel's views: an error image, a plain View, a subtitle, a
 * link title, retry text and an action button, inside a ConstraintLayout. PaymentErrorLinkBinding
 * fills them.
 */
package app.payment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentErrorBinding2 extends ViewDataBinding {

    /**
     * PaymentErrorLinkBinding passes an inner container from slot 1 here; the layout root is kept
     * separately.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView ivError;
    public final View line;
    public final TextView tvErrorSubtitle;
    public final Button btnLinkAction;
    public final TextView tvLinkTitle;
    public final TextView tvRetryBtn;

    public PaymentErrorBinding2(
            Object obj, View view, int i,
            ConstraintLayout rootLayout, ImageView ivError,
            View line, TextView tvErrorSubtitle, Button btnLinkAction,
            TextView tvLinkTitle, TextView tvRetryBtn
    ) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.ivError = ivError;
        this.line = line;
        this.tvErrorSubtitle = tvErrorSubtitle;
        this.btnLinkAction = btnLinkAction;
        this.tvLinkTitle = tvLinkTitle;
        this.tvRetryBtn = tvRetryBtn;
    }
}
