/*
 * Shows rich HTML text in a WebView row: the constructor configures the WebView once, and each
 * bind() loads the item's HTML through HtmlUtils.
 */
package app.basecourse;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dornerio.tbapp.model.course.overview.WebViewItem;

import app.course.binding.RichTextBindingBase;

public final class RichTextViewHolder extends BaseViewHolder {
    public final RichTextBindingBase binding;

    public RichTextViewHolder(RichTextBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
        setupWebView();
    }

    public final void bind(WebViewItem description) {
        // A new view model is created on every bind just to read the item's rich text.
        final RichTextViewModel viewModel = new RichTextViewModel(description);
        WebView richTextWebView = binding.richTextWebView;
        String text = viewModel.getText();
        HtmlUtils.loadHtml(richTextWebView, text);
    }

    public final void setupWebView() {
        WebSettings webSettings = binding.richTextWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Colour 0 is fully transparent, letting the row background show through.
        binding.richTextWebView.setBackgroundColor(0);
    }
}
