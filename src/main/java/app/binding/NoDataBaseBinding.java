/*
 * Holds the two text views of an empty-state layout, a main line and a secondary line, each
 * assigned once by a subclass constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoDataBaseBinding extends  ViewDataBinding {
    @NonNull
    public final TextView mainText;
    @NonNull
    public final TextView subText;

    public NoDataBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mainText
        , TextView subText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainText = mainText;
        this.subText = subText;
    }
}
