/*
 * Abstract binding base for an ImageView, an EditText and their ConstraintLayout container. The
 * constructor passes the framework arguments to ViewDataBinding, then stores the three views in
 * final fields in the same order as its parameters.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    // region views
    public final ImageView iconView;
    public final EditText searchEdit;
    public final ConstraintLayout container;
    // endregion

    // region default constructor
    // call super class constructor with necessary args
    public SearchBarBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, EditText searchEdit, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.searchEdit = searchEdit;
        this.container = container;
    }
    // endregion
}
