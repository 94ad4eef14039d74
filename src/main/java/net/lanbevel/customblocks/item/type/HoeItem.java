/*
 * DefaultItem's constructor runs first, then this overwrites VersionItem with VersionHoeItem.
 */
package net.lanbevel.customblocks.item.type;

public class HoeItem extends DefaultItem {

  public HoeItem() {
    super.setVersionItemClass("VersionHoeItem");
  }
}
