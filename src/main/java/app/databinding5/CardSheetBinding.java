/*
 * Holds nine views of an inflated layout as final fields: two ConstraintLayouts, a
 * MaterialCardView, a CoordinatorLayout, two image views, a button and two text views. It extends
 * FragmentRequestCallbackSuccessBinding rather than ViewDataBinding directly. That parent
 * constructor receives the close image, the button and the request-call layout, along with the
 * component, root view and field count.
 */
package app.databinding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardSheetBinding extends databinding.FragmentRequestCallbackSuccessBinding {

    public final ConstraintLayout bottomSheetLayout;
    public final MaterialCardView bottomSheetCard;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView closeImage;
    public final ImageView counsellorImage;
    public final Button downloadButton;
    public final TextView headingView;
    public final ConstraintLayout reqCallLayout;
    public final TextView subHeadingView;

    public CardSheetBinding(final Object o, final View view, final int n, final ConstraintLayout bottomSheetLayout, final MaterialCardView bottomSheetCard, final ImageView closeImage, final ImageView counsellorImage, final Button downloadButton, final TextView headingView, final ConstraintLayout reqCallLayout, final CoordinatorLayout coordinatorLayout, final TextView subHeadingView) {
        // Only three of the nine views go to the parent constructor. All nine, those three
        // included, are also stored in this class's own fields below.
        super(o, view, n, closeImage, downloadButton, reqCallLayout);
        this.bottomSheetLayout = bottomSheetLayout;
        this.bottomSheetCard = bottomSheetCard;
        this.closeImage = closeImage;
        this.counsellorImage = counsellorImage;
        this.downloadButton = downloadButton;
        this.headingView = headingView;
        this.reqCallLayout = reqCallLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.subHeadingView = subHeadingView;
    }
}
