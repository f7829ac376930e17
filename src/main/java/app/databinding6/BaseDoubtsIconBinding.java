/*
 * Keeps an icon image and three text views of one layout as final fields, filled once by a
 * subclass constructor from its mapped view array. _localFieldCount is forwarded to
 * ViewDataBinding unchanged, and nothing here reads or changes the views.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDoubtsIconBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView haveDoubtsTv;

    public final TextView incomingCallTv;

    public final TextView subtextTv;

    public BaseDoubtsIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView haveDoubtsTv, TextView incomingCallTv, TextView subtextTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.haveDoubtsTv = haveDoubtsTv;
        this.incomingCallTv = incomingCallTv;
        this.subtextTv = subtextTv;
    }

}
