/*
 * Shows a question that takes a typed numerical answer. The companion inflates
 * item_test_option_type_numerical, and bind puts the stored answer into the input box and loads
 * the question HTML into the binding's webView through TestOptionUtils. It also wires two paths
 * back to QuestionClickListener: every text change is sent to storeTextResponse, and a debounced
 * tap on titleText submits the current input through selectAnswer along with the device's online
 * status. The single TextWatcher field lets a recycled holder drop its previous item's watcher
 * before attaching a new one.
 */
package app.test.attempt;

import composeui.LayoutValues;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.dornerio.tbapp.base_question.ObservableWebView;
import com.dornerio.tbapp.models.tests.attempt.GenericOptionNumericalData;
import com.dornerio.tbapp.revampedTest.TestOptionUtils;
import com.dornerio.tbapp.test.R;

import app.test.databinding.WebViewEditBinding;

import app.errors.NetworkUtils;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import app.testAttempt.QuestionClickListener;

import app.ui.dimens.ViewClickUtils;

public final class NumericalOptionViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion;
    public static final int LAYOUT_RES;
    public static final int SPAN_COUNT = 8;
    public final WebViewEditBinding binding;
    /**
     * This holds the watcher added by the latest bind. It captures that bind's item and listener,
     * so it must be removed before the holder shows another question.
     */
    private TextWatcher textWatcher;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLayoutRes() {
            return NumericalOptionViewHolder.LAYOUT_RES;
        }

        public final NumericalOptionViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            WebViewEditBinding binding = (WebViewEditBinding) DataBindingUtil.inflate(layoutInflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new NumericalOptionViewHolder(binding);
        }
    }

    static {
        Companion companion = new Companion((DefaultConstructorMarker) null);
        Companion = companion;
        LAYOUT_RES = R.layout.item_test_option_type_numerical;
    }

    public final WebViewEditBinding getBinding() {
        return this.binding;
    }

    public final void bind(GenericOptionNumericalData genericOptionNumericalData, QuestionClickListener questionClickListener) {
        Intrinsics.checkNotNullParameter(genericOptionNumericalData, "item");
        Intrinsics.checkNotNullParameter(questionClickListener, "questionInterfaceClickListener");
        // The old watcher is removed before setText. Otherwise filling the box for the new item
        // would fire it and store this text under the previous question's id.
        if (this.textWatcher != null) {
            this.binding.inputEdit.removeTextChangedListener(this.textWatcher);
        }
        // A blank answer (empty or only whitespace) is shown as an empty box, so "  " becomes "",
        // while "12.5" is shown as is.
        if (!(true ^ StringsKt.isBlank(genericOptionNumericalData.getUserAnswer()))) {
            this.binding.inputEdit.setText("");
        } else {
            this.binding.inputEdit.setText(genericOptionNumericalData.getUserAnswer());
        }
        TestOptionUtils.OptionHtmlBuilder optionUtils = TestOptionUtils.builder;
        String questionDetails = genericOptionNumericalData.getQuestionDetails();
        ObservableWebView observableWebView = this.binding.webView;
        Intrinsics.checkNotNullExpressionValue(observableWebView, "binding.compQuestion");
        // The stored user answer goes to the HTML builder as well as to the input box.
        optionUtils.loadNumericalQuestion(questionDetails, observableWebView, questionClickListener, genericOptionNumericalData.getSectionNumber(), genericOptionNumericalData.getQuestionId(), genericOptionNumericalData.getUserAnswer());
        this.binding.webView.setVerticalScrollBarEnabled(false);
        this.binding.webView.getSettings().setAllowContentAccess(true);
        this.binding.webView.getSettings().setMixedContentMode(0);
        this.binding.webView.setLayerType(2, (Paint) null);
        TextView textView = this.binding.inputEdit;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.userResponse");
        // The watcher is created only after setText has run, so the text set above is never
        // reported back as a new response.
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Each change sends the whole current text, not just what changed; deleting
                // everything sends "".
                questionClickListener.storeTextResponse(genericOptionNumericalData.getQuestionId(), String.valueOf(sequence));
            }
        };
        textView.addTextChangedListener(this.textWatcher);
        TextView textView2 = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.submitTv");
        // The click listener is registered again on every bind. The lambda reads inputEdit at tap
        // time, so it submits whatever is typed then rather than the stored answer. The last
        // argument to selectAnswer is always false here, and focus is cleared from the input after
        // submitting.
        ViewClickUtils.setDebouncedClickListener$default(textView2, 0, () -> {
            questionClickListener.selectAnswer(this.binding.inputEdit.getText().toString(), genericOptionNumericalData.getQuestionId(), genericOptionNumericalData.getSectionNumber(), NetworkUtils.isOnline(this.itemView.getContext()), false);
            this.binding.inputEdit.clearFocus();
            // Unit.INSTANCE is returned because the debounced listener takes a Kotlin function
            // that returns Unit.
            return Unit.INSTANCE;
        }, 1, (Object) null);
    }

    public NumericalOptionViewHolder(WebViewEditBinding webViewEditBinding) {
        super(webViewEditBinding.getRoot());
        this.binding = webViewEditBinding;
    }
}
