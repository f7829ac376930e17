/*
 * Shows a booking card whose request button opens a LeadGenerationFragment dialog through the
 * FragmentManager given at creation. bind sets the invite text and the button label, then installs
 * a debounced click listener. On a tap, the holder creates the fragment on first use and stores it
 * in leadFragment. It then shows that fragment unless it is already added, so repeated taps reuse
 * one instance.
 */
package app.select.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.RequestCardBaseBinding;
import app.ui.dimens.AppViewUtils;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.select.lead.LeadGenerationFragment;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SkillBookNowViewHolder extends RecyclerView.ViewHolder {
    /**
     * This field is cached across binds and taps and stays null until the first tap. Because a
     * fragment is created only while it is null, newInstance receives the z captured by the bind
     * active at that first tap. Later binds with another z still show the same fragment.
     */
    public LeadGenerationFragment leadFragment;

    public final RequestCardBaseBinding binding;

    /**
     * The dialog is shown through this manager; the holder keeps it for its whole lifetime.
     */
    public final FragmentManager fragmentManager;

    public static final Companion Companion = new Companion(null);

    public SkillBookNowViewHolder(RequestCardBaseBinding requestCardBaseBinding, FragmentManager fragmentManager) {
        super(requestCardBaseBinding.getRoot());
        Intrinsics.checkNotNullParameter(requestCardBaseBinding, "binding");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.binding = requestCardBaseBinding;
        this.fragmentManager = fragmentManager;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SkillBookNowViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup, FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Object inflate = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            return new SkillBookNowViewHolder((RequestCardBaseBinding) inflate, fragmentManager);
        }

        public final int getLayoutId() {
            return SkillBookNowViewHolder.LAYOUT_RES;
        }
    }

    public static final int getLayoutId() {
        return LAYOUT_RES;
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public final LeadGenerationFragment getLeadFragment() {
        return this.leadFragment;
    }

    public final void setLeadFragment(LeadGenerationFragment leadGenerationFragment) {
        this.leadFragment = leadGenerationFragment;
    }

    public final void bind(Object obj, boolean z) {
        Intrinsics.checkNotNullParameter(obj, "item");
        // Both texts come from fixed resources, so the item passed to bind only has to be
        // non-null.
        this.binding.inviteTv.setText(this.binding.getRoot().getContext().getString(R.string.book_now_text));
        this.binding.requestButton.setText(this.binding.getRoot().getContext().getString(R.string.request_now));
        MaterialButton requestButton = this.binding.requestButton;
        Intrinsics.checkNotNullExpressionValue(requestButton, "binding.requestButton");
        // The anonymous Function0 captures z from this bind and reaches the holder through
        // SkillBookNowViewHolder.this, so each bind replaces the listener and its captured z.
        AppViewUtils.setDebouncedClickListener$default(AppViewUtils.instance, requestButton, 0L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                openLeadForm();
                return Unit.INSTANCE;
            }

            // Creates the lead form once and shows it unless it is already attached
            public final void openLeadForm() {
                if (getLeadFragment() == null) {
                    setLeadFragment(LeadGenerationFragment.Companion.newInstance(z));
                }
                LeadGenerationFragment leadFragment = getLeadFragment();
                if (leadFragment != null) {
                    SkillBookNowViewHolder skillBookNowViewHolder = SkillBookNowViewHolder.this;
                    // The isAdded check stops the same fragment from being shown twice, which
                    // FragmentManager would reject with an IllegalStateException. For example, a
                    // second tap while the form is open does nothing.
                    if (!leadFragment.isAdded()) {
                        // The tag "LeadGenerationFragment" is the name FragmentManager stores for
                        // this dialog.
                        leadFragment.show(skillBookNowViewHolder.getFragmentManager(), "LeadGenerationFragment");
                    }
                }
            }
        }, 1, null);
    }

    public static final int SPAN_SIZE = 8;

    public static final int LAYOUT_RES = R.layout.skill_book_now;
}
