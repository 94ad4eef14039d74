/*
 * DefaultItem's constructor runs first, then this overwrites VersionItem with VersionSwordItem.
 */
package net.lanbevel.customblocks.item.type;

public class SwordItem extends DefaultItem {

  public SwordItem() {
    super.setVersionItemClass("VersionSwordItem");
  }
}
