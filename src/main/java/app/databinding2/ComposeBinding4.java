/*
 * Abstract binding base for a layout that hosts a ComposeView between two ConstraintLayouts and
 * keeps a nested CourseCardBinding5. Its only work is storing what a subclass passes to the
 * constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeBinding4 extends ViewDataBinding {

    public final ConstraintLayout root;
    public final ComposeView composeView;
    public final ConstraintLayout contentLayout;
    public final CourseCardBinding5 stateHolder;

    /**
     * Both ConstraintLayout parameters share a type, so their order in the subclass call decides
     * which field gets which view.
     */
    public ComposeBinding4(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ComposeView composeView, ConstraintLayout contentLayout, CourseCardBinding5 stateHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.composeView = composeView;
        this.contentLayout = contentLayout;
        this.stateHolder = stateHolder;
    }
}
