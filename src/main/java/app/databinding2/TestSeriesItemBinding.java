/*
 * Binds a test-series card with an icon, name, test counts, a section-stats row, a language
 * tooltip and a grey footer, all found by id. The twelve-slot array has the MaterialCardView root
 * at slot 0, held in this class's own field, and slots 1 to 11 from the id table. The parent
 * receives slots in the order 1, 9, 10, 11, 7, 8, 2, 5, 3, 6, 4, so any change to the parent's
 * parameters must keep each cast in line. There are no includes or variables, so binding only
 * manages the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class TestSeriesItemBinding extends ProgressCardBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // The largest slot is 11, so mapBindings must be called with 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.test_icon_iv, 2);
        viewsWithIds.put(R.id.test_series_name_tv, 3);
        viewsWithIds.put(R.id.test_series_total_test_count_tv, 4);
        viewsWithIds.put(R.id.test_series_free_test_count_tv, 5);
        viewsWithIds.put(R.id.test_series_section_test_stats_ll, 6);
        viewsWithIds.put(R.id.language_info_tooltip_ll, 7);
        viewsWithIds.put(R.id.language_info_tooltip_tv, 8);
        viewsWithIds.put(R.id.grey_footer_cl, 9);
        viewsWithIds.put(R.id.imageView29, 10);
        viewsWithIds.put(R.id.language, 11);
    }

    /**
     * The root card from slot 0.
     */
    public final MaterialCardView testSeriesCard;
    public long dirtyFlags = -1L;

    public TestSeriesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public TestSeriesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to AppCompatImageView and slot 10 to ImageView, so the layout must supply
        // matching types under those ids.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
        );
        this.testSeriesCard = (MaterialCardView) bindings[0];
        // Clears the tag once the card is stored.
        this.testSeriesCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x2L, which executeBindings resets.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change.
        return false;
    }
}
