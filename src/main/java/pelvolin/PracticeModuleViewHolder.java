/*
 * Shows a practice module as a RecyclerView row and passes taps to a CourseHomeListener. An
 * adapter gets holders from the static factory, which inflates the row layout through data
 * binding, and then calls bind for each item to set the title and click handler. The layout ID is
 * available both statically and from the factory, so an adapter can use it to pick the layout for
 * this row type.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType;

import app.course.binding.AbstractTestItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import ui.course.listener.CourseHomeListener;

import androidx.databinding.DataBindingUtil;

public final class PracticeModuleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Created through the synthetic constructor; its marker argument is ignored.
     */
    public static final PracticeModuleFactory factory = new PracticeModuleFactory(null);

    public static final int spacing = 8;

    public static final int layoutId = R.layout.lessons_skipped_entity_practice;

    /**
     * Stored from the factory, but bind reads the title through itemView's context instead.
     */
    public final Context context;

    public final AbstractTestItemBinding binding;

    /**
     * Java requires super to run first, so a null binding fails in binding.getRoot() before the
     * Intrinsics check below is reached.
     */
    public PracticeModuleViewHolder(Context context, AbstractTestItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    /**
     * Rows are recycled, so each call overwrites the title and the click handler, and the row
     * never keeps the previous item's listener; re-enabling the root clears any disabled state the
     * view carried before.
     */
    public final void bind(CourseHomeListener clickListener, PracticeModuleItemViewType notesItemViewType) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(notesItemViewType, "notesItemViewType");
        binding.title.setText(notesItemViewType.getTitle(super.itemView.getContext()));
        binding.getRoot().setEnabled(true);
        // The lambda captures the item, so the bundle is read when the row is clicked, not when it
        // is bound; a null bundle at that point throws from checkNotNull instead of reaching the
        // listener.
        binding.rootLayout.setOnClickListener(view -> {
            SelvoLiaModuleBundle selvoLiaModuleBundle = notesItemViewType.getSelvoLiaModuleBundle();
            Intrinsics.checkNotNull(selvoLiaModuleBundle);
            clickListener.onModuleClicked(selvoLiaModuleBundle);
        });
    }

    public static final int getLayoutId() {
        return layoutId;
    }

    public static final class PracticeModuleFactory {
        public PracticeModuleFactory() {
        }

        public final int getLayoutId() {
            return PracticeModuleViewHolder.getLayoutId();
        }

        public final PracticeModuleViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds rows itself; the cast holds only if
            // this layout generates AbstractTestItemBinding.
            AbstractTestItemBinding binding = (AbstractTestItemBinding) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new PracticeModuleViewHolder(context, binding);
        }

        /**
         * Lets the static factory field be built with a null marker, which is never read.
         */
        public /* synthetic */ PracticeModuleFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
