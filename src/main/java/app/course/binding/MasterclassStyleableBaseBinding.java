/*
 * Abstract holder for a linear-layout root and one image view, plus a public mModel slot for a
 * StyleableViewModel that subclasses fill through setModel. The constructor passes binding setup
 * to ViewDataBinding and stores both views.
 */
package app.course.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MasterclassStyleableBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView styleableImage;
    public com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel mModel;

    public MasterclassStyleableBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView styleableImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.styleableImage = styleableImage;
    }

    /**
     * Each subclass decides what setting the model does, such as whether it triggers a rebind.
     */
    public abstract void setModel(@Nullable com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel model);
}
