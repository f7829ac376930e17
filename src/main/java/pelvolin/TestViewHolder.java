/*
 * Renders a test entry as a RecyclerView row and routes taps to a CourseHomeListener. The static
 * factory inflates the row through data binding and builds the holder, and bind then fills in the
 * title and sets an itemRoot click handler. On click the handler takes the item's module bundle
 * and passes it to onModuleClicked.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.viewType.TestItemViewType;

import app.course.binding.SimpleRowBindingBase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import ui.course.listener.CourseHomeListener;

import androidx.databinding.DataBindingUtil;

public final class TestViewHolder extends RecyclerView.ViewHolder {

    /**
     * Instantiated via the synthetic constructor, whose marker argument goes unused.
     */
    public static final TestFactory factory = new TestFactory(null);

    public static final int spacing = 8;

    public static final int layoutId = R.layout.lessons_skipped_entity_test;

    /**
     * Saved at creation, while bind obtains its context from itemView.
     */
    public final Context context;

    public final SimpleRowBindingBase binding;

    /**
     * A null binding throws inside super(binding.getRoot()), which Java forces to run before the
     * checks.
     */
    public TestViewHolder(Context context, SimpleRowBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    /**
     * Each call resets the title, the enabled state and the click handler, so a recycled row
     * reflects only the latest item.
     */
    public final void bind(CourseHomeListener clickListener, TestItemViewType notesItemViewType) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(notesItemViewType, "notesItemViewType");
        binding.title.setText(notesItemViewType.getTitle(super.itemView.getContext()));
        binding.getRoot().setEnabled(true);
        // The item is captured and its bundle read on click; if it is null then, checkNotNull
        // throws and no callback is made.
        binding.itemRoot.setOnClickListener(view -> {
            SelvoLiaModuleBundle selvoLiaModuleBundle = notesItemViewType.getSelvoLiaModuleBundle();
            Intrinsics.checkNotNull(selvoLiaModuleBundle);
            clickListener.onModuleClicked(selvoLiaModuleBundle);
        });
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    public static final class TestFactory {
        public TestFactory() {
        }

        public final int getLayoutId() {
            return TestViewHolder.getLayoutId();
        }

        public final TestViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Not attached to parent since RecyclerView does that; the cast holds only when the
            // layout's binding class is SimpleRowBindingBase.
            SimpleRowBindingBase binding = (SimpleRowBindingBase) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TestViewHolder(context, binding);
        }

        /**
         * Allows construction with a null marker for the static field; the marker is ignored.
         */
        public /* synthetic */ TestFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
