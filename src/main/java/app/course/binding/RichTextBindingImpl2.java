package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import s4.b_2;

/**
 * Rich text binding with no variables; the WebView content is never set through this binding.
 */
public class RichTextBindingImpl2 extends RichTextBindingBase {
  public static final ViewDataBinding.i_2 includes = null;

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public RichTextBindingImpl2(b_2 bindingComponent, View root) {
      // Two slots: the root ConstraintLayout at 0 and the WebView at 1.
      this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 2, includes, viewsWithIds));
  }
  public RichTextBindingImpl2(b_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (android.webkit.WebView) bindings[1]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      J(root);
      // Requests the first pass, which only clears flags because nothing is bound.
      x();
  }

  @Override
  public void l() {
      synchronized(this) {
          dirtyFlags = 0;
      }
  }

  @Override
  public boolean v() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void x() {
      synchronized(this) {
          // The single bit 0x1 covers the whole binding.
          dirtyFlags = 1;
      }
      F();
  }

  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.BaseCourseIds.richTextWebView, 1);
  }
}
