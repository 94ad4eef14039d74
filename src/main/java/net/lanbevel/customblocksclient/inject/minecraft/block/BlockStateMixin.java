/*
 * Lets each class_2680 act as a MinecraftBlockState. Mod properties and values go through
 * ModPropertyConverter to class_2769 properties and back, and the owning block is exposed either
 * as a handle or, for VersionBlock owners, as its ModBlock. Three neighbour queries defer to the
 * ModBlock's isFullCube when the block at the queried position is a VersionBlock. method_27852
 * additionally matches two fixed class_2246 blocks for beacon and spawner version blocks.
 */
package net.lanbevel.customblocksclient.inject.minecraft.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.block.v1.FabricBlockState;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_4970;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksclient.block.BeaconVersionBlock;
import net.lanbevel.customblocksclient.block.SpawnerVersionBlock;
import net.lanbevel.customblocksclient.block.VersionBlock;
import net.lanbevel.customblocksclient.convert.ModPropertyConverter;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2680.class)
public abstract class BlockStateMixin extends class_4970.class_4971 implements FabricBlockState, MinecraftBlockState {

  /**
   * Records each ModProperty passed to setStateValue on this instance, without duplicates.
   * getBlockStates returns this live list, not a copy, and properties that are only read never
   * appear in it.
   */
  private final List<ModProperty<?>> properties = new ArrayList<>();

  protected BlockStateMixin(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap,
      MapCodec<class_2680> codec) {
    super(block, propertyMap, codec);
  }

  @Override
  public List<ModProperty<?>> getBlockStates() {
    return properties;
  }

  /**
   * Binds the wildcard class_2769<?> to a named type T so method_11657 accepts the value; the cast
   * to T is unchecked.
   */
  private <T extends Comparable<T>, V extends T> MinecraftBlockState setUnsafeValue(class_2680 state, class_2769<T> property, Object value) {
    return (MinecraftBlockState) state.method_11657(property, (T) value);
  }

  @Override
  public <T extends Comparable<T>> MinecraftBlockState setStateValue(ModProperty<T> property, T value) {
    // The property is added to this instance's list, while the new value is carried by the state
    // that method_11657 returns below.
    if(!properties.contains(property)) properties.add(property);

    class_2769<?> mcProperty = ModPropertyConverter.convertModProperty(property);
    Object mcValue = ModPropertyConverter.convertModValueToMinecraft(value);

    return setUnsafeValue((class_2680) (Object) this, mcProperty, mcValue);
  }

  @Override
  public <T extends Comparable<T>> T getStateValue(ModProperty<T> property) {
    class_2769<?> mcProperty = ModPropertyConverter.convertModProperty(property);
    // Converts the mod property, reads the game value with method_11654 and converts it back; the
    // cast to T is unchecked, so the converter must yield the property's own value type.
    return (T) ModPropertyConverter.convertMinecraftValueToMod(((class_2680) (Object) this).method_11654(mcProperty));
  }

  @Override
  public Object getBlockHandle() {
    return method_26204();
  }

  @Override
  public ModBlock getCustomBlock() {
    // States whose block is not a VersionBlock return null, so callers must check before using the
    // ModBlock.
    if(!(method_26204() instanceof VersionBlock)) {
      return null;
    }

    return ((VersionBlock)method_26204()).getModBlock();
  }

  @Override
  public boolean isAirBlock() {
    return method_26215();
  }

  @Override
  public boolean isStairs() {
    return method_26204() instanceof class_2510;
  }

  @Override
  public boolean method_27852(class_2248 block) {
    // Because && binds tighter than ||, this is true when the inherited check passes, or the block
    // is a BeaconVersionBlock and the argument equals class_2246.field_10327, or it is a
    // SpawnerVersionBlock and the argument equals class_2246.field_10260.
    return super.method_27852(block) || method_26204() instanceof BeaconVersionBlock &&
        ((Object)block).equals(class_2246.field_10327) || method_26204() instanceof SpawnerVersionBlock &&
        ((Object)block).equals(class_2246.field_10260);
  }

  @Override
  public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
    // Looks up the block stored in the world at pos, not this state's own block; for a
    // VersionBlock the direction argument is ignored.
    class_2248 block = world.method_8320(pos).method_26204();
    if(block instanceof VersionBlock){
      return ((VersionBlock)block).getModBlock().isFullCube();
    }
    return super.method_26206(world, pos, direction);
  }

  @Override
  public boolean method_26167(class_1922 world, class_2338 pos) {
    class_2248 block = world.method_8320(pos).method_26204();
    if(block instanceof VersionBlock){
      // Inverted on purpose relative to the other two overrides: a VersionBlock that is not a full
      // cube reports true here.
      return !((VersionBlock)block).getModBlock().isFullCube();
    }
    return super.method_26167(world, pos);
  }

  @Override
  public boolean method_26212(class_1922 world, class_2338 pos) {
    class_2248 block = world.method_8320(pos).method_26204();
    if(block instanceof VersionBlock){
      return ((VersionBlock)block).getModBlock().isFullCube();
    }
    return super.method_26212(world, pos);
  }
}
