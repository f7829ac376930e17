/*
 * Declares a public class with no members, fields or methods.
 */
package com.dornerio.tbapp.preparation_assessment;

public class BR {
}
