/*
 * Hosts a horizontally scrolling row of custom group course cards inside an outer list. The
 * constructor creates one CustomGroupsAdapter and one item decorator per holder. bindCourses
 * installs them on the inner RecyclerView the first time it finds no adapter, then hands each new
 * course list to that same adapter. When the row is bound for discoveries, the first scroll
 * callback posts a free-skills-explored event on the EventBus.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes;
import com.dornerio.tbapp.base.utils.StartSnapHelper;
import com.dornerio.tbapp.models.customGroups.Classe;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.testbookSelect.views.adapters.CustomGroupsItemDecorator;

import de.greenrobot.event.EventBus;

import app.databinding6.RecyclerBaseBinding;
import app.select.adapter.CustomGroupsAdapter;
import app.ui.dimens.AppViewUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class CustomGroupsListViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final RecyclerBaseBinding binding;
    /**
     * Created once per holder and kept across binds; bindCourses only swaps the list it shows.
     */
    public CustomGroupsAdapter adapter;
    public CustomGroupsItemDecorator decorator;
    public final String fromScreen;
    public static final int SPAN_COUNT = 8;
    public static final int LAYOUT_RES;
    public static final CustomGroupsListViewHolder.Factory factory;

    /**
     * The adapter check makes setup run once per inner RecyclerView, because a second pass would
     * add the decoration again and attach another snap helper. Orientation 0 is horizontal. Only
     * the first of the three scroll callbacks does anything, and only when isForDiscoveries is
     * true. The other two return Unit with no side effects.
     */
    public final void bindCourses(@NotNull List<Classe> classes, boolean isForDiscoveries) {
        RecyclerView.Adapter<?> currentAdapter = this.binding.listRv.getAdapter();
        if (currentAdapter == null) {
            this.binding.listRv.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
            this.binding.listRv.addItemDecoration(this.decorator);
            (new StartSnapHelper()).attachToRecyclerView(this.binding.listRv);
            this.binding.listRv.setAdapter(this.adapter);
        }

        // The double cast passes the Classe list to an adapter that takes a list of Object; the
        // elements are not converted.
        this.adapter.submitList((List<Object>) (List) classes);
        AppViewUtils viewUtils = AppViewUtils.INSTANCE;
        RecyclerView coursesRv = this.binding.listRv;
        viewUtils.onHorizontalScroll(coursesRv, () -> {
            if (isForDiscoveries) {
                trackFreeSkillsExplored();
            }
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    /**
     * Default-argument bridge: bit 2 of mask means the caller left out isForDiscoveries, which
     * then becomes false. For example, mask 2 binds with false, while mask 0 keeps the value
     * passed in.
     */
    public static void bindCourses$default(CustomGroupsListViewHolder holder, List classes, boolean isForDiscoveries, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isForDiscoveries = false;
        }

        holder.bindCourses(classes, isForDiscoveries);
    }

    public final void trackFreeSkillsExplored() {
        EventBus.getDefault().post(new SkillExploreActivityEventAttributes("", "FreeSkillsCourseExplored", null, 4, null));
    }

    public CustomGroupsListViewHolder(@NotNull Context context, @NotNull RecyclerBaseBinding binding, @NotNull String fromScreen) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.fromScreen = fromScreen;
        this.adapter = new CustomGroupsAdapter(this.context, this.fromScreen);
        this.decorator = new CustomGroupsItemDecorator();
    }

    public static final int getLayoutRes() {
        return LAYOUT_RES;
    }

    /**
     * Forwards to trackFreeSkillsExplored with the given holder.
     */
    public static final void access$trackExplored(CustomGroupsListViewHolder holder) {
        holder.trackFreeSkillsExplored();
    }

    static {
        // Set before the factory is built, because Factory.getLayoutRes reads LAYOUT_RES.
        int layoutRes = R.layout.tbselect_custom_groups;
        LAYOUT_RES = layoutRes;
        factory = new CustomGroupsListViewHolder.Factory((DefaultConstructorMarker)null);
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutRes() {
            return CustomGroupsListViewHolder.LAYOUT_RES;
        }

        @NotNull
        public final CustomGroupsListViewHolder create(@NotNull Context context, @NotNull LayoutInflater inflater, @NotNull ViewGroup parent, @NotNull String fromScreen) {
            // Inflated without attaching, since the outer RecyclerView adds the row itself. The
            // context given here is what the inner layout manager and adapter use.
            RecyclerBaseBinding binding = (RecyclerBaseBinding)DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
            return new CustomGroupsListViewHolder(context, binding, fromScreen);
        }
    }
}
