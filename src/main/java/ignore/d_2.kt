/*
 * Runs a suspending block that may call a(value) on itself, and handles each such call in a loop
 * instead of on nested stack frames. a records the argument and the caller's continuation, then
 * suspends. b() keeps starting the block or passing a stored result to the waiting continuation
 * until resumeWith clears c. Because the instance is its own outermost continuation, the final
 * result lands in d and b() returns it.
 */
package ignore

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class d_2<T, R>(
    block: suspend c_2<T, R>.(T) -> R,
    value: T
) : c_2<T, R>(), Continuation<R> {
    @Suppress("UNCHECKED_CAST")
    private var a: suspend c_2<*, *>.(Any?) -> Any? = block as suspend c_2<*, *>.(Any?) -> Any?
    private var b: Any? = value
    @Suppress("UNCHECKED_CAST")
    private var c: Continuation<Any?>? = this as Continuation<Any?>
    private var d: Result<Any?> = b_2.a()

    // Stores the next value and caller continuation; the work is done by the loop in b()
    override suspend fun a(value: T): R = suspendCoroutineUninterceptedOrReturn { cont ->
        @Suppress("UNCHECKED_CAST")
        this.c = cont as Continuation<Any?>
        this.b = value
        COROUTINE_SUSPENDED
    }

    // Trampoline: keeps running the block or resuming callers until no continuation is left
    @Suppress("UNCHECKED_CAST")
    fun b(): R {
        while (true) {
            val result = d
            val cont = c ?: return result.getOrThrow() as R
            // When d equals b_2.a(), no result is pending, so the block is started with the
            // argument held in b.
            if (b_2.a() == result) {
                val r = try {
                    a.startCoroutineUninterceptedOrReturn(this, b, cont)
                } catch (e: Throwable) {
                    cont.resumeWith(Result.failure(e))
                    continue
                }
                if (r !== COROUTINE_SUSPENDED)
                    cont.resumeWith(Result.success(r))
            } else {
                // d is reset before resuming, so a later pass cannot deliver the same result
                // twice.
                d = b_2.a()
                cont.resumeWith(result)
            }
        }
    }

    override fun resumeWith(result: Result<R>) {
        c = null
        d = result
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
