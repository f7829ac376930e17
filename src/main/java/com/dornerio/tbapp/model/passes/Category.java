/*
 * Declares an empty type with no fields, constructors or methods.
 */
package com.dornerio.tbapp.model.passes;

public class Category {
}
