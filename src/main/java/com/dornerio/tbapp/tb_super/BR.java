/*
 * Public class in this package that declares no fields or methods.
 */
package com.dornerio.tbapp.tb_super;

public class BR {
}
