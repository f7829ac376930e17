/*
 * Maps doubt_anwser_item into fifteen slots and hands slots 1 to 14, cast in order, to
 * DoubtAnswerItemBinding; slot 0 is the root. Slot 12 is not a view but the binding that
 * mapBindings creates for the included doubt_answer_actions_include. The item binds no data, and
 * its dirty-flag methods cover only this binding, not the included row.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/doubt_anwser_item.
 */
public class DoubtAnwserItemBinding extends app.doubt.databinding.DoubtAnswerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The first argument, 0, is the slot of the view group that holds the include, which is
        // the root; the include's binding goes to slot 12, and the layout id is used to bind the
        // included views.
        sIncludes.setIncludes(0, new String[] {"doubt_answer_actions_include"}, new int[] {12}, new int[] {R.layout.doubt_answer_actions_include});
        // Only three slots are keyed by id; the others, apart from the include in 12, are filled
        // only from binding tags on the layout's views. For example, the view with id images_rv
        // lands in slot 7 and is stored as imagesRv.
        sViewsWithIds.put(R.id.user_name_tv, 2);
        sViewsWithIds.put(R.id.images_rv, 7);
        sViewsWithIds.put(R.id.load_more_include, 13);
    }

    public long dirtyFlags = -1;

    public DoubtAnwserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DoubtAnwserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (app.doubt.databinding.DoubtAnswerActionsBinding) bindings[12]
                , (android.view.View) bindings[13]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
