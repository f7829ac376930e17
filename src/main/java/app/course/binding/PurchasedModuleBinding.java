/*
 * Binds a purchased-module row: it maps the row's views into PurchasedModuleBindingBase, keeps the
 * bundle and listener set on it, and sends clicks on itemRoot to the listener's onModuleClicked
 * with the current bundle. Setters store their value, OR in a dirty bit, notify observers and
 * request a rebind. executeBindings attaches the click listener only when the full-invalidation
 * bit 0x4 is set. onClick reads the fields at click time, so the listener is attached once and
 * still sees later updates.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import ui.course.listener.CourseHomeListener;

public class PurchasedModuleBinding extends PurchasedModuleBindingBase implements ClickHandler.ClickCallback  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids start at slot 2. Slot 1 holds itemRoot, which has no entry here and is filled by
    // mapBindings from the view's own tag; slot 0 is the root.
    sViewsWithIds.put(R.id.imageView7, 2);
    sViewsWithIds.put(R.id.quiz_title_tv, 3);
    sViewsWithIds.put(R.id.quiz_date_tv, 4);
    sViewsWithIds.put(R.id.seen_iv, 5);
    sViewsWithIds.put(R.id.type_text, 6);
    sViewsWithIds.put(R.id.bottom_divider, 7);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

  @NonNull
  public final View.OnClickListener mCallback;

  public PurchasedModuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public PurchasedModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order must match PurchasedModuleBindingBase; for example, the imageView7 view in slot 2
    // becomes thumbnailIv and slot 1 becomes itemRoot.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // itemRoot is assigned by the super call, so its tag can be cleared only after it.
    this.itemRoot.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so executeBindings has a listener to attach.
    mCallback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setListener(@Nullable CourseHomeListener listener) {
    this.mListener = listener;
    synchronized(this) {
      // ORing keeps any pending bundle bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setBundle(@Nullable SelvoLiaModuleBundle bundle) {
    this.mBundle = bundle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bundle);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Snapshots both fields so the null check and the call see the same listener.
    SelvoLiaModuleBundle bundle = mBundle;
    CourseHomeListener listener = mListener;

    boolean listenerJavaLangObjectNull = false;



    listenerJavaLangObjectNull = (listener) != (null);
    // A null listener makes the click do nothing; a null bundle is passed on unchanged.
    if (listenerJavaLangObjectNull) {




      listener.onModuleClicked(bundle);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock lets a setter called mid-bind leave its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only full invalidation attaches the listener; a bundle or listener change alone (0x1 or 0x2)
    // changes no view.
    if ((dirtyFlags & 0x4L) != 0) {

      this.itemRoot.setOnClickListener(mCallback);
    }
  }
  // 0x1: bundle changed, 0x2: listener changed, 0x4: full invalidation
  public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing it; bundle and listener go through the typed
        // setters.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }
}
