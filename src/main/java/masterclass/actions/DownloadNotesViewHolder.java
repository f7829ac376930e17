/*
 * A RecyclerView row holding a single text button for downloading class notes. Companion.create
 * inflates the row layout through data binding and wraps it in a holder. bind then sets the
 * localized label and a click listener that forwards the item's resource list to an
 * ItemClickListener. The holder keeps no item state of its own: each bind replaces the listener,
 * so a recycled row reports the list of the item it was last bound to.
 */
package masterclass.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.masterclass.binding.ItemDownloadNotesLayoutBinding;

import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.models.courseVideo.rating.DownloadNotesItem;
import com.dornerio.tbapp.models.stateHandling.course.response.ResourceUrl;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadNotesViewHolder extends RecyclerView.ViewHolder {
    public final ItemDownloadNotesLayoutBinding binding;
    public static final Companion Companion;
    public static final int LAYOUT_ID;
    public static final int MARGIN;

    public DownloadNotesViewHolder(final ItemDownloadNotesLayoutBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(final DownloadNotesItem data, final ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.binding.downloadNotesTv.setText((CharSequence)this.itemView.getContext().getString(R.string.download_class_notes));
        this.binding.downloadNotesTv.setOnClickListener(view -> bind$lambda(itemClickListener, data, view));
    }

    /**
     * Static target of the click lambda; it rechecks the captured values and passes
     * getResourceList() on unchanged, so the listener receives whatever list the item holds at tap
     * time.
     */
    public static final void bind$lambda(final ItemClickListener itemClickListener,
                                          final DownloadNotesItem data,
                                          final View view) {
        Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
        Intrinsics.checkNotNullParameter(data, "$data");
        itemClickListener.onResourcesClick(data.getResourceList());
    }

    static {
        Companion = new Companion(null);
        MARGIN = 8;
        LAYOUT_ID = R.layout.item_download_notes_layout;
    }

    /**
     * Callback for a tap on the notes button; it receives a list of resource-URL lists exactly as
     * the bound item supplies it.
     */
    public interface ItemClickListener {
        void onResourcesClick(final List<? extends List<ResourceUrl>> p0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final DownloadNotesViewHolder create(final LayoutInflater inflater,
                                                    final ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because the RecyclerView attaches the row itself; the binding
            // is checked for null before the holder is built.
            final ItemDownloadNotesLayoutBinding inflate =
                    DataBindingUtil.inflate(inflater, this.getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            return new DownloadNotesViewHolder(inflate);
        }

        public final int getLayoutId() {
            return DownloadNotesViewHolder.LAYOUT_ID;
        }
    }
}
