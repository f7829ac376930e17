/*
 * Adds spacing around RecyclerView items according to the adapter's view type, which is compared
 * against layout resource IDs. The PDF download and external module layouts get horizontal insets
 * and the demo module layout gets a top gap. Every other type, a missing adapter or an
 * unpositioned view keeps zero offsets.
 */
package app.notes.pdf;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.general.Common;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleSpacingDecoration extends RecyclerView.ItemDecoration {
	public final Context context;

	public ModuleSpacingDecoration(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		Integer num;
		Intrinsics.checkNotNullParameter(outRect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		// The base implementation clears outRect to zero, so each branch below only sets the sides
		// it needs.
		super.getItemOffsets(outRect, view, parent, state);
		int position = parent.getChildAdapterPosition(view);
		// Skip views that have no adapter position
		if (-1 >= position) {
			return;
		}
		RecyclerView.Adapter adapter = parent.getAdapter();
		if (adapter != null) {
			num = Integer.valueOf(adapter.getItemViewType(position));
		} else {
			num = null;
		}
		// The view type is null only when no adapter is attached; control reaches the 16dp insets
		// only for the two module layouts.
		if (num == null || num.intValue() != R.layout.item_study_notes_module_pdf_download) {
			if (num == null || num.intValue() != R.layout.item_study_notes_external_module) {
				if (num != null) {
					int intValue = num.intValue();
					int demoModuleLayout = com.dornerio.tbapp.select.R.layout.item_demo_module;
					if (intValue == demoModuleLayout) {
						outRect.top = Common.dpToPx(this.context, 20.0f);
						return;
					}
					return;
				}
				return;
			}
		}
		outRect.left = Common.dpToPx(this.context, 16.0f);
		outRect.right = Common.dpToPx(this.context, 16.0f);
	}
}
