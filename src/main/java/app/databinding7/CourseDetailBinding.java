/*
 * Concrete binding for the course detail layout: mapBindings walks the inflated tree into 18
 * slots, the constructor casts them into the base fields, and four included layouts become
 * contained bindings. No variables or observed fields exist, so executeBindings only clears this
 * binding's flag. Every invalidate, pending check and execute is also fanned out to the four
 * nested bindings, so one call here covers the whole screen.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class CourseDetailBinding extends CourseDetailBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Sized to the 18 slots. Each setIncludes call gives the slot of the parent view, then the
    // included layouts' names, their target slots and their layout resources.
    includes = new ViewDataBinding.IncludedLayouts(18);
    // Three includes sit directly under the root (slot 0) and land in slots 5, 6 and 7.
    includes.setIncludes(0
        , new String[] {"course_selling_buy_course_item","course_selling_enroll_now_item","include_expired_select_course_bottom_layout"}
        , new int[] {5,6,7}
        , new int[] {R.layout.course_selling_buy_course_item,R.layout.course_selling_enroll_now_item,R.layout.include_expired_select_course_bottom_layout});
    // One include sits under slot 1, the app bar, and lands in slot 4.
    includes.setIncludes(1
        , new String[] {"skill_academy_tabs"}
        , new int[] {4}
        , new int[] {R.layout.skill_academy_tabs});
    // Ids fill slot 3 and slots 8–17; slots 0–2 are found by tag and slots 4–7 by include, so no
    // slot is listed twice.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar_texts, 3);
    viewsWithIds.put(R.id.toolbar_actionbar, 8);
    viewsWithIds.put(R.id.toolbar_navigation_iv, 9);
    viewsWithIds.put(R.id.skill_academy_logo_iv, 10);
    viewsWithIds.put(R.id.video_thumbnail_iv, 11);
    viewsWithIds.put(R.id.youTubePlayerView, 12);
    viewsWithIds.put(R.id.exo_player_FCV, 13);
    viewsWithIds.put(R.id.course_selling_rv, 14);
    viewsWithIds.put(R.id.locked_for_emi_compose_view, 15);
    viewsWithIds.put(R.id.go_to_course_btn, 16);
    viewsWithIds.put(R.id.whatsappFAB, 17);
  }

  public CourseDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 must cover the highest index read below, which is 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }
  public CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 4 matches the number of included bindings registered below.
    super(bindingComponent, root, 4
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (DetailBaseBinding) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (EnrollButtonsBaseBinding) bindings[6]
        , (androidx.fragment.app.FragmentContainerView) bindings[13]
        , (DialogBinding) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (androidx.compose.ui.platform.ComposeView) bindings[15]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageView) bindings[10]
        , (TabsBinding) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[3]
        , (com.dornerio.tbapp.base.AspectRatioImageView) bindings[11]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView) bindings[12]
        );
    // Views located by tag (slots 1, 0 and 2) have their lookup tags cleared once mapped.
    this.appBarLayout.setTag(null);
    // Marks each included binding as contained by this one.
    setContainedBinding(this.buyCourseItem);
    setContainedBinding(this.enrollNowItem);
    setContainedBinding(this.expiredBottomLayout);
    this.rootCoordinatorLayout.setTag(null);
    setContainedBinding(this.calveDexTabs);
    this.courseContentLayout.setTag(null);
    setRootTag(root);
    // Field initializers have run by now, so mDirtyFlags goes from all ones to the value
    // invalidateAll sets.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 4 (0x10), leaving bits 0–3 clear; four is the local field count passed to
        // super.
        mDirtyFlags = 0x10L;
    }
    // Each nested binding is invalidated too, so a full refresh reaches the included layouts
    // before this one requests its rebind.
    calveDexTabs.invalidateAll();
    buyCourseItem.invalidateAll();
    enrollNowItem.invalidateAll();
    expiredBottomLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any nested binding counts as pending here, checked in the same order they
    // are invalidated.
    if (calveDexTabs.hasPendingBindings()) {
        return true;
    }
    if (buyCourseItem.hasPendingBindings()) {
        return true;
    }
    if (enrollNowItem.hasPendingBindings()) {
        return true;
    }
    if (expiredBottomLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, as there are no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a change notification never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
      // This binding's flags are cleared first, then each nested binding runs its own pending
      // bindings.
      ViewDataBinding.executeBindingsOn(calveDexTabs);
      ViewDataBinding.executeBindingsOn(buyCourseItem);
      ViewDataBinding.executeBindingsOn(enrollNowItem);
      ViewDataBinding.executeBindingsOn(expiredBottomLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
