/*
 * Shows a state exam group as a grid card. bind stores the click listener, fills the card from the
 * group, then installs a root click handler. bindGroup sets the logo, title and exam count, a
 * highlighted border when the group is the home state, and a badge when the group contains the
 * selected target or is enrolled. A click turns the group into an OnboardingCategoryClickedEvent
 * of state type, with a null id, title or logo replaced by an empty string, and hands it to the
 * stored listener. bind must run before any click, because the click path reads the listener back
 * through the getter.
 */
package app.onboarding.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.binding.ChapterTickBaseBinding;

import com.dornerio.tbapp.models.onboarding.StateSupergroup;
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent;
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent.Companion.ExamType;
import com.dornerio.tbapp.resource_module.R;

import app.fragment.util.ImageLoader;

import app.events.CategoryClickListener;

/**
 * ViewHolder that can display a state supergroup to the user.
 */
public final class StateExamViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public CategoryClickListener onboardingClickListener;
    public final ChapterTickBaseBinding binding;

    public StateExamViewHolder(
            Context context,
            @NonNull ChapterTickBaseBinding binding
    ) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * The click handler reads the listener field only when a click happens, so a later bind with a
     * different listener is used by the handler already installed.
     */
    public final void bind(StateSupergroup.SuperGroup superGroup, CategoryClickListener onboardingClickListener) {
        setOnboardingClickListener(onboardingClickListener);
        bindGroup(superGroup);
        setClickListener(superGroup);
    }

    public final void setTargetBadgeVisible(boolean visible) {
        if (visible) {
            binding.targetBadge.setVisibility(View.VISIBLE);
        } else {
            binding.targetBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches set a drawable, so a reused card never keeps the border chosen for another
     * item.
     */
    public final void setSelectedBackground(boolean selected) {
        if (selected) {
            binding.containerView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_rounded_corner_border__dodger_blue_12dp));
        } else {
            binding.containerView.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_rounded_corner_12dp));
        }
    }

    public final void loadLogo(String logo) {
        // A null or empty URL clears the icon, so a recycled card does not show the previous
        // group's logo.
        if (!TextUtils.isEmpty(logo)) {
            ImageView impressionIcon = binding.iconIv;
            ImageLoader.loadImage(impressionIcon, logo, null, null, null, false, 30, null);
        } else {
            binding.iconIv.setImageDrawable(null);
        }
    }

    public final void setExamCountText(int count) {
        // Only counts above one use the plural string; 0 and 1 both use the singular, e.g. 1 gives
        // "1 " plus the exam string and 3 gives "3 " plus the exams string.
        binding.examCountText.setText((count > 1) ? count + " " + itemView.getContext().getString(com.dornerio.tbapp.onboarding.R.string.exams) : count + " " + itemView.getContext().getString(com.dornerio.tbapp.onboarding.R.string.exam));
    }

    public final void bindGroup(StateSupergroup.SuperGroup superGroup) {
        loadLogo(superGroup.getProperties() != null ? superGroup.getProperties().getLogo() : null);

        // With no properties or no title, the text view keeps whatever text it already had.
        if (superGroup.getProperties() != null && superGroup.getProperties().getTitle() != null) {
            setTitle(superGroup.getProperties().getTitle());
        }

        setExamCountText(superGroup.getTargetCount());
        setSelectedBackground(superGroup.getHomeState());
        // isEnrolled is compared with Boolean.TRUE, so a null value counts as not enrolled.
        setTargetBadgeVisible(superGroup.getContainsSelectedTarget() || Boolean.TRUE.equals(superGroup.isEnrolled()));
    }

    public final void sendStateClickEvent(StateSupergroup.SuperGroup superGroup) {
        // The two null arguments, the state type and the false flag are the same for every state
        // click; only the id, title and logo change with the group.
        getOnboardingClickListener().onCategoryClicked(new OnboardingCategoryClickedEvent(
                superGroup.getId() == null ? "" : superGroup.getId(),
                superGroup.getProperties() == null || superGroup.getProperties().getTitle() == null ? "" : superGroup.getProperties().getTitle(),
                superGroup.getProperties() == null || superGroup.getProperties().getLogo() == null ? "" : superGroup.getProperties().getLogo(),
                null,
                null,
                ExamType.TYPE_STATE,
                false
        ));
    }

    public final void setClickListener(StateSupergroup.SuperGroup superGroup) {
        binding.getRoot().setOnClickListener(v -> {
            sendStateClickEvent(superGroup);
        });
    }

    public final void setTitle(String title) {
        binding.titleText.setText(title);
    }

    public final CategoryClickListener getOnboardingClickListener() {
        return this.onboardingClickListener;
    }

    public final void setOnboardingClickListener(@NonNull CategoryClickListener onboardingClickListener) {
        this.onboardingClickListener = onboardingClickListener;
    }

    public static final class Factory {
        public final StateExamViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            ChapterTickBaseBinding binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.onboarding.R.layout.state_exam_grid_card, viewGroup, false);
            return new StateExamViewHolder(context, binding);
        }
    }

    public static final Factory factory = new Factory();
}
