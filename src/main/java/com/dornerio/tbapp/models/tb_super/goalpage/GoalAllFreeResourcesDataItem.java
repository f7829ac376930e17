/*
 * Empty final class with no fields, no methods and only the default constructor.
 */
package com.dornerio.tbapp.models.tb_super.goalpage;

public final class GoalAllFreeResourcesDataItem {
}
