/*
 * Adapts the fragment's AboutGoalSection into a plain composer function object, so the section can
 * be passed on as content with its two strings fixed at construction.
 */
package com.dornerio.tbapp.tb_super.landingScreenV3

import androidx.compose.runtime.Composable

class AboutGoalContent(
    private val fragment: ObreDexLandingV3_1Fragment,
    private val first: String,
    private val second: String
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.runtime.internal.composableLambda(
            composer,
            1038431942,
            true,
            @Composable {
                fragment.AboutGoalSection(first, second)
            }
        )(composer, changed)
    }
}
