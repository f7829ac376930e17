/*
 * Binds the item so that a tap on itemCl reports the current module bundle to the current
 * listener. The constructor maps eight view slots, creates one ClickHandler around this binding
 * and calls invalidateAll, which sets bit 0x4, so the next executeBindings attaches that handler
 * to itemCl. Each setter stores its value, sets its own dirty bit, notifies observers and requests
 * a rebind. A click reaches onClick, which reads both variables at that moment, so a listener or
 * bundle set after the handler was attached still takes effect.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import callback.ClickHandler;
import ui.course.listener.CourseHomeListener;
import androidx.databinding.DataBindingComponent;

public class VideoClassItemBindingImpl2 extends VideoClassItemBindingBase implements ClickHandler.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  /**
   * Built once in the constructor with this binding as its ClickCallback; onClick below is that
   * callback.
   */
  public final View.OnClickListener clickHandler;

  public VideoClassItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
      // Eight slots: root at 0, itemCl at 1, and the ids in viewsWithIds at 2 to 7.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  public VideoClassItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (android.view.View) bindings[7]
          , (android.widget.ImageView) bindings[2]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[3]
          );
      // itemCl (slot 1) and the root (slot 0) have no entry in viewsWithIds; both tags are cleared
      // after mapping.
      this.itemCl.setTag(null);
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Assigned before invalidateAll() requests the rebind whose executeBindings() hands it to
      // setOnClickListener.
      clickHandler = new ClickHandler(this, 1);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      // The mask is copied and cleared under one lock, so bits set after the copy stay for the
      // next pass; after construction the copy is 0x4 and the listener is attached, but after only
      // setModuleBundle it is 0x1, and 0x1 & 0x4 is 0.
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }
      // Bit 0x4 is set only by invalidateAll(), so the click listener is attached on full rebinds, not when
      // only the variables change.
      if ((dirtyFlags & 0x4L) != 0) {
      this.itemCl.setOnClickListener(clickHandler);
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Replaces the mask with 0x4 alone, dropping any 0x1 or 0x2 bits, which
          // executeBindings() does not test.
          dirtyFlags = 4;
      }
      requestRebind();
  }

  public void setClickListener(CourseHomeListener ClickListener) {
      this.clickListener = ClickListener;
      synchronized(this) {
          // Bit 0x2 records a clickListener change; b() and requestRebind() notify observers and schedule a
          // rebind.
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.clickListener);
      super.requestRebind();
  }
  public void setModuleBundle(SelvoLiaModuleBundle ModuleBundle) {
      this.moduleBundle = ModuleBundle;
      synchronized(this) {
          // Bit 0x1 marks a moduleBundle change; on its own it does not re-attach the click
          // listener in executeBindings().
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.moduleBundle);
      super.requestRebind();
  }
  @Override
  public final void onClick(int sourceId, View callbackArg) {
      // Both variables are read once into locals, so the null check and the call see the same
      // listener even if a setter runs meanwhile.
      final com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle moduleBundle = this.moduleBundle;
      final CourseHomeListener ClickListener = clickListener;
      // ClickListener != null
      boolean ClickListenerJavaLangObjectNull = false;
      // ClickListener != null



      ClickListenerJavaLangObjectNull = (ClickListener) != (null);
      if (ClickListenerJavaLangObjectNull) {




          // moduleBundle is passed as read, even when null; only a null listener stops the call.
          ClickListener.onModuleClicked(moduleBundle);
      }
  }

  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.imageView7, 2);
      viewsWithIds.put(R.id.video_class_title_tv, 3);
      viewsWithIds.put(R.id.video_class_date_tv, 4);
      viewsWithIds.put(R.id.type_text, 5);
      viewsWithIds.put(R.id.reschedule_tv, 6);
      viewsWithIds.put(R.id.bottom_divider, 7);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change is ever
        // reported.
        return false;
    }
}
