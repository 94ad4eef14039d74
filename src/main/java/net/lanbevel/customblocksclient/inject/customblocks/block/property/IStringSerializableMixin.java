package net.lanbevel.customblocksclient.inject.customblocks.block.property;

import net.lanbevel.customblocks.block.property.IStringSerializable;
import net.lanbevel.customblocksclient.util.VersionStringIdentifiable;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(IStringSerializable.class)
public interface IStringSerializableMixin extends VersionStringIdentifiable {

  /**
   * Uses the name of the {@link IStringSerializable} as Minecraft's string identifier.
   *
   * @return the name
   */
  @Override
  default String method_15434() {
    return this.getName();
  }
}
