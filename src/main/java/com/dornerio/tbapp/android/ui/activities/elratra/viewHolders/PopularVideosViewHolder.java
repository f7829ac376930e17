package com.dornerio.tbapp.android.ui.activities.elratra.viewHolders;

/**
 * Declares no fields or methods, so it holds no state or behaviour.
 */
public final class PopularVideosViewHolder{
}
