/*
 * Holds an image view, a plain view and a DoubtTextPairBindingBase as public final fields, stored
 * unchanged by the constructor. NoSearchFoundBinding fills them from slots 3, 1 and 2 and
 * registers the third as a contained binding.
 */
package app.doubt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DoubtSearchBaseBinding extends ViewDataBinding {

    public final ImageView searchIcon;

    public final View searchDivider;

    public final DoubtTextPairBindingBase noSearchFoundInclude;

    public DoubtSearchBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView searchIcon, View searchDivider, DoubtTextPairBindingBase noSearchFoundInclude) {
        super(bindingComponent, root, localFieldCount);
        this.searchIcon = searchIcon;
        this.searchDivider = searchDivider;
        this.noSearchFoundInclude = noSearchFoundInclude;
    }

}
