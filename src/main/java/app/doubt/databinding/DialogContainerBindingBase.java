/*
 * Holds the views of the dialog container layout as public final fields, set once by the subclass
 * constructor from its mapped bindings array. It adds no behaviour beyond what ViewDataBinding
 * provides.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogContainerBindingBase extends ViewDataBinding {

    public final ImageButton crossIvBtn;

    public final FrameLayout dialogContainer;

    /**
     * Declared as a plain View, so this field does not depend on which widget class the layout
     * uses at that id.
     */
    public final View doubtsMaterialDivider;

    public final TextView queriesCountTv;

    public final TextView queriesTitleTv;

    public DialogContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton crossIvBtn
            , FrameLayout dialogContainer
            , View doubtsMaterialDivider
            , TextView queriesCountTv
            , TextView queriesTitleTv
    ) {
        // The binding component and the local field count go straight to ViewDataBinding before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.crossIvBtn = crossIvBtn;
        this.dialogContainer = dialogContainer;
        this.doubtsMaterialDivider = doubtsMaterialDivider;
        this.queriesCountTv = queriesCountTv;
        this.queriesTitleTv = queriesTitleTv;
    }

}
