/*
 * Declares an empty public class with no fields or methods.
 */
package com.dornerio.tbapp.base_doubt;

public class BR {
}
