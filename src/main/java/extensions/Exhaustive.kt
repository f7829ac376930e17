package extensions

/** Turns a `when` statement into an expression, so the compiler demands every case. */
val <T> T.exhaustive: T
    get() = this
