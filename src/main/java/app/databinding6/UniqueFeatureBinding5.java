/*
 * Shows one TBSkillUniqueFeatures item. setFeatures stores the model, sets dirty bit 0 and
 * requests a rebind; executeBindings then writes the model's title and description string
 * resources and its position into three text views. invalidateAll sets bit 1 instead, and either
 * bit makes executeBindings rewrite all three views.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.models.testbookSelect.uniqueFeature.TBSkillUniqueFeatures;
import com.dornerio.tbapp.select.BR;
import com.dornerio.tbapp.select.R;
import androidx.databinding.DataBindingComponent;

public class UniqueFeatureBinding5 extends UniqueFeaturesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // The slots start at 4 because slot 0 is the root and slots 1 to 3 hold text views that
        // mapBindings finds through their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unique_feature_card, 4);
        sViewsWithIds.put(R.id.unique_feature_cl, 5);
        sViewsWithIds.put(R.id.uniqueFeatureIv, 6);
    }

    public UniqueFeatureBinding5(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public UniqueFeatureBinding5(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (MaterialCardView) bindings[4], (ConstraintLayout) bindings[5], (ImageView) bindings[6]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // The three text views carry binding tags, so their tags are cleared like the root's.
        this.titleTv.setTag(null);
        this.subtitleTv.setTag(null);
        this.valueTv.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFeatures(TBSkillUniqueFeatures features) {
        this.mFeatures = features;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.features);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        int title;
        int desc;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a setFeatures call after this
            // point sets a fresh bit and triggers another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TBSkillUniqueFeatures features = this.mFeatures;
        // bit 0: features changed, bit 1: full rebind requested
        long changed = dirty & 3;
        String positionText = null;
        if (changed != 0) {
            int position;
            if (features != null) {
                desc = features.getDesc();
                position = features.getPosition();
                title = features.getTitle();
            } else {
                // A null model shows an empty title and value and a subtitle of "0", because
                // position becomes 0 and is still turned into text.
                desc = 0;
                position = 0;
                title = 0;
            }
            positionText = String.valueOf(position);
        } else {
            desc = 0;
            title = 0;
        }
        if (changed != 0) {
            // Zero is treated as no resource, since setText(int) cannot look up id 0, so the view
            // is cleared with a null text instead.
            if (title != 0) {
                this.titleTv.setText(title);
            } else {
                TextViewBindingAdapter.setText(this.titleTv, null);
            }
            TextViewBindingAdapter.setText(this.subtitleTv, positionText);
            if (desc != 0) {
                this.valueTv.setText(desc);
            } else {
                TextViewBindingAdapter.setText(this.valueTv, null);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 0. executeBindings treats bits 0
            // and 1 alike, so the full rewrite still happens.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true without calling setFeatures, so the model can only be supplied through
        // setFeatures.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
