/*
 * DefaultItem's constructor runs first, then this overwrites VersionItem with VersionAxeItem.
 */
package net.lanbevel.customblocks.item.type;

public class AxeItem extends DefaultItem {

  public AxeItem() {
    super.setVersionItemClass("VersionAxeItem");
  }

}
