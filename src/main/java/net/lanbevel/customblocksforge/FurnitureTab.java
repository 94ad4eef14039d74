/*
 * Creative tab built from a ModItemGroup. The group's tag, prefixed with "cb.", is the label key,
 * its pretty name is returned as the label, and its display block name is resolved into a fresh
 * icon stack on each call.
 */
package net.lanbevel.customblocksforge;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.lanbevel.customblocks.ModItemGroups;

public class FurnitureTab extends CreativeTabs {

  private final String icon;
  private final String name;

  public FurnitureTab(ModItemGroups.ModItemGroup mig) {
    super("cb."+mig.getTag());

    this.icon = mig.getDisplayBlock();
    this.name = mig.getPrettyName();
  }

  @Override
  public String func_78024_c() {
    return name;
  }

  @Override
  public ItemStack func_78016_d() {
    return new ItemStack(Block.func_149684_b(this.icon));
  }

}
