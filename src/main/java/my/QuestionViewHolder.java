/*
 * Binds one drawer question row with its number, HTML text and a bookmark icon. A tap on the text
 * posts the question to the drawer view model's question event. A tap on the icon toggles the
 * bookmark through the saved-question view model, with a toast and a Glide image swap. The bind
 * reads CytaNoQuestion.isBookmarked() while the toggle branches on the inner question model's
 * flag, so the toggle writes both flags to keep them equal. A static block fixes the layout
 * resource and one shared factory that inflates it through data binding.
 */
package my;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.baseui.BaseUiModule;
import app.config.AppPreferences;
import app.databinding2.HeaderItemBinding2;

import com.bumptech.glide.Glide;
import com.jaltetia.sharedviewmodels.savedQuestion.NorraRioSharedViewModel;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion;
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil;
import com.dornerio.tbapp.models.utils.LanguageMapCodeUtil;

import questionui.QuestionNumberFormatter;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {

    public static final int itemSpacing;
    public static final int layoutRes;
    /**
     * One factory is shared by every caller; it holds no state beyond reading layoutRes.
     */
    public static final ViewHolderFactory factory;
    public final @NonNull Context context;
    public final HeaderItemBinding2 binding;

    public QuestionViewHolder(@NonNull Context context, HeaderItemBinding2 binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public void bindQuestionItem(@NonNull final CytaNoDrawerViewModel viewModel,
                                 @NonNull final CytaNoQuestion question,
                                 @NonNull final CytaNoQuestionUtil util,
                                 @NonNull final String language,
                                 @NonNull final CytaNoResponses cytaNoResponses,
                                 @NonNull final NorraRioSharedViewModel norraRioSharedViewModel
                                 ) {

        bindQuestionNumber(binding, question, util, language);
        renderQuestionText(binding, question, util, language);
        updateBookmarkIcon(question);
        // Both listeners are replaced on each bind so their captured question, responses and view
        // models are those of the current item.
        binding.iconView.setOnClickListener(v -> onBookmarkClicked(this, question, cytaNoResponses, norraRioSharedViewModel, v));
        binding.titleText.setOnClickListener(v -> onQuestionClicked(viewModel, question, v));
    }

    public void toggleBookmark(HeaderItemBinding2 binding, @NonNull CytaNoQuestion question, @NonNull CytaNoResponses cytaNoResponses, @NonNull NorraRioSharedViewModel norraRioSharedViewModel) {

        Questions.Question questionModel = question.getQuestionModel();
        String name = null;
        String id = "";
        // Each link of the practice info chain is checked before the title and id are read. If any
        // link is null, name stays null and id stays empty.
        if(cytaNoResponses != null &&
                cytaNoResponses.getPracticeInfoResponse()!= null &&
                cytaNoResponses.getPracticeInfoResponse().getData() != null &&
                cytaNoResponses.getPracticeInfoResponse().getData().getPractice() != null){
            name = cytaNoResponses.getPracticeInfoResponse().getData().getPractice().getTitle();
            id = cytaNoResponses.getPracticeInfoResponse().getData().getPractice().getId();
        }

        boolean isEnglish = AppPreferences.getPrefLanguage().equals("english");
        // The id and title stay empty when the practice info chain is not fully present, as
        // saveQuestionResponse takes no null.
        String title = name == null ? "" : name;

        // The model gets one of two codes, chosen only by whether the stored preference equals
        // "english".
        questionModel.setPreferredLanguage(isEnglish ? "en" : "hn" );
        // Branches on the inner model's flag. For example, with isBookmarked false the question is
        // saved and both flags become true, so the next tap takes the removal branch.
        if (!questionModel.isBookmarked) {
            // Saving sends the locale manager's current language, the source label "Practice" and
            // the practice title and id read above.
            norraRioSharedViewModel.saveQuestionResponse(questionModel._id, true, BaseUiModule.INSTANCE.getLocaleManager().getLanguage(),"Practice", title, id);
            ToastUtil.show(itemView.getContext(), "Question Saved");
            questionModel.isBookmarked = true;
            question.setBookmarked(true);
            Glide
                .with(itemView.getContext())
                .load(com.dornerio.tbapp.resource_module.R.drawable.ic_bookmark_vault_blue)
                .into(binding.iconView);
        } else {
            // Removal posts only the question id; no title, id or language is sent.
            norraRioSharedViewModel.postRemovedQuestionId(questionModel._id);
            ToastUtil.show(itemView.getContext(), "Question Removed");
            question.setBookmarked(false);
            questionModel.isBookmarked = false;
            Glide
                .with(itemView.getContext())
                .load(com.dornerio.tbapp.resource_module.R.drawable.ic_bookmark)
                .into(binding.iconView);
        }
    }

    public void renderQuestionText(HeaderItemBinding2 binding, @NonNull CytaNoQuestion question, @NonNull CytaNoQuestionUtil util, @NonNull String language) {
        Spanned spanned = HtmlCompat.fromHtml(util.getHTMLValue(question, language), HtmlCompat.FROM_HTML_MODE_LEGACY);
        binding.titleText.setText(spanned);
    }

    public void bindQuestionNumber(HeaderItemBinding2 binding, @NonNull CytaNoQuestion question, @NonNull CytaNoQuestionUtil util, @NonNull String language) {
        // The number label is always rendered in the default language.
        QuestionNumberFormatter.INSTANCE.format(context, binding.questionNumberTv, question, LanguageMapCodeUtil.INSTANCE.getDefaultlanguage(), util);
    }

    /**
     * A null question leaves whatever icon the row already showed.
     */
    public void updateBookmarkIcon(CytaNoQuestion question) {
        if (question != null) {
            if(question.isBookmarked()) {
                Glide
                    .with(itemView.getContext())
                    .load(com.dornerio.tbapp.resource_module.R.drawable.ic_bookmark_vault_blue)
                    .into(binding.iconView);
            question.setBookmarked(true);
            } else{
                Glide
                    .with(itemView.getContext())
                    .load(com.dornerio.tbapp.resource_module.R.drawable.ic_bookmark)
                    .into(binding.iconView);
                question.setBookmarked(false);
            }
        }
    }

    public static void onQuestionClicked(@NonNull CytaNoDrawerViewModel viewModel,
                                         @NonNull CytaNoQuestion question,
                                         View view) {

        viewModel.getQuestionEvent().setValue(question);
    }

    public static void onBookmarkClicked(@NonNull QuestionViewHolder holder,
                                         @NonNull CytaNoQuestion question,
                                         @NonNull CytaNoResponses cytaNoResponses,
                                         @NonNull NorraRioSharedViewModel norraRioSharedViewModel,
                                         View view) {

        // Uses the holder's own binding, so the icon that changes is the one in the row that was
        // tapped.
        holder.toggleBookmark(holder.binding, question, cytaNoResponses, norraRioSharedViewModel);
    }

    static {
        itemSpacing = 8;
        // The factory inflates this layout, so the binding type it yields must be
        // HeaderItemBinding2.
        layoutRes = R.layout.practice_revamp_drawer_question_item;
        factory = new ViewHolderFactory();
    }

    public static final class ViewHolderFactory {

        public ViewHolderFactory() {
        }

        @NonNull
        public final QuestionViewHolder create(@NonNull Context context, @NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
            // attachToParent is false because the RecyclerView adds the row itself; the parent is
            // passed only so the root gets its layout params.
            HeaderItemBinding2 binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new QuestionViewHolder(context, binding);
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }
}
