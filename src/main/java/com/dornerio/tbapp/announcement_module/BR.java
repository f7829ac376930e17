/*
 * Empty holder class in this package; it declares no members.
 */
package com.dornerio.tbapp.announcement_module;

public class BR {
}
