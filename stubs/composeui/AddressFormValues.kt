// Stand-in for the Java-side form of Material's Colors.error (getError-0d7_KjU, obfuscated as
// Colors.d in the decompiled address-form labels): Kotlin gives the getter a hyphenated JVM name
// that javac cannot name, so this hands on to the real Material member.
@file:JvmName("AddressFormValues")

package composeui

import androidx.compose.material.Colors

fun errorColor(colors: Colors): Long = colors.error.value.toLong()
