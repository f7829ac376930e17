/*
 * Holds the rich-text string read once from a WebViewItem at construction; getText() returns that
 * stored value.
 */
package app.basecourse;

import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.model.course.overview.WebViewItem;

public final class RichTextViewModel extends ViewModel {
    public final String text;

    public RichTextViewModel(WebViewItem item) {
        super();
        text = item.getRichText();
    }

    public final String getText() {
        return text;
    }
}
