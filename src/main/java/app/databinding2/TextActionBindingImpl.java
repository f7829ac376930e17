/*
 * Binds a downloaded course row and routes taps on the row to a CourseClickListener. The
 * constructor installs one click listener on the root that reads the current callback and text at
 * tap time. So setCallback and setText may be called in any order after construction, and each
 * later call replaces the earlier value. The dirty flag bookkeeping does not involve these two
 * values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.offline.downloads.CourseClickListener;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/item_downloaded_course (a row of DownloadCourseAdapter): a tap on the row
 * hands its text (the course id) to the callback.
 */
public class TextActionBindingImpl extends TextActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_text, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.end_icon_view, 4);
    }

    public long dirtyFlags = -1;

    public TextActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[0]).setOnClickListener(view -> {
            // Copied to a local first, so the null check and the call use the same reference even
            // if setCallback runs in between.
            CourseClickListener callback = mCallback;
            // With no callback set, the tap is ignored.
            if (callback != null) {
                callback.onCourseClick(mText);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCallback(CourseClickListener callback) {
        // Only stores the value; no rebind is requested because no view is bound from it.
        this.mCallback = callback;
    }

    @Override
    public void setText(String text) {
        // Stored for the next tap only.
        this.mText = text;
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
