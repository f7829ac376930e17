/*
 * Makes a RecyclerView diff treat any two items as the same entry whose contents always differ. As
 * a result, every compared item is reported as changed and rebound on each list update.
 */
package com.dornerio.tbapp.ui.runtimeflavor;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ApiListAdapterDiffUtil extends DiffUtil.ItemCallback<Object> {

	@Override
	public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return true;
	}

	@SuppressLint("DiffUtilEquals")
	@Override
	public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return false;
	}

}
