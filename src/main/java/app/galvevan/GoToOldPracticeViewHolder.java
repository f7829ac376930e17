/*
 * Displays a practice card in a RecyclerView row. Companion.create inflates the layout held in
 * layoutRes into a PracticeCardBindingBase and wraps it in a holder. bind writes the title and
 * subtitle onto the card and attaches a click listener. A tap goes through handleClick, which
 * hands the row's Context and a data object to StudyModule.initStudyChannel. The binding is kept
 * for the holder's lifetime, so each bind overwrites the texts and listener left by the previous
 * item.
 */
package app.galvevan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PracticeCardBindingBase;

import kotlin.Pair;

import com.dornerio.study_module.R;
import com.dornerio.tbapp.models.galveVan.components.GoToOldPracticeTitleWithSubtitle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import study.module.config.StudyModule;

import androidx.databinding.DataBindingUtil;

public final class GoToOldPracticeViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final PracticeCardBindingBase binding;

    public static final Companion Companion = new Companion(null);
    public static final int defaultMargin = 8;
    public static final int layoutRes;

    public GoToOldPracticeViewHolder(PracticeCardBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Static click target used by the listener set in bind. It builds a new
     * GoToOldPracticeTitleWithSubtitle instead of reading the one passed to bind. The Context is
     * read from the binding's root view at click time.
     */
    public static final void handleClick(GoToOldPracticeViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GoToOldPracticeTitleWithSubtitle data = new com.dornerio.tbapp.models.galveVan.components.GoToOldPracticeTitleWithSubtitle("", "");
        android.content.Context context = this$0.binding.getRoot().getContext();
        StudyModule.INSTANCE.initStudyChannel(new Pair<>(context, data));
    }



    public final void bind(@NotNull com.dornerio.tbapp.models.galveVan.components.GoToOldPracticeTitleWithSubtitle data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The title goes into titleTv and the subtitle into subTitleTv.
        this.binding.titleTv.setText(data.getTitle());
        this.binding.subTitleTv.setText(data.getSubTitle());
        // This listener replaces any listener set by an earlier bind on this recycled card.
        this.binding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                GoToOldPracticeViewHolder.handleClick(GoToOldPracticeViewHolder.this, it);
            }
            });
    }

    static {
        // layoutRes is fixed once, when the class loads; create and both getLayoutRes methods read
        // it from here.
        layoutRes = R.layout.item_old_practice_widget;
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }



    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final GoToOldPracticeViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because RecyclerView adds the returned row view itself. The
            // check that follows throws if inflation yields no binding.
            PracticeCardBindingBase binding = (PracticeCardBindingBase)
                    DataBindingUtil.inflate(inflater, GoToOldPracticeViewHolder.Companion.getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new GoToOldPracticeViewHolder(binding);
        }

        public final int getLayoutRes() {
            return GoToOldPracticeViewHolder.getLayoutRes();
        }

    }
}
