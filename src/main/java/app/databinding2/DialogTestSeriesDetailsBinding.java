/*
 * Maps seven views of a test series detail layout, a logo, three texts, a stats row container, a
 * header view and the root, straight into its own fields, with no separate base class. The root
 * comes from slot 0 and the others from the slots in viewsWithIds. As in the other bindings, a
 * single dirty flag only records whether a pass is pending, since no variables are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding for dialog_test_series_details, the test series details sheet of the promotion page: the
 * series logo, title and test counts, its section rows and the take-test button.
 */
public class DialogTestSeriesDetailsBinding extends ViewDataBinding {
    /**
     * Assigns slots 1 to 6 to the mapped ids; slot 0 is the root. This is why mapBindings gets a
     * count of 7.
     */
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ImageView tsLogoIv;
    public final TextView titleText;
    public final TextView scoreText;
    public final TextView nameText;
    public final LinearLayout testSeriesSectionStatsLl;
    public final View headerLayout;
    /**
     * Is -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ts_logo_iv, 1);
        viewsWithIds.put(R.id.title_text, 2);
        viewsWithIds.put(R.id.score_text, 3);
        viewsWithIds.put(R.id.name_text, 4);
        viewsWithIds.put(R.id.test_series_section_stats_ll, 5);
        viewsWithIds.put(R.id.header_layout, 6);
    }

    public DialogTestSeriesDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    /**
     * Is public, so a caller may pass its own array. The array must hold at least 7 entries, with
     * a ConstraintLayout in slot 0 and the types below in slots 1 to 6, or the casts fail.
     */
    public DialogTestSeriesDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.tsLogoIv = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.scoreText = (TextView) bindings[3];
        this.nameText = (TextView) bindings[4];
        this.testSeriesSectionStatsLl = (LinearLayout) bindings[5];
        // Is kept as a plain View, so callers must cast it to reach anything beyond View methods.
        this.headerLayout = (View) bindings[6];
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Has no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
