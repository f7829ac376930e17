/*
 * Binds one practice question row. The number label is drawn in the default language, and the
 * question HTML is shown as styled text. The click listener and question are passed to the layout
 * as binding variables, and pending bindings are executed right away.
 */
package my;

import android.content.Context;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.PracticeQuestionBinding;

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion;
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil;
import com.dornerio.tbapp.models.utils.LanguageMapCodeUtil;

import questionui.QuestionLabelRenderer;

public final class PracticeQuestionViewHolder extends RecyclerView.ViewHolder {

    public @NonNull Context context;
    public final PracticeQuestionBinding binding;

    public PracticeQuestionViewHolder(@NonNull Context context, PracticeQuestionBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public void bindQuestion(@NonNull QuestionClickListener clickListener,
                             @NonNull CytaNoQuestion question,
                             @NonNull CytaNoQuestionUtil util,
                             @NonNull String language) {


        bindQuestionNumber(binding, question, util, language);
        renderQuestionText(binding, question, util, language);
        // The layout itself decides which view calls the listener; this class only hands it over.
        binding.setQuestionFilter(clickListener);
        binding.setQuestion(question);
        // Forces the binding now instead of on the next frame, so a recycled row is never measured
        // with the previous question's content.
        binding.executePendingBindings();

    }

    public void renderQuestionText(PracticeQuestionBinding binding, @NonNull CytaNoQuestion question, @NonNull CytaNoQuestionUtil util, @NonNull String language) {
        // Legacy mode puts two newlines between block elements such as paragraphs.
        Spanned spanned = HtmlCompat.fromHtml(util.getHTMLValue(question, language), HtmlCompat.FROM_HTML_MODE_LEGACY);
        binding.primaryText.setText(spanned);
    }

    public void bindQuestionNumber(PracticeQuestionBinding binding, @NonNull CytaNoQuestion question, @NonNull CytaNoQuestionUtil util, @NonNull String language) {
        // The number label is always rendered in the default language.
        QuestionLabelRenderer.INSTANCE.render(context, binding.questionNumberTv, question, LanguageMapCodeUtil.INSTANCE.getDefaultlanguage(), util);
    }
}
