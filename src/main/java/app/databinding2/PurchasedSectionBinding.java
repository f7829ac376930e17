/*
 * Binds a card whose inner container passes taps on to a course item together with a section
 * bundle. Both values arrive through setters. Each setter stores its value, sets a dirty bit and
 * notifies property listeners. The click handler reads the values only at tap time.
 * executeBindings attaches the shared listener to the inner container when the full-invalidation
 * bit is set; the other bits need no view work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.BR;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle;

import callback.ClickHandler;
import courses.CourseItem;

public class PurchasedSectionBinding extends SelvoLiaSectionBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Routes taps on the inner container to onClick of this binding.
     */
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new bundle, bit 2 a new course item and bit 4 a full invalidation; only bit 4
     * leads to view work.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the card root and slot 1 the inner container; both are found without id
        // entries.
        sparseIntArray.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.subTitleTv, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.groupTitleTv, 5);
        sViewsWithIds.put(R.id.resume_tv, 6);
        sViewsWithIds.put(R.id.viewIv, 7);
    }

    public PurchasedSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public PurchasedSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The card root from slot 0 becomes the parent's cardView, whose tag is cleared below.
        super(bindingComponent, view, 0, (View) views[4], (TextView) views[5], (TextView) views[6], (CardView) views[0], (TextView) views[3], (TextView) views[2], (ImageView) views[7]);
        this.dirtyFlags = -1L;
        // Slot 1 is the container that receives the click listener.
        ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.cardView.setTag((Object) null);
        setRootTag(view);
        // Created once and reused; 1 is the source id passed back to onClick.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setCourseSection(CourseItem courseItem) {
        // Stores the item before setting bit 2, so a tap right after this call already sees it;
        // BR.section is the property id that gets notified.
        this.courseSection = courseItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public void setSectionBundle(SelvoLiaSectionBundle selvoLiaSectionBundle) {
        // Sets bit 1. executeBindings does nothing for this bit, so the new bundle takes effect
        // when onClick next reads it.
        this.sectionBundle = selvoLiaSectionBundle;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.sectionBundle);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads both fields once at tap time; sourceId and the view are ignored.
        SelvoLiaSectionBundle selvoLiaSectionBundle = this.sectionBundle;
        CourseItem courseItem = this.courseSection;
        // With no course item set, a tap does nothing; a null bundle is still passed through.
        if (!(courseItem != null)) {
            return;
        }
        // The second argument is 0 on every tap.
        courseItem.onSectionClicked(selvoLiaSectionBundle, 0);
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Takes a snapshot of the flags and clears them under the lock, so bits set during this
        // pass survive for the next one. Example: after invalidateAll, dirty is 4 and 4 & 4 is
        // nonzero, so the listener is set. After only setCourseSection, dirty is 2 and 2 & 4 is 0.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // the click listener is attached only on a full invalidation
        if ((dirty & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit and replaces any pending 1 or 2 bits, which
            // executeBindings ignores anyway.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing anything, so the course item and bundle
        // arrive only through their setters.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
