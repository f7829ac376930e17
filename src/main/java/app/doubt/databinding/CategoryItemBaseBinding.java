/*
 * Abstract binding base holding final references to a TextView, a root ConstraintLayout and an
 * ImageView. They are assigned once in the constructor after the binding component, root view and
 * local field count are passed to ViewDataBinding, and the subclass chooses which mapped view
 * fills each field.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {

    public final android.widget.TextView categoryName;
    public final androidx.constraintlayout.widget.ConstraintLayout categoryRoot;
    public final android.widget.ImageView tickIcon;

    public CategoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView categoryName, androidx.constraintlayout.widget.ConstraintLayout categoryRoot, android.widget.ImageView tickIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.categoryRoot = categoryRoot;
        this.tickIcon = tickIcon;
    }

}
