/*
 * Shows a list of image URLs in a RecyclerView, one DoubtImageViewHolder per URL. ListAdapter
 * works out list changes with DoubtImageAdapterDIffUtil. Each bind hands the holder the shared
 * doubt item, the row position and the answer-mode flag, so tapping an image opens a preview of
 * either the doubt's images or the answer's images.
 */
package app.doubt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_doubt.misc.DoubtImageAdapterDIffUtil;
import com.dornerio.tbapp.DoubtItemViewType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DoubtImageAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
  public final DoubtItemViewType doubtItem;
  public final boolean isAnswerMode;

  public DoubtImageAdapter(DoubtItemViewType doubtItem, boolean isAnswerMode) {
    super(new DoubtImageAdapterDIffUtil());
    this.doubtItem = doubtItem;
    this.isAnswerMode = isAnswerMode;
  }

  // Kotlin default-argument form: mask bit 2 makes isAnswerMode false.
  public DoubtImageAdapter(DoubtItemViewType doubtItem, boolean isAnswerMode, int mask, DefaultConstructorMarker marker) {
    this(doubtItem, (mask & 2) != 0 ? false : isAnswerMode);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    DoubtImageViewHolder.DoubtImageViewHolderCompanion holderCompanion = DoubtImageViewHolder.companion;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return holderCompanion.create(inflater, parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Items are cast to String, so every submitted item must be a URL string. The adapter position
    // doubles as the index of the tapped image in the preview.
    Object item = this.getItem(position);
    ((DoubtImageViewHolder)viewHolder).bind((String)item, this.doubtItem, position, this.isAnswerMode);
  }
}
