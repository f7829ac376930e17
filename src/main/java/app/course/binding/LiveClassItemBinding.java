/*
 * Holds the eight views of a live class row: the ConstraintLayout container, the title, date and
 * type texts, the dot, module and next icons, and a bottom divider. Subclasses locate the views
 * and pass them in. The constructor hands the component, root and observable-field count to
 * ViewDataBinding and stores each view as given.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LiveClassItemBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final TextView classDateTv;

  public final TextView classTitleTv;

  public final ConstraintLayout liveClassDetailsHome;

  public final ImageView liveClassDotIv;

  public final ImageView moduleIv;

  public final ImageView nextCtaIv;

  public final TextView typeText;

  public LiveClassItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, TextView classDateTv, TextView classTitleTv,
      ConstraintLayout liveClassDetailsHome, ImageView liveClassDotIv, ImageView moduleIv,
      ImageView nextCtaIv, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.classDateTv = classDateTv;
    this.classTitleTv = classTitleTv;
    this.liveClassDetailsHome = liveClassDetailsHome;
    this.liveClassDotIv = liveClassDotIv;
    this.moduleIv = moduleIv;
    this.nextCtaIv = nextCtaIv;
    this.typeText = typeText;
  }
}
