/*
 * Abstract base for the troubleshoot bottom sheet binding that holds final references to its
 * eleven views and provides the inflate entry points. Inflation goes through
 * ViewDataBinding.inflateInternal with the sheet's layout resource and returns the binding the
 * data binding mapper creates for that layout, so the views and their references arrive in one
 * step.
 */
package livechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.livechat_module.R;

public abstract class ChatTroubleshootBottomSheetBindingBase extends ViewDataBinding {

    /**
     * Filled by the subclass from the appCompatImageView6 slot.
     */
    public final AppCompatImageView backIcon;

    public final ConstraintLayout bottomSheetLayout;

    public final MaterialCardView bottomSheetCard;

    public final MaterialButton instructionsButton;

    public final ImageView closeButton;

    /**
     * Null when built by ChatTroubleshootBottomSheetBinding, since none of its slots holds a
     * guideline.
     */
    public final Guideline guideline;

    public final AppCompatImageView instructionsImage;

    public final ConstraintLayout requestCallLayout;

    public final CoordinatorLayout rootCoordinator;

    public final TextView headerText;

    public final TextView descriptionText;

    public ChatTroubleshootBottomSheetBindingBase(Object obj, View view, int i11,
         AppCompatImageView backButton, ConstraintLayout bottomsheetCl, MaterialCardView bottomsheetMcv, MaterialButton btnInstructions,
         ImageView closeDialog, Guideline guideline1, AppCompatImageView instructionImgv,
         ConstraintLayout reqCallCl, CoordinatorLayout rootCl, TextView textView16, TextView textView17) {
        super(obj, view, i11);
        this.backIcon = backButton;
        this.bottomSheetLayout = bottomsheetCl;
        this.bottomSheetCard = bottomsheetMcv;
        this.instructionsButton = btnInstructions;
        this.closeButton = closeDialog;
        this.guideline = guideline1;
        this.instructionsImage = instructionImgv;
        this.requestCallLayout = reqCallCl;
        this.rootCoordinator = rootCl;
        this.headerText = textView16;
        this.descriptionText = textView17;
    }

    /**
     * Passes on the default binding component set through DataBindingUtil, which is null when none
     * has been set.
     */
    public static ChatTroubleshootBottomSheetBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the troubleshoot bottom sheet layout with the given binding component.
     */
    @Deprecated
    public static ChatTroubleshootBottomSheetBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the mapper returns a binding of this type for this layout; any other
        // binding type throws ClassCastException here. When attachToRoot is true the inflated view
        // is also added to root.
        return (ChatTroubleshootBottomSheetBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.chat_troubleshoot_bottomsheet_dialogfragment, root, attachToRoot, component);
    }
}
