/*
 * Concrete AbstractQuizItemBinding for a quiz row. sViewsWithIds assigns six ids to slots 1 to 6,
 * and slot 0, the root, is passed as the quizCl parameter rather than kept in a separate field.
 * setBundle stores the inherited mBundle, executeBindings only zeroes mDirtyFlags, and
 * hasPendingBindings tests it under the instance lock. The constructor ends with invalidateAll, so
 * each new row reports a pending pass until executeBindings runs.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public class QuizItemRowBindingImpl extends AbstractQuizItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_cl, 1);
    sViewsWithIds.put(R.id.imageView7, 2);
    sViewsWithIds.put(R.id.quiz_title_tv, 3);
    sViewsWithIds.put(R.id.quiz_date_tv, 4);
    sViewsWithIds.put(R.id.type_text, 5);
    sViewsWithIds.put(R.id.bottom_divider, 6);
  }

  /**
   * -1 marks every bit until invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1;

  public QuizItemRowBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 7 slots: the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public QuizItemRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 6, bottom_divider, is passed second, and slot 5, type_text, is passed last to match
    // typeText.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (View) bindings[6]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // quizCl holds the root from slot 0, so this clears the root's tag after mapBindings has read
    // it.
    quizCl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 forces a first pass; executeBindings() clears it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setBundle(UnpurchasedCourseModuleListBundle bundle) {
    // Stores only; no flag is set and no rebind is requested.
    this.mBundle = bundle;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
