/*
 * Binds a test-series card: a MaterialCardView root whose views fill a 31-slot array and are
 * handed to TestCardBinding. Slots 0 and 1 are found by their binding tags, and slots 2 to 30 by
 * the id table. The card root stays in this class, and the rest go to the superclass in its
 * parameter order. A single dirtyFlags value tracks pending work, set by invalidateAll() and
 * cleared by executeBindings().
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.ui.R;

public class TestSeriesCardBinding extends TestCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Ids start at slot 2. Slot 0, the card root, and slot 1, the view passed as testLayout,
        // are found by tag instead. The highest slot is 30, so mapBindings() needs 31.
        viewIds.put(R.id.quiz_divider_include, 2);
        viewIds.put(R.id.test_cl, 3);
        viewIds.put(R.id.test_type_cl, 4);
        viewIds.put(R.id.pro_tag, 5);
        viewIds.put(R.id.pro_test_tv, 6);
        viewIds.put(R.id.free_test_tv, 7);
        viewIds.put(R.id.live_tag_tv, 8);
        viewIds.put(R.id.elite_tag, 9);
        viewIds.put(R.id.elite_text_tv, 10);
        viewIds.put(R.id.customTagsLL, 11);
        viewIds.put(R.id.test_series_section_test_title_tv, 12);
        viewIds.put(R.id.quiz_icon_iv, 13);
        viewIds.put(R.id.quiz_attempted_tv, 14);
        viewIds.put(R.id.test_series_test_info_tv, 15);
        viewIds.put(R.id.test_series_test_cta_tv, 16);
        viewIds.put(R.id.attempted_pb, 17);
        viewIds.put(R.id.cutoff_view, 18);
        viewIds.put(R.id.start_test_btn, 19);
        viewIds.put(R.id.download_pdf_btn, 20);
        viewIds.put(R.id.syllabus_info_tooltip_ll, 21);
        viewIds.put(R.id.syllabus_info_tooltip_tv, 22);
        viewIds.put(R.id.language_info_tooltip_ll, 23);
        viewIds.put(R.id.language_info_tooltip_tv, 24);
        viewIds.put(R.id.grey_footer_cl, 25);
        viewIds.put(R.id.grey_view, 26);
        viewIds.put(R.id.syllabus_info_tv, 27);
        viewIds.put(R.id.language_info_tv, 28);
        viewIds.put(R.id.reattempt_tv, 29);
        viewIds.put(R.id.reattempt_iv, 30);
    }

    public long dirtyFlags;

    public final MaterialCardView cardView;

    public TestSeriesCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewIds));
    }

    public TestSeriesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow TestCardBinding's parameter order, not the slot order. For example,
        // slot 17 (R.id.attempted_pb) comes first as attemptedPb, slot 1 goes in as testLayout,
        // and slot 4 (R.id.test_type_cl) comes last as testTypeCl. When an id is added or moved,
        // the id table, the slot count and this list must all change together.
        super(bindingComponent, root, 0, (ProgressBar) bindings[17], (LinearLayout) bindings[11]
                , (View) bindings[18], (MaterialButton) bindings[20], (ConstraintLayout) bindings[9]
                , (TextView) bindings[10], (TextView) bindings[7], (ConstraintLayout) bindings[25]
                , (View) bindings[26], (LinearLayout) bindings[23], (TextView) bindings[24]
                , (TextView) bindings[28], (TextView) bindings[8], (ConstraintLayout) bindings[5]
                , (TextView) bindings[6], (TextView) bindings[14], (View) bindings[2]
                , (ImageView) bindings[13], (ConstraintLayout) bindings[1], (ImageView) bindings[30]
                , (TextView) bindings[29], (MaterialButton) bindings[19], (LinearLayout) bindings[21]
                , (TextView) bindings[22], (TextView) bindings[27], (ConstraintLayout) bindings[3]
                , (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[15], (LinearLayout) bindings[4]);

        // Every bit is set, so the binding stays dirty until invalidateAll() runs.
        dirtyFlags = -1;
        // The card root from slot 0, kept here rather than in TestCardBinding.
        this.cardView = (MaterialCardView) bindings[0];
        // Both tag-found views, slot 0 and slot 1, get their binding tags cleared. The id-found
        // views keep theirs.
        this.cardView.setTag(null);
        this.testLayout.setTag(null);
        this.setRootTag(root);
        // invalidateAll() replaces -1 with 1 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only clears the flags; none of the thirty views is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set before scheduling, so the pass sees pending work.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
