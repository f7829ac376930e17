/*
 * Holds one included IconTextBinding3 as a final field, set by the constructor; no calls are
 * forwarded to it, so callers reach it directly.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    public final IconTextBinding3 includedHeader;
    public SectionHeaderBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        IconTextBinding3 includedHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedHeader = includedHeader;
    }
}
