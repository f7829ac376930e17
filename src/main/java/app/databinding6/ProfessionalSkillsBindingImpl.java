/*
 * Binds a professional skills section. It finds the views of the inflated layout, nests two
 * divider layouts inside the view at slot 1, and shows the title of a TbSelectProfessionalSkills
 * object in footerText. bindSkills stores the object and marks it dirty; the next executeBindings
 * reads the title, writes it, then runs both divider bindings. The dirty bits shared by these
 * methods decide whether the text is written.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding7.PlaceholderViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.models.testbookSelect.professionalSkills.TbSelectProfessionalSkills;
import com.dornerio.tbapp.select.BR;
import com.dornerio.tbapp.ui.R;

public class ProfessionalSkillsBindingImpl extends ProfessionalSkillsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 for the two ConstraintLayouts, 2 for a text view, 3 and 4 for the
        // dividers, and 5 to 9 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The same divider layout is included twice under slot 1, once into slot 3 and once into
        // slot 4.
        sIncludes.setIncludes(1, new String[]{"divider_horizontal", "divider_horizontal"}, new int[]{3, 4}, new int[]{R.layout.divider_horizontal, R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.unique_feature_card, 5);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.baseIv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.classRatingTv, 7);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.classEnrolledTv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.guideline2, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView2;
    public long mDirtyFlags = -1L;

    public ProfessionalSkillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ProfessionalSkillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (Guideline) bindings[9]
            , (PlaceholderViewBinding) bindings[3]
            , (PlaceholderViewBinding) bindings[4]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[5]
            );
        setContainedBinding(this.leftItem);
        setContainedBinding(this.rightItem);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.footerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and 0x4, set by bindSkills, a new skills object;
                // executeBindings reacts to either.
                mDirtyFlags = 0x8L;
        }
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void bindSkills(@Nullable TbSelectProfessionalSkills SkillList) {
        // The field is written before the flag is raised under the lock, so a pass that sees 0x4
        // also sees the new object.
        this.mProfessionalSkills = SkillList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindingIdA);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a bindSkills call during this pass sets a
        // fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skillsItemTitle = null;
        TbSelectProfessionalSkills skillList = mProfessionalSkills;

        // 0xc is 0x4 | 0x8. After bindSkills alone the flags are 0x4, and 0x4 & 0xc = 0x4, so the
        // title is read; with no skills object set, the title stays null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (skillList != null) {
                    // read professionalSkills.title
                    skillsItemTitle = skillList.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null title is written too, which leaves the footer empty.
            TextViewBindingAdapter.setText(this.footerText, skillsItemTitle);
        }
        // The dividers run on every pass, whatever the flags.
        executeBindingsOn(leftItem);
        executeBindingsOn(rightItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
