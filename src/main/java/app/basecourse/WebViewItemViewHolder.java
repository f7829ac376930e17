package app.basecourse;

import android.webkit.WebView;

import com.dornerio.tbapp.model.course.overview.WebViewItem;

import app.course.binding.AbstractRichTextBinding;

/**
 * The rich-text row of a course overview (item_overview_rich_text): the item's HTML in a WebView,
 * as RichTextViewHolder shows it for its own layout.
 */
public final class WebViewItemViewHolder extends BaseViewHolder {
    public final AbstractRichTextBinding binding;

    public WebViewItemViewHolder(AbstractRichTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.richTextWebView.getSettings().setJavaScriptEnabled(true);
        binding.richTextWebView.setBackgroundColor(0);
    }

    public final void bind(WebViewItem description) {
        WebView richTextWebView = binding.richTextWebView;
        HtmlUtils.loadHtml(richTextWebView, new RichTextViewModel(description).getText());
    }
}
