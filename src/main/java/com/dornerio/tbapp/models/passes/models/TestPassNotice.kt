/*
 * Pairs the current test pass meta, which may be null, with a mutable bottom margin. The
 * hand-written equals and hashCode compare the same two fields a data class would.
 */
package com.dornerio.tbapp.models.passes.models

import com.dornerio.tbapp.models.misc.Student

data class TestPassNotice(val currentTestPass: Student.MeldaVexMeta?, var bottomMargin: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TestPassNotice

        if (currentTestPass != other.currentTestPass) return false
        return bottomMargin == other.bottomMargin
    }

    override fun hashCode(): Int {
        // A null pass hashes as 0 before the margin is mixed in. Because bottomMargin is a var,
        // changing it changes this hash.
        var result = currentTestPass?.hashCode() ?: 0
        result = 31 * result + bottomMargin
        return result
    }
}
