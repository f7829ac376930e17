/*
 * Declares an empty final class with no fields or methods.
 */
package com.dornerio.tbapp.doubt.misc;

public final class AskDoubt {
}
