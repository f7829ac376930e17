/*
 * Onboarding row that shows a heading, a subheading, an image and an enroll button, and forwards
 * button taps to a shared EnrollViewModel. Companion.create inflates the layout unattached and
 * pairs the binding with the view model. bind fills the views from an OnBoardingEnrollView item
 * and sets the button listener.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.models.testbookSelect.OnBoarding.OnBoardingEnrollView;
import com.dornerio.tbapp.select.R;

import app.databinding6.ActionCardBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.coursecategories.viewmodel.EnrollViewModel;

public final class OnBoardingEnrollViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    public static final int ITEM_SPACING = 8;
    public ActionCardBinding binding;
    /**
     * Shared by every row built with it; the holder only calls onEnrollNowClicked on it and stores
     * no item state there.
     */
    public final EnrollViewModel viewModel;
    public static final int LAYOUT_ID = R.layout.tb_select_onboarding_enrollnow_item;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return OnBoardingEnrollViewHolder.LAYOUT_ID;
        }

        public final OnBoardingEnrollViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup, EnrollViewModel enrollViewModel) {
            ActionCardBinding inflate = (ActionCardBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Object companion = OnBoardingEnrollViewHolder.Companion;
            return new OnBoardingEnrollViewHolder(inflate, enrollViewModel);
        }
    }

    public OnBoardingEnrollViewHolder(ActionCardBinding actionCardBinding, EnrollViewModel enrollViewModel) {
        super(actionCardBinding.getRoot());
        this.binding = actionCardBinding;
        this.viewModel = enrollViewModel;
    }

    /**
     * Ignores the clicked view and the item, so every enroll button triggers the same view-model
     * call.
     */
    public static final void onEnrollClick(OnBoardingEnrollViewHolder onBoardingEnrollViewHolder, View view) {
        onBoardingEnrollViewHolder.viewModel.onEnrollNowClicked();
    }

    public final void bind(OnBoardingEnrollView onBoardingEnrollView) {
        // The heading and subheading are string resource ids, resolved against the row's context
        // so they follow the current locale.
        this.binding.subtitle.setText(this.itemView.getContext().getString(onBoardingEnrollView.getSub_heading()));
        this.binding.title.setText(this.itemView.getContext().getString(onBoardingEnrollView.getHeading()));
        // Glide ties the request to the target view, so a rebind replaces any load still pending
        // for the previous item.
        Glide.with(this.itemView.getContext()).load(onBoardingEnrollView.getImage()).into(this.binding.icon);
        this.binding.button.setOnClickListener(view -> onEnrollClick(this, view));
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }
}
