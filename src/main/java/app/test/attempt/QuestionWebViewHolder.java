/*
 * Displays the question body as HTML in a WebView. bind shows the multi-answer hint only for MAMCQ
 * items, enables JavaScript and DOM storage, and exposes the QuestionClickListener to page scripts
 * under the name "Android". It then rewrites the question HTML so tables sit inside scrollable
 * wrappers and images carry a click handler, wraps the result into a full document with
 * AppViewUtils, and loads it. The holder keeps no state besides the binding, so every bind
 * reapplies all settings.
 */
package app.test.attempt;

import composeui.LayoutValues;
import android.graphics.Paint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.attempt.GenericQuestionData;
import com.dornerio.tbapp.test.R;

import app.config.AppPreferences;

import app.test.databinding.QuestionDetailBinding;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

import app.testAttempt.QuestionClickListener;

import app.ui.dimens.AppViewUtils;

public final class QuestionWebViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion;
    public static final int LAYOUT_RES;
    public static final int SPAN_COUNT = 8;
    public final QuestionDetailBinding binding;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLayoutRes() {
            return QuestionWebViewHolder.LAYOUT_RES;
        }

        public final QuestionWebViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            QuestionDetailBinding binding = (QuestionDetailBinding) DataBindingUtil.inflate(layoutInflater, getLayoutRes(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new QuestionWebViewHolder(binding);
        }
    }

    static {
        Companion companion = new Companion((DefaultConstructorMarker) null);
        Companion = companion;
        LAYOUT_RES = R.layout.item_test_attempt_question_webview;
    }

    public final void bind(GenericQuestionData genericQuestionData, QuestionClickListener questionClickListener) {
        String str;
        Intrinsics.checkNotNullParameter(genericQuestionData, "item");
        Intrinsics.checkNotNullParameter(questionClickListener, "questionInterfaceClickListener");
        // Visibility is set on both branches because a recycled holder may still show the hint
        // from an earlier MAMCQ item.
        if (genericQuestionData.isMAMCQ()) {
            this.binding.mamcqHintTv.setVisibility(View.VISIBLE);
        } else {
            this.binding.mamcqHintTv.setVisibility(View.GONE);
        }
        AppViewUtils appViewUtils = AppViewUtils.instance;
        boolean containsMathTex = appViewUtils.containsMathTex(genericQuestionData.getValue());
        // A base URL is given only when the text contains math markup, so relative references in
        // the document resolve against it; otherwise null is passed as the base.
        if (containsMathTex) {
            str = "http://android_asset/";
        } else {
            str = null;
        }
        this.binding.questionDetailTv.setNestedScrollingEnabled(true);
        this.binding.questionDetailTv.getSettings().setJavaScriptEnabled(true);
        this.binding.questionDetailTv.getSettings().setDomStorageEnabled(true);
        // WebView applies added interfaces from the next page load, which is why this call comes
        // before loadDataWithBaseURL below.
        this.binding.questionDetailTv.addJavascriptInterface(questionClickListener, "Android");
        // setForceDark needs API 29 (Q), hence the version check. 2 is FORCE_DARK_ON, and it is
        // applied only when the stored theme value is 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && AppPreferences.getTheme() == 1) {
            this.binding.questionDetailTv.getSettings().setForceDark(2);
        }
        // 0 permits mixed content, and layer type 2 selects a hardware layer.
        this.binding.questionDetailTv.getSettings().setAllowContentAccess(true);
        this.binding.questionDetailTv.getSettings().setMixedContentMode(0);
        this.binding.questionDetailTv.setLayerType(2, (Paint) null);
        String value = genericQuestionData.getValue();
        WebView webView = this.binding.questionDetailTv;
        // Wrap tables in a horizontally scrollable div and make images clickable.
        String html = appViewUtils.buildHtmlDocument(this.itemView.getContext(), StringsKt.replace(StringsKt.replace(StringsKt.replace(value, "<table", "<div onscroll=\"tableScrolled()\" style=\"max-width:100%;overflow: auto;\"><table ", false), "</table>", "</table></div>", false), "<img ", "<img onClick=onQuestionImageClicked() ", false), "<body style=\"min-height: 100%\" >", "16px");
        // The replacements run in order: "<table><tr>..</tr></table>" becomes "<div ...><table
        // ><tr>..</tr></table></div>", so every table gets exactly one wrapper. Only "<img "
        // followed by a space receives the onClick. The document is loaded as UTF-8 text/html with
        // no history URL.
        webView.loadDataWithBaseURL(str, html, "text/html", "UTF-8", (String) null);
    }

    public QuestionWebViewHolder(QuestionDetailBinding questionDetailBinding) {
        super(questionDetailBinding.getRoot());
        this.binding = questionDetailBinding;
    }
}
