package com.dornerio.tbapp.models.ixbeVex.model.moduleUpdate;

import java.io.Serializable;

/**
 * The data object of a module update response. No caller reads any of its fields, so none are
 * mapped; it is Serializable because ModuleUpdate, which holds it, is.
 */
public class Data implements Serializable {

    private static final long serialVersionUID = 1L;
}
