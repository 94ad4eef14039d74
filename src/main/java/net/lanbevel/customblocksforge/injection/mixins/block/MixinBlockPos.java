/*
 * Makes every BlockPos usable as a MinecraftBlockPosition, so shared code can step to neighbouring
 * positions without touching Minecraft types. Each interface method delegates to one of the
 * shadowed BlockPos methods and casts the result back to the interface. The cast holds because
 * this mixin applies that interface to BlockPos itself.
 */
package net.lanbevel.customblocksforge.injection.mixins.block;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.lanbevel.customblocks.block.property.Direction;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocksforge.property.PropertyConverter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BlockPos.class)
public abstract class MixinBlockPos implements MinecraftBlockPosition {

  /**
   * Shadow declarations bind to BlockPos's own methods by exact name and signature, so renaming or
   * retyping any of them breaks the binding.
   */
  @Shadow public abstract BlockPos func_177984_a();

  @Shadow public abstract BlockPos func_177977_b();

  @Shadow public abstract BlockPos func_177978_c();

  @Shadow public abstract BlockPos func_177968_d();

  @Shadow public abstract BlockPos func_177976_e();

  @Shadow public abstract BlockPos func_177974_f();

  @Shadow public abstract BlockPos func_177972_a(EnumFacing facing);

  @Override
  public MinecraftBlockPosition upPos() {
    return (MinecraftBlockPosition) func_177984_a();
  }

  @Override
  public MinecraftBlockPosition downPos() {
    return (MinecraftBlockPosition) func_177977_b();
  }

  @Override
  public MinecraftBlockPosition northPos() {
    return (MinecraftBlockPosition) func_177978_c();
  }

  @Override
  public MinecraftBlockPosition southPos() {
    return (MinecraftBlockPosition) func_177968_d();
  }

  @Override
  public MinecraftBlockPosition westPos() {
    return (MinecraftBlockPosition) func_177976_e();
  }

  @Override
  public MinecraftBlockPosition eastPos() {
    return (MinecraftBlockPosition) func_177974_f();
  }

  @Override
  public MinecraftBlockPosition offsetDirection(EnumDirection direction) {
    // The mod enum is matched to an EnumFacing through its getName() string, so the two enums must
    // use the same names.
    return (MinecraftBlockPosition) func_177972_a(EnumFacing.func_176739_a(direction.getName()));
  }

  @Override
  public MinecraftBlockPosition offsetDirection(Direction direction) {
    // Unlike the overload above, this goes through PropertyConverter. That converter maps only the
    // four horizontal Direction constants (NORTH, SOUTH, WEST, EAST) to EnumFacing.
    return (MinecraftBlockPosition)
        func_177972_a(PropertyConverter.convertModValueToMinecraft(direction));
  }
}
