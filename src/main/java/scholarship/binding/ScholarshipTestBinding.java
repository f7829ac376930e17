/*
 * Holds the bindings of the two included layouts as public final fields, so callers reach the
 * banner and register views through bannerItem and registerItem. The fields take whatever the
 * subclass constructor passes.
 */
package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/scholarship_detail_include: the scholarship's banner (layout
 * scholarship_test_banner_item) above its register row (layout scholarship_test_register_item).
 */
public abstract class ScholarshipTestBinding extends ViewDataBinding {
    public final ScholarshipUserLayoutBaseBinding bannerItem;
    public final ScholarshipTestRegisterItemBinding registerItem;

    /**
     * Child bindings come in banner-then-register order, matching slots 1 and 2 of the subclass.
     */
    public ScholarshipTestBinding(Object bindingComponent, View root, int localFieldCount,
            ScholarshipUserLayoutBaseBinding bannerItem, ScholarshipTestRegisterItemBinding registerItem) {
        super(bindingComponent, root, localFieldCount);
        this.bannerItem = bannerItem;
        this.registerItem = registerItem;
    }
}
