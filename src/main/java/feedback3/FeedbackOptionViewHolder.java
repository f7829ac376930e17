/*
 * Shows one answer option of a feedback form question as a radio button row in a RecyclerView.
 * bind sets the option text, resets the check state and wires two listeners. A click anywhere on
 * the container checks the radio button, and a change to checked submits the option id with its
 * question id through the shared landing view model. Companion.create inflates the row layout
 * through data binding and wraps it in a holder.
 */
package feedback3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response.Option;
import com.dornerio.tbapp.tb_super.R;

import app.databinding5.AudioIssueBinding;

public final class FeedbackOptionViewHolder extends RecyclerView.ViewHolder {
    public final AudioIssueBinding binding;

    public static final Companion FACTORY = new Companion();

    public static final int PADDING = 8;

    public static final int LAYOUT_RES = R.layout.layout_super_feedback_option_item;

    public FeedbackOptionViewHolder(AudioIssueBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(final ObreDexLandingSharedViewModel clickListener, final Option feedbackFormQuestionOption,
                           final String questionId) {
        this.binding.radioButton.setText(feedbackFormQuestionOption.getText());
        // The previous listener is removed before the reset to unchecked, so the reset reaches no
        // handler left over from an earlier bind.
        this.binding.radioButton.setOnCheckedChangeListener(null);
        this.binding.radioButton.setChecked(false);

        // A container click only checks the button, and the checked-change listener does the
        // submission; an already checked button fires no change.
        this.binding.container.setOnClickListener(view -> FeedbackOptionViewHolder.onContainerClicked(FeedbackOptionViewHolder.this, view));

        this.binding.radioButton.setOnCheckedChangeListener(
                (compoundButton, isChecked) -> FeedbackOptionViewHolder.onOptionCheckedChanged(clickListener, feedbackFormQuestionOption, questionId, compoundButton, isChecked)
        );
    }

    public static final void onContainerClicked(FeedbackOptionViewHolder this$0, View view) {
        this$0.binding.radioButton.setChecked(true);
    }

    public static final void onOptionCheckedChanged(ObreDexLandingSharedViewModel clickListener,
                                                    Option feedbackFormQuestionOption,
                                                    String questionId,
                                                    CompoundButton compoundButton,
                                                    boolean isChecked) {
        // Unchecking submits nothing; only a change to checked does.
        if (isChecked) {
            String id = feedbackFormQuestionOption.getId();

            // A missing option id is sent as an empty string rather than null.
            if (id == null) {
                id = "";
            }
            clickListener.submitFeedbackOption(id, questionId);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutResId() {
            return FeedbackOptionViewHolder.LAYOUT_RES;
        }

        /**
         * Inflates without attaching to viewGroup, since RecyclerView adds the holder's view
         * itself.
         */
        public final FeedbackOptionViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            AudioIssueBinding binding = DataBindingUtil.inflate(
                    inflater,
                    getLayoutResId(),
                    viewGroup,
                    false
            );

            return new FeedbackOptionViewHolder(binding);
        }
    }

}
