/*
 * DefaultItem's constructor runs first, then this overwrites VersionItem with VersionShovelItem.
 */
package net.lanbevel.customblocks.item.type;

public class ShovelItem extends DefaultItem {

  public ShovelItem() {
    super.setVersionItemClass("VersionShovelItem");
  }
}
