/*
 * Renders one multiple-choice option block in a RecyclerView. The companion's create inflates the
 * item_generic_options layout through DataBindingUtil and wraps the resulting binding. bind then
 * passes the question text, its options and the marked answers to the TestOptionUtils HTML
 * builder, which loads them into the binding's ObservableWebView together with the click listener.
 * The holder keeps only the binding, and all answer state arrives in the data passed to each bind
 * call, so a recycled holder is fully redrawn every time.
 */
package app.test.attempt;

import composeui.LayoutValues;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_question.ObservableWebView;
import com.dornerio.tbapp.models.tests.asm.Option;
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNonNumericalData;
import com.dornerio.tbapp.revampedTest.TestOptionUtils;
import com.dornerio.tbapp.test.R;

import app.test.databinding.ObservableWebBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import app.testAttempt.QuestionClickListener;

public final class NonNumericalOptionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion;
    public static final int LAYOUT_RES;
    public static final int SPAN_COUNT = 8;
    /**
     * getViewType returns this value (1), so the adapter can use it to tell this holder apart from
     * other item kinds.
     */
    public static final int VIEW_TYPE = 1;
    public final ObservableWebBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLayoutRes() {
            return NonNumericalOptionViewHolder.LAYOUT_RES;
        }

        public final int getViewType() {
            return NonNumericalOptionViewHolder.VIEW_TYPE;
        }

        public final NonNumericalOptionViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because RecyclerView attaches item views itself, so the
            // inflated root must come back without a parent.
            ObservableWebBinding binding = (ObservableWebBinding) DataBindingUtil.inflate(layoutInflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new NonNumericalOptionViewHolder(binding);
        }
    }

    static {
        Companion companion = new Companion((DefaultConstructorMarker) null);
        Companion = companion;
        // LAYOUT_RES is assigned here when the class loads, so it is not a compile-time constant
        // like SPAN_COUNT and VIEW_TYPE.
        LAYOUT_RES = R.layout.item_generic_options;
    }

    public final void renderOptions(GenericOptionNonNumericalData genericOptionNonNumericalData, QuestionClickListener questionClickListener) {
        String prompt;
        // Finds the prompt of the marked option. For each marked string, every option whose prompt
        // equals it overwrites str, so with several marks the last matching one wins: marks ["B",
        // "D"] against options A to D give "D". If nothing matches, str stays "".
        Iterator<String> it = genericOptionNonNumericalData.getMarkedOption().iterator();
        String str = "";
        while (it.hasNext()) {
            String optionPrompt = (String) it.next();
            for (Option option : genericOptionNonNumericalData.getOptions()) {
                if (Intrinsics.areEqual(optionPrompt, option.getPrompt())) {
                    // A null prompt can only equal a null mark, and it is mapped to "" so that str
                    // is never null.
                    if ((prompt = option.getPrompt()) == null) {
                        prompt = "";
                    }
                    str = prompt;
                }
            }
        }
        TestOptionUtils.OptionHtmlBuilder optionUtils = TestOptionUtils.builder;
        String question = genericOptionNonNumericalData.getQuestion();
        List options = genericOptionNonNumericalData.getOptions();
        ObservableWebView observableWebView = this.binding.webview;
        Intrinsics.checkNotNullExpressionValue(observableWebView, "binding.optionsWebview");
        // Two things are passed for the marks: str holds the single last matching prompt, and the
        // full marked list is passed as well, alongside isMAMCQ for multi-answer questions.
        optionUtils.loadQuestionWithOptions(question, (List<Option>) options, str, observableWebView, questionClickListener, genericOptionNonNumericalData.getSectionNumber(), genericOptionNonNumericalData.getQuestionId(), genericOptionNonNumericalData.isMAMCQ(), genericOptionNonNumericalData.getMarkedOption());
        this.binding.webview.setVerticalScrollBarEnabled(false);
        // These settings are applied after loadQuestionWithOptions on the same view. 0 is
        // MIXED_CONTENT_ALWAYS_ALLOW and 2 is LAYER_TYPE_HARDWARE.
        this.binding.webview.getSettings().setAllowContentAccess(true);
        this.binding.webview.getSettings().setMixedContentMode(0);
        this.binding.webview.setLayerType(2, (Paint) null);
    }

    public final void bind(GenericOptionNonNumericalData genericOptionNonNumericalData, QuestionClickListener questionClickListener) {
        // A null item or listener throws Kotlin's null-check exception before any view is touched.
        Intrinsics.checkNotNullParameter(genericOptionNonNumericalData, "item");
        Intrinsics.checkNotNullParameter(questionClickListener, "questionInterfaceClickListener");
        renderOptions(genericOptionNonNumericalData, questionClickListener);
    }

    public NonNumericalOptionViewHolder(ObservableWebBinding observableWebBinding) {
        super(observableWebBinding.getRoot());
        this.binding = observableWebBinding;
    }
}
