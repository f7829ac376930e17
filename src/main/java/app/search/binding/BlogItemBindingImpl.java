/*
 * Builds the blog item binding, including one nested binding for an included top-shadow layout.
 * The one-argument constructor has mapBindings place fifteen entries into an array. The second
 * constructor casts them into the base fields and the nested topShadow binding. Each invalidate,
 * pending check and execute step handles the item's own dirty flag first and then passes on to
 * topShadow. No item data is bound here, so executeBindings only clears the flag and runs the
 * nested binding.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding7.SingleViewBinding;

import com.dornerio.tbapp.ui.R;

public class BlogItemBindingImpl extends BlogItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count given to mapBindings. The include_card_top_shadow
        // layout sits inside the view at index 0, and its binding is stored at index 1, so the id
        // table below starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_card_top_shadow"},
            new int[] {1},
            new int[] {R.layout.include_card_top_shadow});
        // Ids map views to indexes 2 through 14. The constructor reads these same indexes, so
        // changing one here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.blog_layout, 2);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.blog_title, 3);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.blog_content, 4);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.divider_horizontal, 5);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.blog_date, 6);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.blog_share_button, 7);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.blog_share_image, 8);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.shareTV, 9);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.share_progress, 10);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.blog_save_button, 11);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.blog_save_image, 12);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.saveTV, 13);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.progress, 14);
    }
    // views
    @NonNull
    public final SingleViewBinding topShadow;

    public long mDirtyFlags = -1L;

    public BlogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BlogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from argument order. For example, blog_content at index 4 is the
        // first argument, while the root LinearLayout at index 0 becomes rootLayout in fourth
        // place.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[14]
            , (TextView) bindings[13]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[9]
            );
        this.rootLayout.setTag(null);
        this.topShadow = (SingleViewBinding) bindings[1];
        // Marks topShadow as contained in this binding, so its rebind requests go through this
        // binding's pass, which executeBindings below relies on.
        setContainedBinding(this.topShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding as well, so both the item and the shadow rebind on the
        // next pass.
        topShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for the item, even when this item's
        // own flag is zero.
        if (topShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs topShadow's pending bindings after clearing the item's own flag, since the item
        // binds nothing itself.
        executeBindingsOn(topShadow);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
