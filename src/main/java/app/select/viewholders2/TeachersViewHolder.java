/*
 * Hosts a horizontal list of course teachers inside one row of an outer RecyclerView. The
 * constructor creates one CourseTeachersAdapter per holder. bind attaches a horizontal
 * LinearLayoutManager and that adapter to the inner list, then submits the instructor list. It
 * also registers a horizontal-scroll hook through AppViewUtils that posts a tutor-scrolled event
 * on the default EventBus.
 */
package app.select.viewholders2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.RecyclerViewHostBinding;
import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillIndividualCourseActivityEventAttributes;
import com.dornerio.tbapp.select.R;

import course.selling.adapters.CourseTeachersAdapter;

import de.greenrobot.event.EventBus;

import kotlin.Unit;

import java.util.ArrayList;

public final class TeachersViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    public static final int LAYOUT_RES = R.layout.tbselect_teachers_rv;

    public final Context context;

    public final RecyclerViewHostBinding binding;
    public final CourseTeachersAdapter adapter;

    public TeachersViewHolder(Context context, RecyclerViewHostBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        // Created once here, so rebinding a recycled holder reuses this adapter instead of
        // building a new one.
        this.adapter = (new CourseTeachersAdapter(context));
    }

    public final void bind(ArrayList<Object> instructor) {
        TeachersViewHolder teachersViewHolder = this;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so the
        // teachers are laid out left to right.
        teachersViewHolder.binding.recyclerView.setLayoutManager((new LinearLayoutManager(teachersViewHolder.binding.getRoot()
                        .getContext(), 0,false)));
        teachersViewHolder.binding.recyclerView.setAdapter(teachersViewHolder.adapter);
        teachersViewHolder.adapter.submitList((instructor));
        AppViewUtils viewUtils = AppViewUtils.INSTANCE;
        RecyclerView teachersRv = teachersViewHolder.binding.recyclerView;
        // Only the first callback reacts to the horizontal scroll
        viewUtils.onHorizontalScroll(teachersRv,  () -> {
            teachersViewHolder.trackTutorScrolled();
            return Unit.INSTANCE;
        },  () -> {
            return Unit.INSTANCE;
        },  () -> {
            return Unit.INSTANCE;
        });
    }

    /**
     * Posts a bus event that carries only the event name KnowYourTutorScrolled.
     */
    public final void trackTutorScrolled() {
        // 4087: only the event name is set, every other attribute keeps its default
        EventBus.getDefault().post(new SkillIndividualCourseActivityEventAttributes( (null), (null), (null), ("KnowYourTutorScrolled"), (null), (null), (null), (null), (null), (null), (null), (null), 4087, null));
    }

    public static final class Companion {

        public final int getLayoutRes() {
            return TeachersViewHolder.LAYOUT_RES;
        }

        public final TeachersViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            // Inflated detached from the parent, because the outer RecyclerView attaches the item
            // view itself.
            RecyclerViewHostBinding binding = DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
            return new TeachersViewHolder(context, binding);
        }
    }

}
