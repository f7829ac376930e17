/*
 * Sets up and binds one cell of a bordered card grid shown in a RecyclerView, and handles taps on
 * that cell. Companion.create inflates the item layout and wraps it in a holder. For each
 * position, bind chooses which of the four divider lines to show from the item's index, loads the
 * icon, and then either blanks the cell or wires a click to onCardClick. When the device is
 * online, onCardClick takes the group id and title from the GroupHolder and starts the study
 * channel with a subject bundle; when offline it shows a toast.
 */
package app.evmevex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_study_module.R;
import com.dornerio.tbapp.models.galveVan.bundle.GalveVanGroup;
import com.dornerio.tbapp.models.galveVan.bundle.SubjectPageBundle;
import com.dornerio.tbapp.models.galveVan.components.subject.GridCardWithBorderData;
import com.dornerio.tbapp.models.galveVan.response.Group;

import app.study.databinding.DividerItemBinding;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.errors.NetworkUtils;
import study.module.config.StudyModule;
import app.fragment.util.ImageLoader;

public final class GridCardWithBorderViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion(null);
    /**
     * Layout inflated by Companion.create; the static getLayoutRes and Companion.getLayoutRes both
     * return this value.
     */
    public static final int layoutRes = R.layout.item_grid_card_with_border;
    /**
     * Views of the inflated item; bind sets the dividers, icon, title and click listener on it
     * each time the holder is reused.
     */
    public final DividerItemBinding binding;
    public final FragmentManager fragmentManager;

    public GridCardWithBorderViewHolder(DividerItemBinding binding,
                                        FragmentManager fragmentManager) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragmentManager = fragmentManager;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker argument is ignored; this just delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks all three arguments for null and throws if any is null, then inflates the item
         * layout through data binding inside the given parent.
         */
        public final GridCardWithBorderViewHolder create(LayoutInflater inflater,
                                                         ViewGroup viewGroup,
                                                         FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            // attachToParent is false because RecyclerView adds item views to the parent itself;
            // the parent is passed only so that its layout params are resolved.
            DividerItemBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup,
                    false);
            return new GridCardWithBorderViewHolder(binding, fragmentManager);
        }

        public final int getLayoutRes() {
            return GridCardWithBorderViewHolder.getLayoutRes();
        }
    }

    /**
     * Does nothing but show a short toast when NetworkUtils reports no connection. Otherwise it
     * builds a SubjectPageBundle of type "lesson" for data's id, carrying the group plus the
     * parent type, exam name and elite fields from data, and passes it with the context to
     * StudyModule.initStudyChannel.
     */
    public static final void onCardClick(Context context,
                                         GroupHolder groupHolder,
                                         GridCardWithBorderData data,
                                         View view) {
        if (NetworkUtils.isOnline(context)) {
            // Both values fall back to empty strings when the holder is null, has no group, or the
            // group lacks properties or a title. A group whose title is null still supplies its
            // id.
            String groupId = "";
            String groupName = "";
            Group group = groupHolder != null ? groupHolder.getGroup() : null;
            if (group != null) {
                groupId = group.getId();
                Group.Property properties = group.getProperties();
                if (properties != null) {
                    String title = properties.getTitle();
                    if (title != null) {
                        groupName = title;
                    }
                }
            }
            GalveVanGroup group1 = new GalveVanGroup(groupId, groupName);
            SubjectPageBundle bundle = new SubjectPageBundle(data.getId(), false, "lesson",
                    group1, "", "", null, false, "");
            StudyModule.INSTANCE.initStudyChannel(new Pair<>(context, new SubjectPageBundle(data.getId(), false, "lesson",
                    group1, data.getParentType(), data.getExamName(), null,
                    data.isFromElite(), data.getEliteGoalId())));
        } else {
            // The message text comes from a string resource in another module's R class.
            Toast.makeText(context,
                    context.getString(com.dornerio.tbapp.resource_module.R.string.no_internet_connection),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public static final int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Rebinds every visible part of the recycled view. In each switch case below, all four
     * dividers are set, so no visibility left over from a previous item carries into this one.
     */
    public final void bind(GridCardWithBorderData data,
                           int index,
                           GroupHolder groupHolder) {
        Intrinsics.checkNotNullParameter(data, "data");
        // For a batch of three, the key is (index + 1) % 3. Index 0 gives 1 and index 1 gives 2,
        // so both show only the end divider. Index 2 gives 0 and shows no divider, which ends the
        // row.
        if (data.getBatchSize() == 3) {
            switch ((index + 1) % data.getBatchSize()) {
                case 0:
                    binding.startDivider.setVisibility(View.GONE);
                    binding.topDivider.setVisibility(View.GONE);
                    binding.endDivider.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.startDivider.setVisibility(View.GONE);
                    binding.topDivider.setVisibility(View.GONE);
                    binding.endDivider.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.startDivider.setVisibility(View.GONE);
                    binding.topDivider.setVisibility(View.GONE);
                    binding.endDivider.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Any other batch size uses a six-cell cycle keyed by (index + 1) % 6. Index 0 shows
            // end and bottom. Index 1 shows start, end and bottom. Index 2 shows start and bottom.
            // Index 3 shows top and end. Index 4 shows start, top and end. Index 5 shows start and
            // top.
            switch ((index + 1) % 6) {
                case 0:
                    binding.startDivider.setVisibility(View.VISIBLE);
                    binding.topDivider.setVisibility(View.VISIBLE);
                    binding.endDivider.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.startDivider.setVisibility(View.GONE);
                    binding.topDivider.setVisibility(View.GONE);
                    binding.endDivider.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.startDivider.setVisibility(View.VISIBLE);
                    binding.topDivider.setVisibility(View.GONE);
                    binding.endDivider.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.startDivider.setVisibility(View.VISIBLE);
                    binding.topDivider.setVisibility(View.GONE);
                    binding.endDivider.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.startDivider.setVisibility(View.GONE);
                    binding.topDivider.setVisibility(View.VISIBLE);
                    binding.endDivider.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    break;
                case 5:
                    binding.startDivider.setVisibility(View.VISIBLE);
                    binding.topDivider.setVisibility(View.VISIBLE);
                    binding.endDivider.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    break;
            }
        }

        Context context = binding.getRoot().getContext();
        ImageView imageView = binding.iconIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.iconIv");
        // The icon is loaded before the blank check, so blank cells also request their icon and
        // then have it hidden.
        ImageLoader.load(imageView, data.getIcon(), null, null, null,
                false, 30, null);
        // A blank item keeps its space with INVISIBLE rather than GONE, so the grid cell keeps its
        // size. Its click listener is cleared so a recycled holder does not keep the previous
        // item's click.
        if (data.getBlankItem()) {
            binding.titleTv.setVisibility(View.INVISIBLE);
            binding.iconIv.setVisibility(View.INVISIBLE);
            binding.rootLayout.setOnClickListener(null);
        } else {
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.iconIv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(data.getTitle());
            // The lambda captures this call's data and groupHolder, so a tap always opens the item
            // bound most recently.
            binding.rootLayout.setOnClickListener(v -> onCardClick(context,
                    groupHolder, data, v));
        }
    }

}
