/*
 * Reports a strip click with the captured selection and a fixed screen label, only while the
 * fragment allows strip clicks.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

private class StripImpressionTracker(
    private val fragment: AlnoLiaFragment,
    private val selected: Boolean?
) : () -> Unit {
    override fun invoke() {
        if (fragment.isStripClickEnabled()) {
            fragment.onStripClicked(selected, "Zaltetia Purchase Screen Strip")
        }
    }
}
