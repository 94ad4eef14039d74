/*
 * Adapts a ModBlock description into a game Block: the constructor converts its material, sound,
 * hardness and default state, and func_180661_e builds the state container from the mod's legacy
 * properties. addShapes must run after construction to fill the two per-state shape maps; until
 * then every shape lookup falls back to a full unit cube. Shape, collision and ray-trace queries
 * first resolve the actual state through the ModBlock, then read the cached maps. Redstone
 * handling toggles a single boolean property, ACTIVATED before OPEN, across neighbour updates,
 * scheduled ticks and placement, while placement also fills any facing or axis properties the
 * block has.
 */
package net.lanbevel.customblocksforge.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyHelper;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.lanbevel.customblocks.BlockShapes;
import net.lanbevel.customblocks.block.BlockProperties;
import net.lanbevel.customblocks.block.FurnitureBlock;
import net.lanbevel.customblocks.block.FurnitureHorizontalBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.general.VerticalSlabBlock;
import net.lanbevel.customblocks.block.property.EnumDirection;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocks.block.property.StateProperties;
import net.lanbevel.customblocks.block.type.ItemOnlyBlock;
import net.lanbevel.customblocks.minecraft.MinecraftBlockAccess;
import net.lanbevel.customblocks.minecraft.MinecraftBlockPosition;
import net.lanbevel.customblocks.minecraft.MinecraftBlockState;
import net.lanbevel.customblocksforge.FurnitureShapes;
import net.lanbevel.customblocksforge.OptifineBlockAccess;
import net.lanbevel.customblocksforge.property.BlockPropertiesConverter;
import net.lanbevel.customblocksforge.property.PropertyConverter;
import net.lanbevel.customblocksforge.util.PropertyUtils;

public class VersionBlock extends Block {
  /**
   * Stays null when the one-argument constructor is used.
   */
  protected Class<? extends CustomItemBlock> itemBlockClass;
  /**
   * Static and shared by every instance; getCurrentBlockData reads it only while modBlock is still
   * null.
   */
  public static ModBlock registeringBlock;
  final ModBlock modBlock;
  /**
   * Keyed by the exact state objects iterated in addShapes, so lookups only hit when func_176221_a
   * returns one of those same states.
   */
  private final Map<IBlockState, List<AxisAlignedBB>> collisionShapes = new HashMap<>();
  private final Map<IBlockState, AxisAlignedBB> mainBoundingBoxes = new HashMap<>();

  public VersionBlock(ModBlock modBlock) {
    this(modBlock, null);
  }

  public VersionBlock(ModBlock modBlock, Class<? extends CustomItemBlock> itemBlockClass) {
    super(
        BlockPropertiesConverter.getMaterial(modBlock.getReplacement(), modBlock.getBlockProperties()),
        BlockPropertiesConverter.getMapColor(modBlock.getBlockProperties())
    );
    this.itemBlockClass = itemBlockClass;
    this.modBlock = modBlock;
    BlockProperties blockProperties = modBlock.getBlockProperties();
    func_149672_a(BlockPropertiesConverter.getSoundType(blockProperties.getSoundType()));
    func_149715_a(modBlock.getLightLevel());
    // Without a replacement, hardness and resistance come from the block's own properties; with
    // one, from the replacement's container, and a null container leaves both calls skipped.
    if (modBlock.getReplacement() == null) {
      func_149752_b(blockProperties.getHardness().getHardnessContainer().getLegacyResistance());
      func_149711_c(blockProperties.getHardness().getHardnessContainer().getLegacyHardness());
    } else {
      BlockProperties.HardnessContainer container = BlockPropertiesConverter.getHardness(
          modBlock.getReplacement());
      if (container != null) {
        func_149711_c(container.getLegacyHardness());
        // The container holds the replaced block's explosion resistance (a fifth of what it stores),
        // and func_149752_b stores three times what it is given.
        func_149752_b(container.getLegacyResistance() * 5f / 3f);
      }
    }
    // The ModBlock derives the default from the container's base state, and the line after writes
    // the stored default back, so both sides hold the same state.
    func_180632_j((IBlockState) modBlock.getDefaultState((MinecraftBlockState) func_176194_O().func_177621_b()));
    modBlock.setDefaultState((MinecraftBlockState) func_176223_P());

    if (modBlock.isFlammable()) Blocks.field_150480_ab.func_180686_a(this, 60, 20);
  }

