/*
 * Callback for named actions, either plain or carrying ActionData for an item.
 */
package listeners;

import actions.ActionData;

public interface MessageListener
{
    public void onAction(String name);
    public void onItemAction(String name, ActionData data);
}
