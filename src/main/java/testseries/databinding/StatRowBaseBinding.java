/*
 * Holds four views of a statistic row for subclasses, after forwarding the component, root and
 * local field count to ViewDataBinding. The parameter order is labelText, iconImage, subValueText,
 * valueText. The three TextViews share a type, so their positions must be kept in that order.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatRowBaseBinding extends ViewDataBinding {

    public final TextView labelText;
    public final ImageView iconImage;
    public final TextView subValueText;
    public final TextView valueText;

    public StatRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView labelText
            , ImageView iconImage
            , TextView subValueText
            , TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.subValueText = subValueText;
        this.valueText = valueText;
    }
}