  public ModBlock getModBlock() {
    return modBlock;
  }

  /**
   * Must run once the state container exists; every state gets a main box and a collision list,
   * even when no shape is defined for its key.
   */
  public void addShapes() {
    Map<String, BlockShapes.BlockShape> shapes = FurnitureShapes.READ_SHAPES.getShapes(
        modBlock.getBlockKey().getLocation());
    for (IBlockState state : func_176194_O().func_177619_a()) {
      String shapeKey = getShapeKey(state);
      // Keys missing from the read shapes fall back to DEFAULT_SHAPE rather than failing.
      BlockShapes.BlockShape blockShape = shapes.getOrDefault(shapeKey, BlockShapes.BlockShape.DEFAULT_SHAPE);
      List<AxisAlignedBB> boundingBoxes = convertModBoundingBoxes(
          modBlock.getShapes((MinecraftBlockState) state, blockShape.getShape()), false
      );
      mainBoundingBoxes.put(state, getFullBoundingBox(boundingBoxes));
      // Without a separate collision shape, collision reuses the visual shapes but caps their Y
      // values at 1.
      collisionShapes.put(state, blockShape.isHasCollisionShape()
          ? convertModBoundingBoxes(
              modBlock.getCollisionShapes((MinecraftBlockState) state,
                  blockShape.getCollisionShapes()), false)
          : convertModBoundingBoxes(
              modBlock.getShapes((MinecraftBlockState) state, blockShape.getShape()), true));
    }
  }

  /**
   * Turns a state's string into a bare property list, e.g. "Block{}[facing=north,open=false]"
   * becomes "facing=north,open=false"; every occurrence of the block location is removed too.
   */
  private String getShapeKey(IBlockState state) {
    String stateString = state.toString();
    if (stateString.startsWith("minecraft:air")) {
      // 13 is the length of the "minecraft:air" prefix being dropped.
      stateString = stateString.substring(13);
    }
    return stateString
        .replace(modBlock.getBlockKey().getLocation(), "")
        .replace("Block{}", "")
        .replace("[", "")
        .replace("]", "");
  }

  /**
   * Returns the union of all boxes, e.g. (0,0,0,0.5,1,1) and (0.5,0,0,1,0.5,1) give (0,0,0,1,1,1);
   * an empty list yields the full cube.
   */
  private AxisAlignedBB getFullBoundingBox(List<AxisAlignedBB> boundingBoxes) {
    if (boundingBoxes.size() == 0) {
      return new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    }
    Double minX = null;
    Double minY = null;
    Double minZ = null;

    Double maxX = null;
    Double maxY = null;
    Double maxZ = null;

    for (AxisAlignedBB boundingBox : boundingBoxes) {
      if (minX == null || boundingBox.field_72340_a < minX) minX = boundingBox.field_72340_a;
      if (minY == null || boundingBox.field_72338_b < minY) minY = boundingBox.field_72338_b;
      if (minZ == null || boundingBox.field_72339_c < minZ) minZ = boundingBox.field_72339_c;

      if (maxX == null || boundingBox.field_72336_d > maxX) maxX = boundingBox.field_72336_d;
      if (maxY == null || boundingBox.field_72337_e > maxY) maxY = boundingBox.field_72337_e;
      if (maxZ == null || boundingBox.field_72334_f > maxZ) maxZ = boundingBox.field_72334_f;
    }
    return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
  }

