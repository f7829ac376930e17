/*
 * Binds an inflated layout holding an ObservableWebView, a ProgressBar and a plain View, plus its
 * root, to QuestionWebViewBinding's fields. mapBindings fills a 4-slot array from the three-entry
 * id table. The array constructor hands the slots to the superclass in its parameter order, clears
 * the tag on container, records the binding on the root and marks it dirty so executeBindings has
 * pending work to clear.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base_question.ObservableWebView;
import androidx.databinding.DataBindingComponent;

public class PracticeQuestionBinding3 extends QuestionWebViewBinding {

	public static final IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;
	public long dirtyFlags = -1;

	public PracticeQuestionBinding3(DataBindingComponent bindingComponent, View root) {
		// 4 slots: index 0, cast to RelativeLayout below, plus 1 to 3 for the ids registered in
		// the static block.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
	}

	public PracticeQuestionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (RelativeLayout) bindings[0]
				, (ObservableWebView) bindings[2]
				, (View) bindings[1]
				, (ProgressBar) bindings[3]
		);
		this.container.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
				dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	static {
		includedLayouts = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.layout_property, 1);
		viewsWithIds.put(R.id.course_practice_question_wv, 2);
		viewsWithIds.put(R.id.progress_bar, 3);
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
