/*
 * Holds the tag heading text view as a final field, set once from the subclass's mapped slot 1.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TagHeadingBindingBase extends ViewDataBinding {

    public final TextView tagHeadingTv;

    public TagHeadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tagHeadingTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagHeadingTv = tagHeadingTv;
    }

}
