/*
 * Declares a class with no members beyond its default constructor.
 */
package com.dornerio.tbapp.general;

public class NumUtils {
}
