/*
 * Shows a notes entry in the lesson list and opens its module on tap. The nested factory inflates
 * the lessons_skipped_entity_notes layout into a TestItemBinding2 and builds the holder with the
 * caller's context. bind sets the title, which NotesItemViewType builds from a Context, re-enables
 * the root view and attaches a click handler that hands the item's SelvoLiaModuleBundle to
 * CourseHomeListener.onModuleClicked.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType;

import app.course.binding.TestItemBinding2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.course.listener.CourseHomeListener;

public final class NotesLessonHolder extends RecyclerView.ViewHolder {

    public final TestItemBinding2 binding;
    public final Context context;
    /**
     * The cast selects the marker constructor, which ignores its argument and delegates to the
     * no-argument one.
     */
    public static final NotesLessonHolder.NotesLessonHolderFactory FACTORY = new NotesLessonHolder.NotesLessonHolderFactory((DefaultConstructorMarker)null);


    public static final class NotesLessonHolderFactory {
        public NotesLessonHolderFactory() {
        }

        public final int getLayoutRes() {
            return NotesLessonHolder.layoutRes;
        }

        /**
         * Create a new NotesLessonHolder from context, inflater, and parent
         */
        public final NotesLessonHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated with attachToParent false, leaving RecyclerView to attach the row.
            TestItemBinding2 binding = DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            return new NotesLessonHolder(context, binding);
        }

        public NotesLessonHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public NotesLessonHolder(Context context, TestItemBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public final void bind(CourseHomeListener clickListener, NotesItemViewType notesItemViewType) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(notesItemViewType, "notesItemViewType");
        // The title is resolved with the item view's context, not with the stored context field.
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        String title = notesItemViewType.getTitle(context);
        this.binding.titleText.setText((CharSequence)title);
        // Set on every bind, so the row is enabled whatever state a recycled row was left in.
        this.binding.getRoot().setEnabled(true);
        // The listener is replaced on each bind, and the bundle is read at tap time, not at bind
        // time; Intrinsics.checkNotNull throws if it is null, so onModuleClicked never receives
        // null.
        this.binding.rootLayout.setOnClickListener(v -> {
            SelvoLiaModuleBundle bundle = notesItemViewType.getSelvoLiaModuleBundle();
            Intrinsics.checkNotNull(bundle);
            clickListener.onModuleClicked(bundle);
        });
    }

    public final static int spanCount = 8;
    public static final int layoutRes = R.layout.lessons_skipped_entity_notes;

    public static final int getLayoutRes() {
        return layoutRes;
    }

}
