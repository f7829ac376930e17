/*
 * Callback that receives the adapter position of a tapped section chip.
 */
package app.analysis.sectional;

public interface OnChipClickListener {
    void onChipClick(int position);
}
