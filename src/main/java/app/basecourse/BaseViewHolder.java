/*
 * Minimal RecyclerView holder that only wraps the given item view.
 */
package app.basecourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View v) {
        super(v);
    }
}
