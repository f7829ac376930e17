/*
 * Supplies the group that card clicks take their id and title from.
 */
package app.evmevex;

import com.dornerio.tbapp.models.galveVan.response.Group;

public interface GroupHolder {

    public Group getGroup();
}
