/*
 * Holds the settings of one block definition and the base state logic that subclasses extend.
 * Setters fill the definition fields, and initBlockData reads the optional behaviour flags from
 * the JSON data; each flag keeps its current value when its key is absent. Subclasses chain
 * addProperties and getDefaultState through super, so each layer adds its own properties and
 * defaults. The base layer adds only the waterlogged property, and not while
 * ModBlocks.LEGACY_BLOCK_LOADING is set. The legacy meta methods default to meta 0 and the stored
 * default state.
 */
package net.lanbevel.customblocks.block;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;
import net.lanbevel.api.math.AxisAlignedBB;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.block.property.WaterloggedProperty;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;

/**
 * A block read from the block definitions. It keeps the settings of its definition, declares its
 * state properties and maps its states to legacy metadata; every loader turns it into its own block.
 */
@Getter
public class ModBlock {
  private final BlockProperties blockProperties;
  @Setter private JsonObject blockData;
  @Setter private String prettyName;
  @Setter private String replacement;
  @Setter private String blockEntityClass;
  @Setter private String versionBlockClass;
  @Setter private String itemGroup;
  @Setter private boolean fullCube;
  @Setter private ModBlocks.BlockKey blockKey;
  @Setter private Object blockHandle;
  @Setter private Object itemHandle;
  @Setter private MinecraftBlockState defaultState;

  // read from the block data in initBlockData
  private boolean hasItem = true;
  private boolean hideFromSearch;
  /**
   * Stays -1 unless the data holds a "variants" value; the key differs from the field's name.
   */
  private int availableVariants = -1;
  private int maxVerticalStack = -1;
  private float lightLevel;
  private boolean waterlogged;
  private boolean reactsToRedstone;
  private float damageLevel;
  private String damageSource = "";
  private boolean climbable;
  private boolean piston;
  private boolean cutout;
  private boolean flammable;
  private boolean vanillaPlacementDirection;
  private boolean canSustainBush;

  public ModBlock(BlockProperties blockProperties) {
    this.blockProperties = blockProperties;
  }

  /**
   * Reads the block's settings from its data object; runs once all blocks are registered, so a
   * block may look up the others here.
   */
  public void initBlockData(JsonObject blockData) {
    hasItem = getBoolean(blockData, "hasItem", hasItem);
    hideFromSearch = getBoolean(blockData, "hideFromSearch", hideFromSearch);
    availableVariants = blockData.has("variants") ? blockData.get("variants").getAsInt() : availableVariants;
    maxVerticalStack = blockData.has("maxVerticalStack") ? blockData.get("maxVerticalStack").getAsInt() : maxVerticalStack;
    lightLevel = blockData.has("lightLevel") ? blockData.get("lightLevel").getAsFloat() : lightLevel;
    waterlogged = getBoolean(blockData, "waterlogged", waterlogged);
    // The data key is "redstone". As with the other keys, an absent key keeps the current value,
    // so a second call changes only the keys present in the second data.
    reactsToRedstone = getBoolean(blockData, "redstone", reactsToRedstone);
    damageLevel = blockData.has("damageLevel") ? blockData.get("damageLevel").getAsFloat() : damageLevel;
    damageSource = blockData.has("damageSource") ? blockData.get("damageSource").getAsString() : damageSource;
    climbable = getBoolean(blockData, "climbable", climbable);
    piston = getBoolean(blockData, "piston", piston);
    cutout = getBoolean(blockData, "cutout", cutout);
    flammable = getBoolean(blockData, "flammable", flammable);
    vanillaPlacementDirection = getBoolean(blockData, "vanillaPlacementDirection", vanillaPlacementDirection);
    canSustainBush = getBoolean(blockData, "canSustainBush", canSustainBush);
  }

  /**
   * Returns the fallback only when the key is missing; a value that is present is converted by
   * Gson's getAsBoolean.
   */
  protected static boolean getBoolean(JsonObject blockData, String key, boolean fallback) {
    JsonElement element = blockData.get(key);
    return element == null ? fallback : element.getAsBoolean();
  }

  public boolean hasItem() {
    return hasItem;
  }

  public String getVersionItemClass() {
    return null;
  }

  public ModBlock getBlockToSupplyToItem() {
    return this;
  }

  /**
   * Builds the full property list through the overridable addProperties chain and checks it for
   * StateProperties.ACTIVATED, so the answer follows whatever properties the subclass adds.
   */
  public boolean isActivatable() {
    List<ModProperty<?>> properties = new ArrayList<>();
    addProperties(properties);
    return properties.contains(StateProperties.ACTIVATED);
  }

  /**
   * True when the data asked for waterlogging or the class implements WaterloggedBlock, but false
   * whenever legacy block loading is on.
   */
  private boolean hasWaterloggedState() {
    return (isWaterlogged() || this instanceof WaterloggedBlock) && !ModBlocks.LEGACY_BLOCK_LOADING;
  }

  public void addProperties(List<ModProperty<?>> properties) {
    if (hasWaterloggedState()) {
      properties.add(StateProperties.WATERLOGGED);
    }
  }

  /**
   * Removes the properties that Minecraft 1.12 does not know.
   */
  public void removeNonLegacyProperties(List<ModProperty<?>> properties) {
    // Drops any WaterloggedProperty instance, matching by type rather than by the WATERLOGGED
    // constant.
    properties.removeIf(property -> property instanceof WaterloggedProperty);
  }

  public MinecraftBlockState getDefaultState(MinecraftBlockState defaultState) {
    // Sets waterlogged to false only when addProperties added that property, which keeps the two
    // methods in step.
    return hasWaterloggedState() ? defaultState.setStateValue(StateProperties.WATERLOGGED, false) : defaultState;
  }

  /**
   * Every meta maps to the stored default state from the Lombok getter, so subclasses that build
   * on this need setDefaultState called first.
   */
  public MinecraftBlockState getStateFromMeta(int meta) {
    return getDefaultState();
  }

  public int getMetaFromState(MinecraftBlockState blockState) {
    return 0;
  }

  public MinecraftBlockState getActualState(MinecraftBlockState state, MinecraftBlockPosition blockPosition,
      MinecraftBlockAccess world) {
    return state;
  }

  public MinecraftBlockState getCustomReplacementBlockState(MinecraftBlockState currentState) {
    return currentState;
  }

  public String getFallbackReplacement() {
    return null;
  }

  public boolean isHighCollisionBlock() {
    return false;
  }

  /**
   * Returns the given shapes unchanged; subclasses may replace them per state, as StairsBlock does
   * for collision shapes.
   */
  public List<AxisAlignedBB> getShapes(MinecraftBlockState state, List<AxisAlignedBB> providedShapes) {
    return providedShapes;
  }

  public List<AxisAlignedBB> getCollisionShapes(MinecraftBlockState state, List<AxisAlignedBB> providedShapes) {
    return providedShapes;
  }

  public boolean isTransparent(MinecraftBlockState state) {
    return false;
  }

  public boolean isValidPosition(MinecraftBlockState blockState, MinecraftBlockAccess blockAccess,
      MinecraftBlockPosition blockPosition) {
    return true;
  }

  @Override
  public String toString() {
    // Uses the registered key's location once blockKey is set, and otherwise the key from the
    // block properties.
    return getClass().getSimpleName() + "{" + (blockKey == null ? blockProperties.getKey() : blockKey.getLocation()) + "}";
  }
}
