/*
 * Recycler view row that hosts an inline personalization view. The nested Companion inflates the
 * row layout through data binding and wraps the binding in a new holder. showPlaceholder then asks
 * the personalization singleton to render a placeholder id into the bound inline view. Two
 * do-nothing callbacks are passed, with ErrorLogger between them.
 */
package app.placeholder.widgets;

import composeui.LayoutValues;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import analytics.init.WEPersonalizationSingleton;

import app.databinding7.InlineViewBaseBinding;

import com.dornerio.tbapp.ui.R;
import com.webengage.personalization.WEInlineView;

import androidx.databinding.DataBindingUtil;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion();
    public static final int layoutId = R.layout.layout_we_inline;
    public static final int spacing = 8;
    public final InlineViewBaseBinding binding;

    public PlaceholderViewHolder(InlineViewBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void showPlaceholder(String placeHolderId) {
        WEInlineView inlineView = this.binding.inlineView;
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        // Both lambdas just return Unit, so among the callbacks only ErrorLogger has a visible
        // effect, which is printing a stack trace.
        WEPersonalizationSingleton.INSTANCE.renderInlinePlaceholder(inlineView, placeHolderId, data -> kotlin.Unit.INSTANCE, errorLogger, data -> kotlin.Unit.INSTANCE);
    }

    public static final class Companion {
        public Companion() {
        }

        public final int getLayoutId() {
            return PlaceholderViewHolder.layoutId;
        }

        public final PlaceholderViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToParent is false because RecyclerView attaches the row itself; the cast
            // relies on this layout producing an InlineViewBaseBinding.
            InlineViewBaseBinding binding = (InlineViewBaseBinding) DataBindingUtil.inflate(inflater, getLayoutId(), parent, false);
            Object companion = PlaceholderViewHolder.companion;

            return new PlaceholderViewHolder(binding);
        }
    }
}
