/*
 * Holds thirteen views of a layout for a subclass that maps them. The subclass casts each mapped
 * view and passes it here in parameter order, and the views stay reachable through public final
 * fields, while ViewDataBinding owns the root and rebind scheduling.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views CallBackDialogBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class CallBackDialogBaseBinding extends ViewDataBinding {

    /**
     * The fields below are assigned once in the constructor and never changed afterwards; a null
     * from the subclass is stored as it is.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetCl;
    public final com.google.android.material.card.MaterialCardView bottomSheetMcv;
    public final android.widget.ImageView closeDialog;
    public final android.widget.TextView headingTv;
    public final android.widget.RadioButton radioButton1;
    public final android.widget.RadioButton radioButton2;
    public final android.widget.RadioButton radioButton3;
    /**
     * radioGroup1 arrives separately from the three buttons, and this class does not check that
     * they are its children.
     */
    public final android.widget.RadioGroup radioGroup1;
    public final androidx.constraintlayout.widget.ConstraintLayout reqCallCl;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final com.google.android.material.button.MaterialButton requestCallLayout;
    public final android.widget.TextView textview1;
    public final android.widget.TextView textview2;

    /**
     * Several parameters share a type, so a wrong order still compiles. The three RadioButtons,
     * the two ConstraintLayouts (bottomSheetCl, reqCallCl) and the three TextViews (headingTv,
     * textview1, textview2) must arrive in exactly this sequence.
     */
    protected CallBackDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout bottomSheetCl,
            com.google.android.material.card.MaterialCardView bottomSheetMcv,
            android.widget.ImageView closeDialog,
            android.widget.TextView headingTv,
            android.widget.RadioButton radioButton1,
            android.widget.RadioButton radioButton2,
            android.widget.RadioButton radioButton3,
            android.widget.RadioGroup radioGroup1,
            androidx.constraintlayout.widget.ConstraintLayout reqCallCl,
            androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
            com.google.android.material.button.MaterialButton requestCallLayout,
            android.widget.TextView textview1,
            android.widget.TextView textview2) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheetCl = bottomSheetCl;
        this.bottomSheetMcv = bottomSheetMcv;
        this.closeDialog = closeDialog;
        this.headingTv = headingTv;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup1 = radioGroup1;
        this.reqCallCl = reqCallCl;
        this.rootLayout = rootLayout;
        this.requestCallLayout = requestCallLayout;
        this.textview1 = textview1;
        this.textview2 = textview2;
    }
}
