/*
 * Shows an editor's note in a row of the analysis list. create inflates the row layout through
 * data binding and wraps the binding in a holder. bind then writes the item's notes, wrapped in
 * double quotes, into the primary label. The static methods on the class forward to the Companion
 * instance, which holds the layout id.
 */
package app.analysis.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.analysis2.TestAnalysis2EditorNotesItem;
import com.dornerio.tbapp.test.R;

import app.test.databinding.AbstractTwoTextBinding;

public final class EditorNotesViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    private static final int LAYOUT_ID = R.layout.list_item_analysis_editors_note;
    public static final int $stable = 8;
    private final AbstractTwoTextBinding binding;

    public EditorNotesViewHolder(AbstractTwoTextBinding abstractTwoTextBinding) {
        super(abstractTwoTextBinding.getRoot());
        this.binding = abstractTwoTextBinding;
    }

    public final void bind(TestAnalysis2EditorNotesItem testAnalysis2EditorNotesItem) {
        // The quotes are added here, so a note of abc shows as "abc". The note text is only
        // written to the label and is not kept on the holder.
        this.binding.primaryLabel.setText("\"" + testAnalysis2EditorNotesItem.getNotes() + "\"");
    }

    /** For Kotlin callers, which reach the companion's members on the class. */
    public static int getLayoutId() {
        return Companion.getLayoutId();
    }

    public static EditorNotesViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return Companion.create(layoutInflater, viewGroup);
    }

    public static final class Companion {
        private Companion() {
        }

        public final EditorNotesViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            // The parent is passed only so the layout's params are resolved against it.
            AbstractTwoTextBinding abstractTwoTextBinding = (AbstractTwoTextBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            return new EditorNotesViewHolder(abstractTwoTextBinding);
        }

        public final int getLayoutId() {
            return EditorNotesViewHolder.LAYOUT_ID;
        }
    }
}
