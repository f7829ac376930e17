/*
 * Displays a quiz entry as a RecyclerView row whose tap opens its module through a
 * CourseHomeListener. The nested factory inflates the quiz layout with data binding and wraps it
 * in a holder. The adapter then calls bind per item, which writes the title from the item and
 * registers a click handler on itemRoot that sends the item's module bundle to the listener.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType;

import app.course.binding.TestTitleBindingBase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import ui.course.listener.CourseHomeListener;

import androidx.databinding.DataBindingUtil;

public final class QuizViewHolder extends RecyclerView.ViewHolder {

    /**
     * Built with the synthetic constructor; the null marker has no effect.
     */
    public static final QuizFactory factory = new QuizFactory(null);

    public static final int spacing = 8;

    public static final int layoutId = R.layout.lessons_skipped_entity_quiz;

    /**
     * Kept from creation; title text is resolved with itemView's context rather than this field.
     */
    public final Context context;

    public final TestTitleBindingBase binding;

    /**
     * Because super must come first, a null binding throws from getRoot() ahead of the parameter
     * checks.
     */
    public QuizViewHolder(Context context, TestTitleBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    /**
     * Called again whenever a recycled row shows a new item, replacing both title and click
     * handler so taps always go to the current item.
     */
    public final void bind(CourseHomeListener clickListener, QuizItemViewType notesItemViewType) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(notesItemViewType, "notesItemViewType");
        binding.title.setText(notesItemViewType.getTitle(super.itemView.getContext()));
        binding.title.setText(notesItemViewType.getTitle(super.itemView.getContext()));
        binding.getRoot().setEnabled(true);
        // The bundle is fetched inside the handler, so a tap uses the item's bundle at click time;
        // a null bundle throws in checkNotNull and the listener is not called.
        binding.itemRoot.setOnClickListener(view -> {
            SelvoLiaModuleBundle selvoLiaModuleBundle = notesItemViewType.getSelvoLiaModuleBundle();
            Intrinsics.checkNotNull(selvoLiaModuleBundle);
            clickListener.onModuleClicked(selvoLiaModuleBundle);
        });
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    public static final class QuizFactory {
        public QuizFactory() {
        }

        public final int getLayoutId() {
            return QuizViewHolder.getLayoutId();
        }

        public final QuizViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // RecyclerView attaches the view later, hence attachToRoot false; the cast assumes
            // this layout's generated binding is TestTitleBindingBase.
            TestTitleBindingBase binding = (TestTitleBindingBase) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new QuizViewHolder(context, binding);
        }

        /**
         * Exists so the static field can use a null marker argument, which it ignores.
         */
        public /* synthetic */ QuizFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
