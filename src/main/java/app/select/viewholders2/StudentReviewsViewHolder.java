/*
 * Shows student reviews in a horizontally scrolling, snapping list inside one row, and can report
 * when the user scrolls it. The constructor creates one adapter (given the context and fromScreen)
 * and one item decorator. bindReviews sets up the inner RecyclerView on its first call; on every
 * call it submits the reviews and registers a horizontal scroll callback. When tracking is
 * requested, a scroll posts an analytics event on the default EventBus. Companion.create inflates
 * the layout and builds the holder.
 */
package app.select.viewholders2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes;
import com.dornerio.tbapp.base.utils.StartSnapHelper;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.velviRa.adapters.CourseStudentReviewsItemDecorator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import app.databinding6.BaseStudentReviewsBinding;
import app.ui.dimens.AppViewUtils;

import course.selling.adapters.StudentReviewsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StudentReviewsViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion;
  public static final int layoutRes;

  public final BaseStudentReviewsBinding binding;
  public final String fromScreen;
  public final Context context;
  public StudentReviewsAdapter adapter;
  public CourseStudentReviewsItemDecorator itemDecorator;


  public StudentReviewsViewHolder(Context context, BaseStudentReviewsBinding binding,
                                  String fromScreen) {
    super(binding.getRoot());
    this.context = context;
    this.binding = binding;
    this.fromScreen = fromScreen;
    adapter = new StudentReviewsAdapter(context, fromScreen);
    itemDecorator = new CourseStudentReviewsItemDecorator();
  }

  public void bindReviews(ArrayList<Object> reviews, boolean trackScroll) {
    // A null adapter marks a list that has not been set up yet. The layout manager, decoration and
    // snap helper are added only once, because adding the same decoration again on a rebind would
    // apply its offsets a second time.
    if (binding.tbselectStudentReviewsRv.getAdapter() == null) {
      binding.tbselectStudentReviewsRv.setLayoutManager(new LinearLayoutManager(context,
          LinearLayoutManager.HORIZONTAL,
          false));
      binding.tbselectStudentReviewsRv.addItemDecoration(itemDecorator);
      new StartSnapHelper().attachToRecyclerView(binding.tbselectStudentReviewsRv);
      binding.tbselectStudentReviewsRv.setAdapter(adapter);
    }

    adapter.submitList(reviews);
    final AppViewUtils appViewUtils = AppViewUtils.INSTANCE;
    RecyclerView recyclerView = binding.tbselectStudentReviewsRv;
    // Only the first callback does work: it reports the scroll when tracking is enabled
    appViewUtils.onHorizontalScroll(recyclerView, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        // trackScroll is captured from this bindReviews call, so the callback follows the flag
        // passed when it was registered.
        if (trackScroll) {
          StudentReviewsViewHolder.this.sendScrollEvent();
        }
        return Unit.INSTANCE;
      }
    }, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        return Unit.INSTANCE;
      }
    }, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        return Unit.INSTANCE;
      }
    });
  }

  public void sendScrollEvent() {
    // The event carries only the action name StudentsReviewsScrolled, with empty strings in its
    // other two fields; fromScreen is not included.
    EventBus.getDefault().post(new SkillExploreActivityEventAttributes("",
        "StudentsReviewsScrolled", ""));
  }

  public static final class Companion {

    private Companion() { }

    public final StudentReviewsViewHolder create(Context context, LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 String fromScreen) {
      // The layout is named directly here rather than through getLayoutRes. The adapter and layout
      // manager use the context passed in, not the inflated view's context.
      BaseStudentReviewsBinding binding = (BaseStudentReviewsBinding) DataBindingUtil.inflate(inflater,
          R.layout.tbselect_student_reviews, parent, false);
      return new StudentReviewsViewHolder(context, binding, fromScreen);
    }

    public final int getLayoutRes() {
      return StudentReviewsViewHolder.layoutRes;
    }

  }

  static {
    layoutRes = R.layout.tbselect_student_reviews;
    Companion = new Companion();
  }
}
