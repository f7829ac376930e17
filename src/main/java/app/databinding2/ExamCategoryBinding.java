/*
 * Binds a MaterialCardView holding an image view and a text view, with no included layouts, and
 * takes TestCategoryData through setCategoryData. mapBindings fills a three-slot array from the ID
 * table, and the second constructor casts the image and text slots for the superclass. dirtyFlags,
 * guarded by the instance lock, is set to 2 by invalidateAll, cleared by executeBindings and
 * tested by hasPendingBindings. executeBindings writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryData;

public class ExamCategoryBinding extends TestCategoryBinding {

    /**
     * Null because the layout has no includes; mapBindings then uses only the ID table.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root card, so these two entries fill a three-slot array.
        VIEWS_WITH_IDS.put(R.id.exam_category_iv, 1);
        VIEWS_WITH_IDS.put(R.id.exam_category_tv, 2);
    }

    public final MaterialCardView rootCard;


    /**
     * Starts at -1, so the binding reads as pending until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public ExamCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public ExamCategoryBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2]);
        this.rootCard = (MaterialCardView) bindings[0];
        // Clears the scan tag on the card.
        this.rootCard.setTag(null);

        // Stores this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The whole pass consists of resetting the flag.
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
        // There are no included bindings to ask, so only dirtyFlags decides.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setCategoryData(TestCategoryData categoryData) {
        // Stores the value on the inherited field without touching dirtyFlags or scheduling a
        // rebind.
        this.categoryData = categoryData;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, ignoring the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }
}
