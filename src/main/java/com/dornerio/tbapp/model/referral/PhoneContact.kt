/*
 * Describes one phone contact: a name, an image string, and email and mobile sets that start empty
 * and so drop duplicates.
 */
package com.dornerio.tbapp.model.referral

import java.util.HashSet

class PhoneContact {
    internal var name: String = ""

    internal var emails = HashSet<String>()
    internal var mobiles = HashSet<String>()
    internal var image: String = ""

    /**
     * This becomes a transient JVM field, so serializers that honor transient leave it out.
     */
    @Transient
    internal var invited = false

    /**
     * Leaves out image and invited.
     */
    override fun toString(): String {
        return "PhoneContact(name='$name', emails=$emails, mobiles=$mobiles)"
    }
}
