/*
 * Binds the uniqueFeatures variable to a title and a description text view inside a card.
 * setUniqueFeatures stores the object, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the flags under a lock. When either tracked bit is set and the object is
 * non-null, it passes the object's title and description values to setText. The five-slot array
 * holds the root at 0, the two text views at 1 and 2, and the card and image at 3 and 4.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSelectUniqueFeatures;
import com.dornerio.tbapp.select.BR;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class UniqueFeatureBinding2 extends UniqueFeatureItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only slots 3 and 4 have an id entry here. Slots 1 and 2 are the views the superclass
     * receives as title and description, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.unique_feature_card, 3);
        viewsWithIds.put(R.id.uniqueFeatureIv, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public UniqueFeatureBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public UniqueFeatureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (MaterialCardView)bindings[3], (ImageView)bindings[4]);


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

    // title and description are superclass fields taken from slots 1 and 2. Their tags are cleared
    // after mapping, as the root's is.
    this.title.setTag(null);
    this.description.setTag(null);

        setRootTag(root);

        invalidateAll();
    }



    @Override
    public void setUniqueFeatures(TBSelectUniqueFeatures uniqueFeatures) {
        // The field is assigned before the flag is set, so the rebind pass requested below reads
        // the new object. For example, after construction the flags are 2, and this call makes
        // them 3.
        this.uniqueFeatures = uniqueFeatures;
        synchronized(this) {
            // Bit 0x1 marks the variable changed. Bit 0x2 is the initial full rebind set by invalidateAll().
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the uniqueFeatures property changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.uniqueFeatures);
        super.requestRebind();
    }



    @Override
    public void executeBindings() {
        // The local shadows the field. The copy and the reset happen in one synchronized block, so
        // a setUniqueFeatures call during the pass sets the field again and leads to another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int desc = 0;
        int title = 0;
        // Read once into a local, so both getter calls below use the same object even if
        // setUniqueFeatures runs during the pass.
        TBSelectUniqueFeatures uniqueFeatures = this.uniqueFeatures;

        // 0x3 covers both the variable bit and the rebind bit. For example, after invalidateAll() the flags
        // are 2 and 2 & 3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // When uniqueFeatures is null, desc and title stay 0 and setText is not
                // called.
                if (uniqueFeatures != null) {
                    // read uniqueFeatures.desc
                    desc = uniqueFeatures.getDesc();
                    // read uniqueFeatures.title
                    title = uniqueFeatures.getTitle();
                }
        }
        // With a null object, neither setText runs, so the views keep the text they had before.
        if ((dirtyFlags & 0x3L) != 0 && uniqueFeatures != null) {

            // title and desc are ints, so this is the setText(int) overload, which looks each
            // value up as a string resource id. An id that is not a string resource makes the
            // lookup throw Resources.NotFoundException.
            this.title.setText(title);
            this.description.setText(desc);
        }
    }


    /**
     * Returns true while either bit is set, that is, after invalidateAll or setUniqueFeatures and
     * before the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the flags rather than ORing into them. A pending 0x1 is
            // therefore folded into the full rebind, which binds the same two fields anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false because no observable fields are registered, so changes inside uniqueFeatures
     * reach the views only through another setUniqueFeatures call or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
