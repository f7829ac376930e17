/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.dornerio.tbapp.dashboard;

public class ViewMoreExams {

}
