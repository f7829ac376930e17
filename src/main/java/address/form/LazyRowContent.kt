/*
 * Fills a lazy list with a single item whose content is fieldGroup().
 */
package address.form

import androidx.compose.foundation.lazy.LazyListScope

object LazyRowContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { fieldGroup() }
    }
}
