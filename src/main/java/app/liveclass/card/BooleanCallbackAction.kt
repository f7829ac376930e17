/*
 * Binds a fixed Boolean to a callback; each invoke passes that value.
 */
package app.liveclass.card

import kotlin.jvm.internal.Lambda

class BooleanCallbackAction(
    val callback: Function1<Boolean, Unit>,
    val value: Boolean
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        callback(value)
    }
}
