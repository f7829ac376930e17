/*
 * Declares an empty class BR with no fields, constructors or methods.
 */
package com.dornerio.tbapp.scholarship_module;

public class BR {
}
