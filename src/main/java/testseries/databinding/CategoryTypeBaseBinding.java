package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views CategoryTypeBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class CategoryTypeBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout categoryTypeCl;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView categoryTypeNameTv;
    public final android.widget.TextView testInfoTv;
    public final android.view.View triangleIv;

    protected CategoryTypeBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout categoryTypeCl,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView categoryTypeNameTv,
            android.widget.TextView testInfoTv,
            android.view.View triangleIv) {
        super(bindingComponent, root, localFieldCount);
        this.categoryTypeCl = categoryTypeCl;
        this.rootLayout = rootLayout;
        this.categoryTypeNameTv = categoryTypeNameTv;
        this.testInfoTv = testInfoTv;
        this.triangleIv = triangleIv;
    }
}
