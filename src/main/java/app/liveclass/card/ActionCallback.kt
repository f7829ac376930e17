/*
 * Wraps a no-argument action so invoking this object runs it.
 */
package app.liveclass.card

import kotlin.jvm.internal.Lambda

class ActionCallback(
    val viewAction: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewAction()
    }
}
