/*
 * A RecyclerView row that shows a doubt's attachment strings in a nested horizontal list.
 * bindAttachments takes the list from a DoubtAttachments model and builds a fresh
 * AttachmentsAdapter around it. The holder passes itself to that adapter as its
 * AttachmentListener, so onRemove edits the same list the adapter reads and then notifies the
 * adapter. Companion.create inflates the item layout and wraps it in a holder.
 */
package doubt.attachment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.doubt.adapter.AttachmentsAdapter;
import app.doubt.databinding.RecyclerBaseBinding;

import com.dornerio.tbapp.addDoubt.model.DoubtAttachments;
import com.dornerio.tbapp.doubt.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DoubtAttachmentsViewHolder extends RecyclerView.ViewHolder implements AttachmentListener {
    public static final Companion Companion = new Companion(null);
    public final Context context;
    public final RecyclerBaseBinding binding;
    public ArrayList<String> attachments;

    public DoubtAttachmentsViewHolder(Context context, RecyclerBaseBinding binding) {
        super(binding.getRoot());
        // Starts empty, so onRemove before any bind has nothing to remove.
        attachments = new ArrayList<String>();
        this.context = context;
        this.binding = binding;
    }

    @Override
    public void onRemove(int position) {
        // The position must be inside the list, or remove throws IndexOutOfBoundsException. The
        // list shrinks before the notify, so the adapter already sees the new size.
        attachments.remove(position);
        // The adapter is null until setupAdapter has run; in that case only the list changes.
        RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
    }

    public final void bindAttachments(DoubtAttachments doubtAttachments) {
        // The field must be replaced before setupAdapter, because the adapter is built from
        // whatever list the field holds at that moment.
        this.attachments = doubtAttachments.getAttachments();
        this.setupAdapter();
    }

    public final void setupAdapter() {
        AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(this.attachments, this);
        // Orientation 0 is horizontal, and false means not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
        this.binding.recyclerView.setAdapter(attachmentsAdapter);
    }

    public static final class Companion {
        public final DoubtAttachmentsViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            RecyclerBaseBinding binding = (RecyclerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_doubt_attachments, viewGroup, false);
            return new DoubtAttachmentsViewHolder(context, binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
