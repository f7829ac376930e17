/*
 * Binds a lesson card. mapBindings fills nineteen slots, with the MaterialCardView root at 0 and
 * eighteen id-matched views at 1 to 18. The constructor hands the eighteen views to the base in
 * the base's field order and keeps the root itself. No variables are bound, so the only state is
 * dirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each
 * under the binding's own lock.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.masterclass.R;

/**
 * The architecture component DataBinding implementation
 */
public class LessonCardBinding extends LessonCardBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public final MaterialCardView root;

    public long dirtyFlags = -1;


    public LessonCardBinding(DataBindingComponent bindingComponent, View root) {
        // 19 = one root slot plus the eighteen ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each id's number is the slot where mapBindings stores that view. The constructor reads
        // the same numbers, so changing one here means changing its cast there.
        viewsWithIds.put(R.id.tv_select, 1);
        viewsWithIds.put(R.id.tv_series_name, 2);
        viewsWithIds.put(R.id.iv_select, 3);
        viewsWithIds.put(R.id.linear, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.tv_name, 6);
        viewsWithIds.put(R.id.linear_upcoming_tag, 7);
        viewsWithIds.put(R.id.tv_date_month, 8);
        viewsWithIds.put(R.id.tv_time, 9);
        viewsWithIds.put(R.id.linear_live_tag, 10);
        viewsWithIds.put(R.id.lottie_live, 11);
        viewsWithIds.put(R.id.tv_live, 12);
        viewsWithIds.put(R.id.linear_reminder, 13);
        viewsWithIds.put(R.id.iv_remind_icon, 14);
        viewsWithIds.put(R.id.tv_remind_txt, 15);
        viewsWithIds.put(R.id.view2, 16);
        viewsWithIds.put(R.id.linear_all_class, 17);
        viewsWithIds.put(R.id.iv_teacher, 18);
    }


    public LessonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base's parameters. For example, remindIcon takes
        // slot 14 (iv_remind_icon), selectText takes slot 1 (tv_select) as an AppCompatTextView,
        // and divider takes slot 16 (view2) as a plain View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[14]
        , (ImageView) bindings[3]
        , (ImageView) bindings[18]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[7]
        , (LottieAnimationView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[15]
        , (AppCompatTextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (View) bindings[16]
        );
        this.root = (MaterialCardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with flags set to 1 until the first executeBindings pass
        // clears them.
        invalidateAll();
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
