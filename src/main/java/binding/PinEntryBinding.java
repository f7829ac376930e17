/*
 * Holds final references to the views of a PIN entry screen: a PinEntryRectEditText for the code,
 * a resend button, a close image, a root CoordinatorLayout, a ConstraintLayout container, and six
 * TextViews and six LinearLayouts. Its constructor stores each view it receives and passes the
 * binding component, root view and local field count to ViewDataBinding, leaving the lookup of the
 * views to the subclass that calls it.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.customviews.PinEntryRectEditText;

public abstract class PinEntryBinding extends ViewDataBinding {
    public final ImageView closeImage;

    public final LinearLayout pinTopLayout;

    public final Button resendButton;

    public final ConstraintLayout pinContainer;

    public final TextView pinTitleText;

    public final LinearLayout pinSubLayout;

    public final TextView pinSubText;

    public final LinearLayout pinHintLayout;

    public final TextView pinHintText;

    public final PinEntryRectEditText pinEntry;

    public final LinearLayout pinFooterLayout;

    public final TextView pinFooterText;

    public final TextView pinStatusText;

    public final LinearLayout pinBottomLayout;

    public final TextView pinBottomText;

    public final CoordinatorLayout rootLayout;

    public final LinearLayout buttonLayout;

    /**
     * With seventeen view parameters, many of one type (six LinearLayouts, six TextViews), a
     * caller that swaps two arguments still compiles but wires the wrong view to a field, so the
     * argument order must follow this signature exactly.
     */
    public PinEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, LinearLayout pinTopLayout, Button resendButton, ConstraintLayout pinContainer, TextView pinTitleText, LinearLayout pinSubLayout, TextView pinSubText, LinearLayout pinHintLayout, TextView pinHintText, PinEntryRectEditText pinEntry, LinearLayout pinFooterLayout, TextView pinFooterText, TextView pinStatusText, LinearLayout pinBottomLayout, TextView pinBottomText, CoordinatorLayout rootLayout, LinearLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.pinTopLayout = pinTopLayout;
        this.resendButton = resendButton;
        this.pinContainer = pinContainer;
        this.pinTitleText = pinTitleText;
        this.pinSubLayout = pinSubLayout;
        this.pinSubText = pinSubText;
        this.pinHintLayout = pinHintLayout;
        this.pinHintText = pinHintText;
        this.pinEntry = pinEntry;
        this.pinFooterLayout = pinFooterLayout;
        this.pinFooterText = pinFooterText;
        this.pinStatusText = pinStatusText;
        this.pinBottomLayout = pinBottomLayout;
        this.pinBottomText = pinBottomText;
        this.rootLayout = rootLayout;
        this.buttonLayout = buttonLayout;
    }
}
