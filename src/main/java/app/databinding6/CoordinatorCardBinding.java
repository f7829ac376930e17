/*
 * Holds typed references to the views of a bottom-sheet layout so a subclass can fill them once
 * and callers can read them directly. Every field is final and set only by the constructor from
 * its arguments, in order. There is no binding logic here; observable field tracking is left to
 * ViewDataBinding through the local field count passed up.
 */
package app.databinding6;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the request-a-call success bottom sheet: sheet layouts and card, close icon, counsellor image, download button, heading, message and the coordinator root.
 */
public abstract class CoordinatorCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomSheetCl;

    @NonNull
    public final MaterialCardView bottomSheetMcv;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView counsellorIv;

    @NonNull
    public final Button downloadCurriculumButton;

    @NonNull
    public final TextView headingTv;

    @NonNull
    public final ConstraintLayout reqCallSuccessDialogCl;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView text2;

    public CoordinatorCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomSheetCl, MaterialCardView bottomSheetMcv, ImageView leftIcon, ImageView counsellorIv, Button downloadCurriculumButton, TextView headingTv, ConstraintLayout reqCallSuccessDialogCl, CoordinatorLayout coordinatorLayout, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetCl = bottomSheetCl;
        this.bottomSheetMcv = bottomSheetMcv;
        this.leftIcon = leftIcon;
        this.counsellorIv = counsellorIv;
        this.downloadCurriculumButton = downloadCurriculumButton;
        this.headingTv = headingTv;
        this.reqCallSuccessDialogCl = reqCallSuccessDialogCl;
        this.coordinatorLayout = coordinatorLayout;
        this.text2 = text2;
    }
}