  /**
   * With limitY, minY and maxY are capped at 1 (a maxY of 1.5 becomes 1); without it the cap is
   * Double.MAX_VALUE, so values pass unchanged.
   */
  private List<AxisAlignedBB> convertModBoundingBoxes(
      List<net.lanbevel.api.math.AxisAlignedBB> boundingBoxes, boolean limitY) {
    return boundingBoxes.stream()
        .map(box -> new AxisAlignedBB(
            box.minX,
            Math.min(limitY ? 1 : Double.MAX_VALUE, box.minY),
            box.minZ,
            box.maxX,
            Math.min(limitY ? 1 : Double.MAX_VALUE, box.maxY),
            box.maxZ)
        ).collect(Collectors.toList());
  }

  @Override
  protected BlockStateContainer func_180661_e() {
    List<PropertyHelper<?>> mcPropertyList = new ArrayList<>();
    List<ModProperty<?>> modPropertyList = new ArrayList<>();
    // Uses getCurrentBlockData because modBlock may still be null when this runs; properties the
    // converter cannot map are skipped rather than failing.
    getCurrentBlockData().addProperties(modPropertyList);
    getCurrentBlockData().removeNonLegacyProperties(modPropertyList);
    for (ModProperty<?> modProperty : modPropertyList) {
      PropertyHelper<?> property = PropertyConverter.convertModProperty(modProperty);
      if (property == null) continue;
      mcPropertyList.add(property);
    }
    return new BlockStateContainer(this, mcPropertyList.toArray(new IProperty[0]));
  }

