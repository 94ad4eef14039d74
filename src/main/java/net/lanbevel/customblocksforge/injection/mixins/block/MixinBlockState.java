/*
 * Gives Minecraft's block state implementation the MinecraftBlockState interface. Each method
 * reads the owning block through func_177230_c(). Property reads and writes go through
 * PropertyConverter in both directions: the property is converted first, then its value.
 */
package net.lanbevel.customblocksforge.injection.mixins.block;

import java.util.List;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.properties.PropertyHelper;
import net.minecraft.block.state.BlockStateBase;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.init.Blocks;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksforge.block.VersionBlock;
import net.lanbevel.customblocksforge.property.PropertyConverter;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(BlockStateContainer.StateImplementation.class)
public abstract class MixinBlockState extends BlockStateBase implements MinecraftBlockState {

  @Override
  public List<ModProperty<?>> getBlockStates() {
    throw new UnsupportedOperationException("Unimplemented");
  }

  @Override
  public Object getBlockHandle() {
    return this.func_177230_c();
  }

  @Override
  public boolean isAirBlock() {
    return func_177230_c() == Blocks.field_150350_a;
  }

  @Override
  public boolean isStairs() {
    return this.func_177230_c() instanceof BlockStairs;
  }

  @Override
  public <T extends Comparable<T>> MinecraftBlockState setStateValue(
      ModProperty<T> property, T value) {
    // The mod property becomes a cached PropertyHelper, so repeated calls reuse one instance.
    // Direction and Axis values are mapped to EnumFacing and BlockLog.EnumAxis, and other values
    // pass through unchanged.
    PropertyHelper<T> mcProperty = PropertyConverter.convertModProperty(property);
    T mcValue = PropertyConverter.convertModValueToMinecraft(value);

    // func_177226_a yields another state rather than changing this one. Casting it back relies on
    // that state also being of the mixed-in class.
    return (MinecraftBlockState) func_177226_a(mcProperty, mcValue);
  }

  @Override
  public <T extends Comparable<T>> T getStateValue(ModProperty<T> property) {
    PropertyHelper<T> mcProperty = PropertyConverter.convertModProperty(property);
    // The stored value is mapped back to the mod type; for example, EnumFacing.NORTH becomes
    // Direction.NORTH.
    return PropertyConverter.convertMinecraftValueToMod(func_177229_b(mcProperty));
  }

  @Override
  public ModBlock getCustomBlock() {
    // Any block that is not a VersionBlock has no ModBlock, so callers get null for it.
    if (!(this.func_177230_c() instanceof VersionBlock)) {
      return null;
    }

    return ((VersionBlock) this.func_177230_c()).getModBlock();
  }
}
