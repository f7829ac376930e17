/*
 * Shows one practice group as a tile with its title and logo inside the all-practice grid. The
 * companion inflates the tile layout through data binding; bind fills the views from the group and
 * installs a click handler that announces the chosen group on the default event bus and then asks
 * the screen callbacks to retry.
 */
package app.practice.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseExamCategoryBinding;

import callbacks.ScreenCallbacks;

import com.dornerio.study_module.R;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.galveVan.allPracticePage.PracticeGroupClickedEvent;
import com.dornerio.tbapp.models.galveVan.response.Group;

import de.greenrobot.event.EventBus;

import imaging.ImageTransformation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAllPracticeViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);

    public static final int layoutId = R.layout.layout_all_practice_item;
    public static final int spacing = 8;

    public final BaseExamCategoryBinding binding;

    public ItemAllPracticeViewHolder(BaseExamCategoryBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final /* synthetic */ int access$getLayoutId$cp() {
        return layoutId;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        public final int getLayoutId() {
            return ItemAllPracticeViewHolder.access$getLayoutId$cp();
        }


        public final ItemAllPracticeViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {

            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            BaseExamCategoryBinding dataBinding = (BaseExamCategoryBinding) DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(dataBinding, "binding");
            return new ItemAllPracticeViewHolder(dataBinding);
        }

    }


    public final void bind(Group group, ScreenCallbacks viewModel) {

        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // A group without properties gets a null title here, whereas the click event below falls
        // back to an empty string.
        binding.titleView.setText(group.getProperties() != null ? group.getProperties().getTitle() : null);
        ImageUtils.Companion companion = ImageUtils.Companion;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        AppCompatImageView appCompatImageView = binding.examCategoryIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.examCategoryIv");

        // The logo URL falls back to an empty string when properties or the logo itself is
        // missing, so the loader is never handed null.
        String logo = "";
        if (group.getProperties() != null) {
            String getLogo = group.getProperties().getLogo();
            if (getLogo != null) {
                logo = getLogo;
            }

        }
        // No image transformations are requested for the logo.
        ImageUtils.Companion.loadImage$default(companion, context, appCompatImageView, logo, null, new ImageTransformation[0], 8, null);

        // The listener captures this bind call's group and callbacks; rebinding a recycled tile
        // replaces it, so a click always reports the group currently shown.
        binding.getRoot().setOnClickListener(v -> {

            // The event carries the group's id and its title, or an empty string when the
            // properties or title are missing.
            EventBus.getDefault().post(new PracticeGroupClickedEvent(group.getId(), group.getProperties() != null && group.getProperties().getTitle() != null ? group.getProperties().getTitle() : ""));

            // Runs only after the event has been posted, on every click.
            viewModel.onRetry();
        });

    }
}
