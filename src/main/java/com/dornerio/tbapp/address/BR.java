/*
 * Declares an empty class with no fields, methods or binding IDs.
 */
package com.dornerio.tbapp.address;

public class BR {
}
