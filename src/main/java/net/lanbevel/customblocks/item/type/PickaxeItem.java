/*
 * DefaultItem's constructor runs first, then this sets VersionPickaxeItem in place of VersionItem.
 */
package net.lanbevel.customblocks.item.type;

public class PickaxeItem extends DefaultItem {

  public PickaxeItem() {
    super.setVersionItemClass("VersionPickaxeItem");
  }
}
