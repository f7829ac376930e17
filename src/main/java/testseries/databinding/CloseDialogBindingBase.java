/*
 * Keeps final references to six views of a dialog layout, filled once by a subclass constructor so
 * callers reach them as fields; it holds no binding logic of its own.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views CloseDialogBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class CloseDialogBindingBase extends ViewDataBinding {

    public final android.widget.TextView branchLabelTv;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView closeDialogIv;
    public final com.google.android.material.card.MaterialCardView mcv;
    public final com.google.android.material.button.MaterialButton proceedBtn;
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * Each of the six view parameters has a distinct type, so passing views out of order fails to
     * compile; a wrong field can only come from the subclass casting the wrong slot.
     */
    protected CloseDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView branchLabelTv,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView closeDialogIv,
            com.google.android.material.card.MaterialCardView mcv,
            com.google.android.material.button.MaterialButton proceedBtn,
            androidx.recyclerview.widget.RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.branchLabelTv = branchLabelTv;
        this.rootLayout = rootLayout;
        this.closeDialogIv = closeDialogIv;
        this.mcv = mcv;
        this.proceedBtn = proceedBtn;
        this.rv = rv;
    }
}
