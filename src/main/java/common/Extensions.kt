@file:JvmName("Extensions")

package common

/** Turns a `when` statement into an expression, so the compiler demands every case. */
fun <T> T.exhaustive(): T = this
