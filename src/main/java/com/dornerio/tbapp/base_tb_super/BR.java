/*
 * Binding-resource id holder for this module; it declares no ids.
 */
package com.dornerio.tbapp.base_tb_super;

public class BR {}
