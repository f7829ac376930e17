/*
 * Empty placeholder class with no fields or methods.
 */
package com.dornerio.tbapp.base_select_module;

public class BR {
}
