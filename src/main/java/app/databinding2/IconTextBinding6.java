package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views ImageTextInfoBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class IconTextBinding6 extends ViewDataBinding {

    public final android.widget.ImageView iconPath;
    public final android.widget.TextView whatsIncludeTv;

    protected IconTextBinding6(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView iconPath,
            android.widget.TextView whatsIncludeTv) {
        super(bindingComponent, root, localFieldCount);
        this.iconPath = iconPath;
        this.whatsIncludeTv = whatsIncludeTv;
    }
}
