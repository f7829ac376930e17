package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.R;

/**
 * The binding of include_next_activity_schedule, the next-activity strip that the notes, practice,
 * video and test-promotion screens include (ProfileCardBinding2 is the type their bindings give
 * it): the section title, the next activity's container with its icon and label, the schedule
 * button, a close button and a divider. No file held it: written from those bindings and the
 * notes screen's lookups (course_title, next_container, next_label, schedule_button).
 */
public class ProfileCardBinding2Impl extends ProfileCardBinding2 {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_close_iv, 1);
        sViewsWithIds.put(R.id.course_title, 2);
        sViewsWithIds.put(R.id.next_divider, 3);
        sViewsWithIds.put(R.id.next_container, 4);
        sViewsWithIds.put(R.id.schedule_button, 5);
        sViewsWithIds.put(R.id.next_icon_iv, 6);
        sViewsWithIds.put(R.id.next_label, 7);
    }

    private long mDirtyFlags = -1;

    public ProfileCardBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProfileCardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
                (TextView) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
