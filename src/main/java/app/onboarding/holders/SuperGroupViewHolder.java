/*
 * Shows an onboarding exam category card. bind stores the click listener, loads the logo, sets the
 * title and makes both the title area and the card clickable. Either click builds an
 * OnboardingCategoryClickedEvent from the group, marking private groups as skill type and all
 * others as normal targets, and passes it to the stored listener. bind must run before a click,
 * because the event is delivered through that field.
 */
package app.onboarding.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.binding.ExamCategoryBinding;

import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent;
import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent.Companion.ExamType;
import com.dornerio.tbapp.models.onboarding.models.SuperGroup;
import com.dornerio.tbapp.onboarding.R;

import app.events.CategoryClickListener;

import app.ui.dimens.AppViewUtils;

/**
 * ViewHolder that can display an onboarding {@link SuperGroup} to the user.
 */
public final class SuperGroupViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ExamCategoryBinding binding;
    public CategoryClickListener onboardingClickListener;

    public SuperGroupViewHolder(
            Context context,
            @NonNull ExamCategoryBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public final void bind(SuperGroup superGroup, CategoryClickListener onboardingClickListener) {
        setOnboardingClickListener(onboardingClickListener);
        loadLogo(superGroup.getLogo());
        String title = superGroup.getTitle();
        // A null title leaves the text view's previous text in place.
        if (title != null) {
            setTitle(title);
        }
        setClickListeners(superGroup);
    }

    /**
     * A null or empty URL loads nothing, so the image view keeps whatever it last showed;
     * otherwise the helper gets the URL together with a drawable resource from this module.
     */
    public final void loadLogo(String logo) {
        if (!TextUtils.isEmpty(logo)) {
            AppViewUtils.INSTANCE.loadImageWithDefaultScheme(context, binding.iconIv, logo, R.drawable.ic_testbook_logo_light);
        }
    }

    /**
     * Both views share one handler, so a tap on the card or on its title sends the same event.
     */
    public final void setClickListeners(SuperGroup superGroup) {
        binding.titleContainer.setOnClickListener(v -> {
            sendClickEvent(superGroup);
        });
        binding.cardView.setOnClickListener(v -> {
            sendClickEvent(superGroup);
        });
    }

    public final void sendClickEvent(SuperGroup superGroup) {
        // A null id, title or logo becomes an empty string, so the event never gets null for these
        // three fields; the two nulls and the false flag do not change between clicks.
        getOnboardingClickListener().onCategoryClicked(new OnboardingCategoryClickedEvent(
                superGroup.getId() == null ? "" : superGroup.getId(),
                superGroup.getTitle() == null ? "" : superGroup.getTitle(),
                superGroup.getLogo() == null ? "" : superGroup.getLogo(),
                null,
                null,
                superGroup.isPrivate()
                        ? ExamType.TYPE_SKILL
                        : ExamType.TYPE_NORMAL_TARGET,
                false
        ));
    }

    public final static class Factory {
        public final SuperGroupViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            ExamCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.exam_category_rv_item, viewGroup, false);
            return new SuperGroupViewHolder(context, binding);
        }
    }

    public static final SuperGroupViewHolder.Factory factory = new SuperGroupViewHolder.Factory();

    /**
     * Called by bind only when the title is not null.
     */
    public final void setTitle(String title) {
        binding.titleText.setText(title);
    }

    public final CategoryClickListener getOnboardingClickListener() {
        return this.onboardingClickListener;
    }

    public final void setOnboardingClickListener(@NonNull CategoryClickListener onboardingClickListener) {
        this.onboardingClickListener = onboardingClickListener;
    }
}
