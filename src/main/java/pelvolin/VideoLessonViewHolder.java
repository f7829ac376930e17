/*
 * Presents a video lesson as a RecyclerView row that forwards taps to a CourseHomeListener.
 * Adapters create holders through the static factory, which inflates the video layout with data
 * binding, and then call bind to show the item's title. bind also attaches a handler to rootLayout
 * that sends the item's module bundle to the listener when tapped.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;

import app.course.binding.AbstractTestGotoItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import ui.course.listener.CourseHomeListener;

import androidx.databinding.DataBindingUtil;

public final class VideoLessonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Made through the synthetic constructor; the null marker is not used.
     */
    public static final VideoLessonFactory factory = new VideoLessonFactory(null);

    public static final int spacing = 8;

    public static final int layoutId = R.layout.lessons_skipped_entity_video;

    /**
     * Retained from the factory; bind uses itemView's context for the title instead.
     */
    public final Context context;

    public final AbstractTestGotoItemBinding binding;

    /**
     * Since super runs first, passing null as binding fails at getRoot() before the Intrinsics
     * checks run.
     */
    public VideoLessonViewHolder(Context context, AbstractTestGotoItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    /**
     * Safe to repeat as rows recycle: every call replaces the title and the click handler and
     * re-enables the root view.
     */
    public final void bind(CourseHomeListener clickListener, VideoLessonItemViewType notesItemViewType) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(notesItemViewType, "notesItemViewType");
        binding.title.setText(notesItemViewType.getTitle(super.itemView.getContext()));
        binding.getRoot().setEnabled(true);
        // The bundle comes from the captured item at tap time; checkNotNull throws if it is null,
        // so the listener only ever receives a non-null bundle.
        binding.rootLayout.setOnClickListener(view -> {
            SelvoLiaModuleBundle selvoLiaModuleBundle = notesItemViewType.getSelvoLiaModuleBundle();
            Intrinsics.checkNotNull(selvoLiaModuleBundle);
            clickListener.onModuleClicked(selvoLiaModuleBundle);
        });
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    public static final class VideoLessonFactory {
        public VideoLessonFactory() {
        }

        public final int getLayoutId() {
            return VideoLessonViewHolder.getLayoutId();
        }

        public final VideoLessonViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot stays false because RecyclerView adds the view itself; the cast relies
            // on this layout generating AbstractTestGotoItemBinding.
            AbstractTestGotoItemBinding binding = (AbstractTestGotoItemBinding) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new VideoLessonViewHolder(context, binding);
        }

        /**
         * Serves the static factory field, which passes a null marker that this constructor
         * ignores.
         */
        public /* synthetic */ VideoLessonFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
