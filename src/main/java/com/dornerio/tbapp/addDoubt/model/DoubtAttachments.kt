/*
 * Holds a mutable list of attachment strings, with equality and hash taken from the list contents,
 * so instances with equal lists compare equal.
 */
package com.dornerio.tbapp.addDoubt.model

class DoubtAttachments(var attachments: java.util.ArrayList<String> = ArrayList()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DoubtAttachments
        if (attachments != other.attachments) return false
        return true
    }

    override fun hashCode(): Int {
        return attachments.hashCode()
    }
}
