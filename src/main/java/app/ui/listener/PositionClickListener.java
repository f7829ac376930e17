/*
 * Binds one fixed list position to a shared click callback, so the handler learns which item was
 * tapped along with the clicked view.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
	public final ItemClickCallback listener;
	public final int position;

	public PositionClickListener(ItemClickCallback listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		listener.onItemClick(position, view);
	}

	public interface ItemClickCallback {
		void onItemClick(int position, View view);
	}

}
