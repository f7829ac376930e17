/*
 * Fills one dashboard row for a popular course. bind stores the row's position in the Course,
 * builds a fresh PopularCourseViewModel from it, and reads that model to set the demo badge,
 * live-class views, start or seat text, logo opacity and image, price and title. Start and seat
 * text come from CourseInfoBinder and depend on the class type string, which is matched without
 * regard to case. The two click listeners send the tap back to the same view model, which logs
 * analytics and opens the course screen.
 */
package app.dashboard.courses;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RelativeRowBinding;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.coursesCategory.ClassType;
import com.dornerio.tbapp.models.coursesCategory.Course;

import imageloading.ImageTransformation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PopularCourseViewHolder extends RecyclerView.ViewHolder {

  /**
   * Generated row binding. All view lookups in bind go through it rather than through
   * findViewById.
   */
  public final RelativeRowBinding binding;
  public static final int SPAN_COUNT = 8;
  public static final int LAYOUT_ID = R.layout.item_dashboard_popular_course;

  public PopularCourseViewHolder(RelativeRowBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  /**
   * Must be called on every rebind of a recycled holder, because every view it touches is set
   * again from the new course.
   */
  public final void bind(Course tbClass, int position) {
    Intrinsics.checkNotNullParameter(tbClass, "tbClass");
    // Done before the view model is built so that trackProductClick later reads this row's
    // position from the same Course object.
    tbClass.setPosition(position);

    Context context = this.itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
    // A new model per bind, so the click listeners set at the end capture only the course being
    // shown now.
    PopularCourseViewModel viewModel = new PopularCourseViewModel(context, tbClass);

    if (viewModel.getCourse().isDemoModuleAvail()) {
      // 0 and 8 are View.VISIBLE and View.GONE.
      this.binding.demoView.setVisibility(0);
    } else {
      this.binding.demoView.setVisibility(8);
    }

    // Read once from the course's class properties and reused by both start-info branches below.
    ClassType classType = viewModel.getCourse().getClassProperties().getClassType();
    // The match ignores case, so "Live Class" and "LIVE CLASS" both select this branch. A type
    // that is neither live nor self paced leaves startInfoTV's text and visibility as they already
    // were.
    if (StringsKt.equals(classType.getType(), "live class", true)) {
      // live Course
      TextView textView = this.binding.startInfoTV;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.startInfoTV");
      CourseInfoBinder.bindEnrollmentStatus(textView, viewModel);
      this.binding.startInfoTV.setVisibility(View.VISIBLE);
    } else if (StringsKt.equals(classType.getType(), "self paced", true)) {
      // Self-paced Course
      TextView textView = this.binding.startInfoTV;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.startInfoTV");
      // Unlike the live branch, this one sets only the text and leaves startInfoTV's visibility
      // unchanged.
      CourseInfoBinder.bindSeats(textView, viewModel);
    }

    if (StringsKt.equals(viewModel.getClassType2().getType(), "live class", true)) {
      this.binding.liveClassView.setVisibility(View.VISIBLE);
    } else {
      this.binding.liveClassView.setVisibility(View.GONE);
    }
    // When isPrevIxbeVex2 is true the logo is drawn at half opacity. Otherwise it is fully opaque.
    this.binding.courseIV.setAlpha(viewModel.isPrevIxbeVex2() ? 0.5F : (float)1);

    ImageUtils.Companion imageUtils = ImageUtils.Companion;
    Context context2 = this.binding.courseIV.getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "binding.courseIV.context");
    ImageView imageView = this.binding.courseIV;
    Intrinsics.checkNotNullExpressionValue(imageView, "binding.courseIV");
    // In the $default call, mask 8 marks the fourth argument (the null one) as omitted, so
    // loadImage uses its own default there. The empty transformation array means the logo is shown
    // untransformed.
    ImageUtils.Companion.loadImage$default(imageUtils, context2, imageView, viewModel.getCourse().getCourseLogo(), null, new ImageTransformation[0], 8, null);

    // The live tag needs both a live class type and the showIxbeVexTag flag. Either one alone
    // hides it.
    if (StringsKt.equals(viewModel.getClassProperties().getClassType().getType(), "live class", true) && viewModel.getClassProperties().getShowIxbeVexTag()) {
      this.binding.liveTagView.setVisibility(View.VISIBLE);
    } else {
      this.binding.liveTagView.setVisibility(View.GONE);
    }

    TextView textView = this.binding.costTV;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.costTV");
    // Passes the old and the current cost strings that the view model built with String.valueOf.
    CourseInfoBinder.bindPrice(textView, viewModel.getOldCostText(), viewModel.getCostText());

    if (StringsKt.equals(viewModel.getClassType2().getType(), "live class", true)) {
      this.binding.liveClassView.setVisibility(View.VISIBLE);
    } else {
      this.binding.liveClassView.setVisibility(View.GONE);
    }

    if (StringsKt.equals(classType.getType(), "Live Class", true)) {
      // live Course
      TextView textView2 = this.binding.startInfoTV;
      Intrinsics.checkNotNullExpressionValue(textView2, "binding.startInfoTV");
      CourseInfoBinder.bindEnrollmentStatus(textView2, viewModel);
      this.binding.startInfoTV.setVisibility(View.VISIBLE);
    } else if (StringsKt.equals(classType.getType(), "self paced", true)) {
      // Self-paced Course
      TextView textView3 = this.binding.startInfoTV;
      Intrinsics.checkNotNullExpressionValue(textView3, "binding.startInfoTV");
      CourseInfoBinder.bindSeats(textView3, viewModel);
    }

    this.binding.titleTV.setText(viewModel.getTitle());

    // Setting the listeners again on every bind replaces the ones from this holder's previous
    // course.
    binding.demoView.setOnClickListener(v -> onStartClick(viewModel, v));
    binding.courseContainer.setOnClickListener(v -> onCourseClick(viewModel, v));
  }


  /**
   * Static forwarders used by the listeners in bind. Each passes the captured view model to its
   * own handler as that handler's second argument.
   */
  public static final void onStartClick(PopularCourseViewModel $viewModel,View it) {
    Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
    $viewModel.onStartCourseClicked(it, $viewModel);
  }

  public static final void onCourseClick(PopularCourseViewModel $viewModel,View it) {
    Intrinsics.checkNotNullParameter($viewModel, "$viewModel");
    $viewModel.onCourseClicked(it, $viewModel);
  }

  /**
   * Holds no members. The constructor that takes a DefaultConstructorMarker just delegates to the
   * no-argument one.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