  /**
   * Get an axis-aligned bounding box based on the provided data.
   */
  @Override
  public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
    // The cached map is keyed by resolved states, so the raw state is converted first; unknown
    // states give a full cube.
    state = func_176221_a(state, source, pos);
    AxisAlignedBB boundingBox = mainBoundingBoxes.get(state);
    return boundingBox != null ? boundingBox : new AxisAlignedBB(0, 0, 0, 1, 1, 1);
  }

  @Override
  public void func_185477_a(IBlockState state, World worldIn, BlockPos pos,
      AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn,
      boolean isActualState) {
    // Only resolves the state when the caller has not already done so.
    if (!isActualState) state = func_176221_a(state, worldIn, pos);
    List<AxisAlignedBB> boxes = collisionShapes.getOrDefault(
        state,
        Collections.singletonList(new AxisAlignedBB(0, 0, 0, 1, 1, 1))
    );
    for (AxisAlignedBB box : boxes) {
      // Each cached box is handed to func_185492_a separately together with the position and
      // entity box.
      func_185492_a(pos, entityBox, collidingBoxes, box);
    }
  }

  @Override
  public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos,
      Vec3d start, Vec3d end) {
    blockState = func_176221_a(blockState, worldIn, pos);

    // Ray tracing hits the single union box, not the individual collision boxes.
    AxisAlignedBB boundingBox = mainBoundingBoxes.getOrDefault(
        blockState,
        new AxisAlignedBB(0, 0, 0, 1, 1, 1)
    );

    return func_185503_a(pos, start, end, boundingBox);
  }

  @Override
  public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn,
      BlockPos fromPos) {
    // Nothing happens when field_72995_K is true or the block ignores redstone; ACTIVATED wins
    // over OPEN when both apply.
    if (worldIn.field_72995_K) return;
    if (!modBlock.isReactsToRedstone()) return;

    ModProperty<Boolean> property;
    if (isActivatable()) property = StateProperties.ACTIVATED;
    else if (isOpenable()) property = FurnitureHorizontalBlock.OPEN;
    else return;

    boolean isPowered = worldIn.func_175640_z(pos);

    // Example: powered with ACTIVATED false sets it true and plays the sound with open=true; an
    // unchanged value returns early so no sound repeats.
    if (isPowered || blockIn.func_149744_f(state)) {
      boolean isPropertySet = PropertyUtils.get(state, property);
      if (isPropertySet == isPowered) return;

      worldIn.func_180501_a(pos, PropertyUtils.set(state, property, isPowered), 2);

      playSound(null, worldIn, pos, isPowered);
    } else {
      // Unpowered with func_149744_f false: the reset is deferred to func_180650_b instead of
      // applied here.
      worldIn.func_175684_a(pos, this, 4);
    }
  }

  @Override
  public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
    // Scheduled follow-up to the neighbour handler: clears the property only if it is still set
    // and the position is still unpowered.
    if (!modBlock.isReactsToRedstone()) return;
    ModProperty<Boolean> property;
    if (isActivatable()) property = StateProperties.ACTIVATED;
    else if (isOpenable()) property = FurnitureHorizontalBlock.OPEN;
    else return;

    if (!worldIn.field_72995_K && PropertyUtils.get(state, property) && !worldIn.func_175640_z(pos)) {
      worldIn.func_180501_a(pos, PropertyUtils.set(state, property, false), 2);
    }
  }

  /**
   * Empty hook; the redstone path calls it with a null player.
   */
  protected void playSound(EntityPlayer player, World worldIn, BlockPos pos, boolean open) {
  }

  /**
   * Each property the block has is filled in turn from the same placer and hit face, starting from
   * the state super returns.
   */
  @Override
  public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
    IBlockState blockState = super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
    
    if (hasHorizontalFacing())
      blockState = blockState.func_177226_a(
          PropertyConverter.convertModProperty(FurnitureHorizontalBlock.DIRECTION),
          modBlock.isVanillaPlacementDirection()
              ? placer.func_174811_aO().func_176734_d()
              : placer.func_174811_aO()
      );
    if (hasAxis())
      blockState = blockState.func_177226_a(
          PropertyConverter.convertModProperty(StateProperties.AXIS),
          BlockLog.EnumAxis.func_176870_a(facing.func_176740_k())
      );
    if (hasAllFacing()) {
      EnumFacing realFacing = EnumFacing.func_190914_a(pos, placer);
      // The facing name is uppercased to find the EnumDirection constant; valueOf throws
      // IllegalArgumentException if no constant has that name.
      EnumDirection face = EnumDirection.valueOf(realFacing.func_176742_j().toUpperCase());
      blockState = blockState.func_177226_a(PropertyConverter.convertModProperty(StateProperties.ENUM_FACING), face);
    }
    if (hasHorizontalAxis())
      blockState = PropertyUtils.set(
          blockState,
          StateProperties.H_AXIS,
          VerticalSlabBlock.EnumAxis.valueOf(placer.func_174811_aO().func_176740_k().func_176610_l().toUpperCase())
      );

    if (!modBlock.isReactsToRedstone()) return blockState;
    ModProperty<Boolean> property = null;
    if (isActivatable()) property = StateProperties.ACTIVATED;
    else if (isOpenable()) property = FurnitureHorizontalBlock.OPEN;
    if (property == null) return blockState;
    // A block placed onto an already powered position starts with its boolean property set,
    // matching what the neighbour handler would do.
    if (worldIn.func_175640_z(pos)) {
      blockState = PropertyUtils.set(blockState, property, true);
    }
    return blockState;
  }

  @Override
  public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
    MinecraftBlockAccess minecraftBlockAccess;
    // OptiFine's chunk cache does not implement MinecraftBlockAccess, so it needs a wrapper
    if (worldIn.getClass().getName().equals("net.optifine.override.ChunkCacheOF") || worldIn
        .getClass().getName().equals("ChunkCacheOF")) {
      minecraftBlockAccess = new OptifineBlockAccess(worldIn);
    } else {
      // Any other access type must implement MinecraftBlockAccess, or the cast throws
      // ClassCastException.
      minecraftBlockAccess = (MinecraftBlockAccess) worldIn;
    }
    return (IBlockState) getCurrentBlockData()
        .getActualState((MinecraftBlockState) state, (MinecraftBlockPosition) pos,
            minecraftBlockAccess);
  }

  @Override
  public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    // Openable furniture toggles OPEN on every use and reports the interaction as handled; other
    // blocks defer to super.
    if (modBlock instanceof FurnitureBlock && ((FurnitureBlock) modBlock).isOpenable()) {
      worldIn.func_180501_a(pos, PropertyUtils.set(state, FurnitureBlock.OPEN, !PropertyUtils.get(state, FurnitureBlock.OPEN)), 3);
      return true;
    }
    return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
  }

  /**
   * Same layer and render type for every state.
   */
  @Override
  public BlockRenderLayer func_180664_k() {
    return BlockRenderLayer.CUTOUT;
  }

  @Override
  public EnumBlockRenderType func_149645_b(IBlockState state) {
    return EnumBlockRenderType.MODEL;
  }

  @Override
  public IBlockState func_176203_a(int meta) {
    return (IBlockState) modBlock.getStateFromMeta(meta);
  }

  @Override
  public int func_176201_c(IBlockState state) {
    // The mask keeps only the low four bits, so results stay in 0..15; a returned 18 becomes 2.
    return modBlock.getMetaFromState((MinecraftBlockState) state) & 0xF;
  }

  @Override
  public boolean func_149662_c(IBlockState state) {
    return getCurrentBlockData().isFullCube();
  }

  @Override
  public int func_149750_m(IBlockState state) {
    // Blocks that declare ACTIVATED give their light only while it is true, as on Fabric.
    return isActivatable() && !PropertyUtils.get(state, StateProperties.ACTIVATED) ? 0 : super.func_149750_m(state);
  }

  @Override
  public boolean func_149686_d(IBlockState state) {
    return modBlock.isFullCube();
  }

  @Override
  public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
    // Every face reports the same shape: SOLID for full cubes, UNDEFINED otherwise.
    return func_149686_d(state) ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
  }

  public boolean isFence() {
    return false;
  }

  /**
   * Falls back to the static registeringBlock while the constructor has not yet assigned modBlock.
   */
  protected ModBlock getCurrentBlockData() {
    return modBlock != null ? modBlock : registeringBlock;
  }

  public Class<? extends CustomItemBlock> getItemBlockClass() {
    return itemBlockClass;
  }

  /**
   * Offsets a block-local box by the position, e.g. position (10,64,-3) and box (0,0,0,1,0.5,1)
   * give (10,64,-3,11,64.5,-2).
   */
  protected AxisAlignedBB calculateBoundingBox(BlockPos pos, AxisAlignedBB boundingBox) {
    return new AxisAlignedBB(
        pos.func_177958_n() + boundingBox.field_72340_a,
        pos.func_177956_o() + boundingBox.field_72338_b,
        pos.func_177952_p() + boundingBox.field_72339_c,
        pos.func_177958_n() + boundingBox.field_72336_d,
        pos.func_177956_o() + boundingBox.field_72337_e,
        pos.func_177952_p() + boundingBox.field_72334_f);
  }

  @Override
  public boolean func_176196_c(World worldIn, BlockPos pos) {
    // Item-only blocks can never be placed in the world.
    if (modBlock instanceof ItemOnlyBlock) return false;
    return super.func_176196_c(worldIn, pos);
  }

  /**
   * Builds a fresh list on every call and checks it with contains, before non-legacy properties
   * are removed.
   */
  private boolean hasProperty(ModProperty<?> property) {
    List<ModProperty<?>> properties = new ArrayList<>();
    getCurrentBlockData().addProperties(properties);
    return properties.contains(property);
  }

  public boolean isActivatable() {
    return hasProperty(StateProperties.ACTIVATED);
  }

  public boolean hasAxis() {
    return hasProperty(StateProperties.AXIS);
  }

  private boolean hasHorizontalFacing() {
    // Furniture horizontal blocks count as facing even without the FACING property in their list.
    return modBlock instanceof FurnitureHorizontalBlock || hasProperty(StateProperties.FACING);
  }

  public boolean hasAllFacing() {
    return hasProperty(StateProperties.ENUM_FACING);
  }

  public boolean hasHorizontalAxis() {
    return hasProperty(StateProperties.H_AXIS);
  }

  public boolean isOpenable() {
    if (!(modBlock instanceof FurnitureBlock)) {
      return false;
    }
    return ((FurnitureBlock) modBlock).isOpenable();
  }
  
  @Override
  public boolean func_149751_l(IBlockState state) {
    // The exact negation of isFullCube, so every non-full block answers true.
    return !modBlock.isFullCube();
  }

  public PathNodeType getPathNodeType(IBlockState state) {
    return null;
  }
}
