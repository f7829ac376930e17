package com.dornerio.tbapp.base.utils

import android.text.method.PasswordTransformationMethod
import android.view.View

/** Masks a field's text with an asterisk per character (the card form's CVV). */
class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence =
        AsteriskSequence(source)

    private class AsteriskSequence(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        override fun get(index: Int): Char = '*'
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            AsteriskSequence(source.subSequence(startIndex, endIndex))
        override fun toString(): String = "*".repeat(length)
    }
}
