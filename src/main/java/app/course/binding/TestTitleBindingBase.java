/*
 * Abstract base holding the five views of a test-title row as final fields, which the constructor
 * assigns in parameter order after initialising ViewDataBinding. It declares no data variables or
 * setters.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TestTitleBindingBase extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView gotoIv;

  @NonNull
  public final ImageView thumbnailIv;

  /**
   * In TestTitleBinding this is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView testTitleTv;

  /**
   * gotoIv and thumbnailIv are both ImageViews, so their argument order decides which icon each
   * field holds.
   */
  public TestTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView gotoIv, ImageView thumbnailIv, ConstraintLayout itemRoot,
      TextView testTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.gotoIv = gotoIv;
    this.thumbnailIv = thumbnailIv;
    this.itemRoot = itemRoot;
    this.testTitleTv = testTitleTv;
  }
}
