package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

import s4.b_2;

/**
 * Implementation for a language row. The root is passed to the superclass rather than held in a
 * field of its own.
 */
public class LanguageItemBindingImpl extends LanguageItemBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers differ from the constructor's parameter order, so the casts below follow the
    // slots, not the fields.
    sViewsWithIds.put(R.ViewIds.divider, 1);
    sViewsWithIds.put(R.ViewIds.tick_iv, 2);
    sViewsWithIds.put(R.ViewIds.lang_info, 3);
  }

  public long mDirtyFlags = -1L;

  public LanguageItemBindingImpl(@Nullable b_2 bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 plus three ids.
    this(bindingComponent, root, B(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LanguageItemBindingImpl(b_2 bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 holds the TextView and slot 2 the ImageView, which is the reverse of the parameter
    // order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        );
    // Uses the root field set by the superclass, so it must run after super.
    this.root.setTag(null);
    J(root);
    x();
  }

  @Override
  public void l() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean v() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void x() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    F();
  }

}
