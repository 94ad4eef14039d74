/*
 * Adds a ModBlock slot to each class_4970.class_2251 so a mod block can be attached while settings
 * are built and read back later; withModBlock returns the same settings object for chaining.
 */
package net.lanbevel.customblocksclient.inject.minecraft.block;

import net.minecraft.class_4970;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocksclient.minecraft.VersionBlockSettings;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4970.class_2251.class)
public class AbstractBlockSettingsMixin implements VersionBlockSettings {

  private ModBlock theModBlock = null;

  @Override
  public ModBlock getModBlock() {
    return theModBlock;
  }

  @Override
  public class_4970.class_2251 withModBlock(ModBlock modBlock) {
    this.theModBlock = modBlock;
    return (class_4970.class_2251) (Object) this;
  }
}
