/*
 * Concrete item that sets version item class VersionItem; subclasses overwrite it.
 */
package net.lanbevel.customblocks.item.type;

import net.lanbevel.customblocks.item.ModItem;

public class DefaultItem extends ModItem {

  public DefaultItem() {
    super.setVersionItemClass("VersionItem");
  }

}
