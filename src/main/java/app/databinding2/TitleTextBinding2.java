/*
 * Holds one title TextView as a final field, assigned after the superclass constructor takes the
 * component, root and observable-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding2 extends ViewDataBinding {

    public final TextView ttTitleView;


    public TitleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ttTitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ttTitleView = ttTitleView;
    }

}
