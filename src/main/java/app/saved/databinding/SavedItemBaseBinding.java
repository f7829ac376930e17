package app.saved.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ModuleCardBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class SavedItemBaseBinding extends ViewDataBinding {

    public final android.widget.TextView courseName;
    public final android.widget.ImageView logoIv;
    public final android.widget.TextView moduleName;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView tagFilled;

    protected SavedItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView courseName,
            android.widget.ImageView logoIv,
            android.widget.TextView moduleName,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView tagFilled) {
        super(bindingComponent, root, localFieldCount);
        this.courseName = courseName;
        this.logoIv = logoIv;
        this.moduleName = moduleName;
        this.rootLayout = rootLayout;
        this.tagFilled = tagFilled;
    }
}
