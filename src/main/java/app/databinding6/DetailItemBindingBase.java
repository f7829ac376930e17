package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ExamItemBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class DetailItemBindingBase extends ViewDataBinding {

    public final app.databinding7.PlaceholderViewBinding contentBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View demoTag;
    public final android.widget.ImageView examArrow;
    public final android.widget.TextView indexTV;
    public final android.widget.TextView nameTV;

    protected DetailItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            app.databinding7.PlaceholderViewBinding contentBinding,
            androidx.constraintlayout.widget.ConstraintLayout mboundView0,
            android.view.View demoTag,
            android.widget.ImageView examArrow,
            android.widget.TextView indexTV,
            android.widget.TextView nameTV) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
        this.mboundView0 = mboundView0;
        this.demoTag = demoTag;
        this.examArrow = examArrow;
        this.indexTV = indexTV;
        this.nameTV = nameTV;
    }
}
