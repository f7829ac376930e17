/*
 * Keeps twelve view references for a selection card, passed in by a concrete subclass that finds
 * the views and calls the constructor. Each field is final and assigned once there, so this class
 * stores views and leaves any binding work to the subclass and its callers. Unlike some sibling
 * bases, the fields carry no @NonNull annotation.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views SelectionCardBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class StudentsCardBinding extends ViewDataBinding {

    /**
     * Comes first in the constructor; selectedCl has the same type, so the subclass must keep the
     * two in this order.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView downloadIv;
    public final android.widget.TextView downloadTv;
    public final android.widget.ImageView leafLeftIv;
    public final android.widget.ImageView leafRightIv;
    public final android.widget.LinearLayout linear1;
    public final androidx.constraintlayout.widget.ConstraintLayout selectedCl;
    public final android.widget.TextView selectedCountTv;
    public final android.widget.TextView selectedTv;
    /**
     * The only field typed as the app's own StudentsImgsCircleView rather than a platform or
     * androidx view.
     */
    public final com.dornerio.tbapp.customviews.StudentsImgsCircleView selectionImagesSiv;
    public final android.widget.TextView selectionSubtitleTv;
    public final android.widget.TextView selectionTitleTv;

    /**
     * Parameter order is the contract with the subclass; many parameters share a type, so a swap
     * compiles and silently binds the wrong view.
     */
    protected StudentsCardBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView downloadIv,
            android.widget.TextView downloadTv,
            android.widget.ImageView leafLeftIv,
            android.widget.ImageView leafRightIv,
            android.widget.LinearLayout linear1,
            androidx.constraintlayout.widget.ConstraintLayout selectedCl,
            android.widget.TextView selectedCountTv,
            android.widget.TextView selectedTv,
            com.dornerio.tbapp.customviews.StudentsImgsCircleView selectionImagesSiv,
            android.widget.TextView selectionSubtitleTv,
            android.widget.TextView selectionTitleTv) {
        // Must run before the fields are set, as Java requires; the local field count passes
        // straight through.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.downloadIv = downloadIv;
        this.downloadTv = downloadTv;
        this.leafLeftIv = leafLeftIv;
        this.leafRightIv = leafRightIv;
        this.linear1 = linear1;
        this.selectedCl = selectedCl;
        this.selectedCountTv = selectedCountTv;
        this.selectedTv = selectedTv;
        this.selectionImagesSiv = selectionImagesSiv;
        this.selectionSubtitleTv = selectionSubtitleTv;
        this.selectionTitleTv = selectionTitleTv;
    }
}
