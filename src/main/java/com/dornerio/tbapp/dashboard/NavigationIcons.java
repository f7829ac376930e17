/*
 * Holds one public, mutable list of ErrorHelper objects, which starts out empty.
 */
package com.dornerio.tbapp.dashboard;

import java.util.ArrayList;
import java.util.List;

import mvp.ErrorHelper;

public class NavigationIcons {

    public List<ErrorHelper> items = new ArrayList<>();
}
