/*
 * Declares an empty public class with no fields or methods.
 */
package com.dornerio.tbapp.ca_module;

public class BR {
}
