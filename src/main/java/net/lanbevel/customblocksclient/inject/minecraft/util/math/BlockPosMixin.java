/*
 * Makes the block position class implement MinecraftBlockPosition by passing each neighbour or
 * offset request to the matching shadowed method of that class. Each result is cast back to the
 * interface. The cast holds because this mixin adds the interface to the class that those shadowed
 * methods return.
 */
package net.lanbevel.customblocksclient.inject.minecraft.util.math;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2338.class)
public abstract class BlockPosMixin implements MinecraftBlockPosition {

  @Shadow
  public abstract class_2338 method_10084(); // up

  @Shadow
  public abstract class_2338 method_10074(); // down

  @Shadow
  public abstract class_2338 method_10095(); // north

  @Shadow
  public abstract class_2338 method_10072(); // south

  @Shadow
  public abstract class_2338 method_10067(); // west

  @Shadow
  public abstract class_2338 method_10078(); // east

  @Shadow
  public abstract class_2338 method_10093(class_2350 direction);

  @Override
  public MinecraftBlockPosition upPos() {
    return (MinecraftBlockPosition) this.method_10084();
  }

  @Override
  public MinecraftBlockPosition downPos() {
    return (MinecraftBlockPosition) this.method_10074();
  }

  @Override
  public MinecraftBlockPosition northPos() {
    return (MinecraftBlockPosition) this.method_10095();
  }

  @Override
  public MinecraftBlockPosition southPos() {
    return (MinecraftBlockPosition) this.method_10072();
  }

  @Override
  public MinecraftBlockPosition westPos() {
    return (MinecraftBlockPosition) this.method_10067();
  }

  @Override
  public MinecraftBlockPosition eastPos() {
    return (MinecraftBlockPosition) this.method_10078();
  }

  /**
   * Converts the mod direction through ModPropertyConverter. The cast expects the converter to
   * return a class_2350 for every Direction.
   */
  @Override
  public MinecraftBlockPosition offsetDirection(Direction direction) {
    return (MinecraftBlockPosition) this.method_10093(
        (class_2350) ModPropertyConverter.convertModValueToMinecraft(direction));
  }

  @Override
  public MinecraftBlockPosition offsetDirection(EnumDirection direction) {
    // valueOf matches by constant name, so each EnumDirection name must also be a class_2350
    // constant name.
    return (MinecraftBlockPosition) this.method_10093(class_2350.valueOf(direction.name()));
  }
}
