// Stand-in for Minecraft 1.12.2 net.minecraft.block.Block (with Forge's additions): only what the mod calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    /** REGISTRY: blocks by name; unknown names give air. */
    public static final RegistryNamespacedDefaultedByKey<ResourceLocation, Block> field_149771_c =
            new RegistryNamespacedDefaultedByKey<>(new ResourceLocation("air"));
    protected static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1); // FULL_BLOCK_AABB
    protected final Material field_149764_J; // blockMaterial
    private final BlockStateContainer blockState;
    private IBlockState defaultState;
    private SoundType soundType = SoundType.field_185851_d;
    private float hardness;
    private float resistance;
    protected boolean field_149787_q; // fullBlock
    protected int field_149784_t; // lightValue

    static {
        // The vanilla blocks the mod names (init.Blocks reads them from here), plus planks, its fallback replacement.
        register("air", new Shaped(Material.field_151579_a, null));
        register("grass", new Block(Material.field_151577_b));
        register("dirt", new Block(Material.field_151578_c));
        register("planks", new Block(Material.field_151575_d));
        // Fire collides as a full cube here because BlockFire keeps Block's box, whereas
        // Minecraft's fire has no collision box and is not opaque.
        register("fire", new BlockFire());
        register("farmland", new Shaped(Material.field_151578_c, new AxisAlignedBB(0, 0, 0, 1, 0.9375, 1)));
        // Snow is always one layer high here; Minecraft's snow box grows by 0.125 with each layer
        // in the state.
        register("snow_layer", new Shaped(Material.field_151597_y, new AxisAlignedBB(0, 0, 0, 1, 0.125, 1)));
        // One box is used for every facing here; Minecraft's anvil switches between this box and
        // its X-axis mirror by facing.
        register("anvil", new Shaped(Material.field_151574_g, new AxisAlignedBB(0.125, 0, 0, 0.875, 1, 1)));
    }

    /**
     * mapColor is ignored here; Minecraft keeps it as the block's map colour and also sets light
     * opacity and translucency from the material.
     */
    public Block(Material material, MapColor mapColor) {
        field_149764_J = material;
        blockState = func_180661_e();
        func_180632_j(blockState.func_177621_b());
        field_149787_q = func_176223_P().func_185914_p();
    }

    public Block(Material material) {
        this(material, material.func_151565_r());
    }

    private static void register(String name, Block block) {
        field_149771_c.func_82595_a(new ResourceLocation(name), block);
    }

    /** getBlockFromName: null for an unknown name. */
    public static Block func_149684_b(String name) {
        ResourceLocation key = new ResourceLocation(name);
        return field_149771_c.func_148741_d(key) ? field_149771_c.func_82594_a(key) : null;
    }

    /** getStateId: the block's registry number plus its metadata shifted by 12. */
    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        return field_149771_c.func_148757_b(block) + (block.func_176201_c(state) << 12);
    }

    /** addCollisionBoxToList: adds the block box moved to pos if it meets the entity box. */
    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, AxisAlignedBB blockBox) {
        if (blockBox == null) return;
        AxisAlignedBB box = blockBox.func_186670_a(pos);
        if (entityBox.func_72326_a(box)) boxes.add(box);
    }

    /** spawnAsEntity: drops the stack as an item entity in the middle of the block. */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (world.field_72995_K || stack.func_190926_b()) return;
        world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
    }

    protected Block func_149672_a(SoundType soundType) { // setSoundType
        this.soundType = soundType;
        return this;
    }

    protected Block func_149752_b(float resistance) { // setResistance
        this.resistance = resistance * 3;
        return this;
    }

    protected Block func_149711_c(float hardness) { // setHardness
        this.hardness = hardness;
        resistance = Math.max(resistance, hardness * 5);
        return this;
    }

    /**
     * The flag is ignored here, so no block gets random ticks; Minecraft stores it to decide
     * random ticking.
     */
    protected Block func_149675_a(boolean tickRandomly) { // setTickRandomly
        return this;
    }

    protected Block func_149715_a(float value) { // setLightLevel
        field_149784_t = (int) (15.0F * value);
        return this;
    }

    public int func_149750_m(IBlockState state) { // getLightValue
        return field_149784_t;
    }

    protected final void func_180632_j(IBlockState state) { // setDefaultState
        defaultState = state;
    }

    public BlockStateContainer func_176194_O() { // getBlockState
        return blockState;
    }

    public final IBlockState func_176223_P() { // getDefaultState
        return defaultState;
    }

    protected BlockStateContainer func_180661_e() { // createBlockState
        return new BlockStateContainer(this);
    }

    public Material func_149688_o(IBlockState state) { // getMaterial
        return field_149764_J;
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) { // getBlockHardness
        return hardness;
    }

    public float func_149638_a(Entity exploder) { // getExplosionResistance
        return resistance / 5;
    }

    public SoundType func_185467_w() { // getSoundType
        return soundType;
    }

    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) {
        return func_185467_w();
    }

    public boolean func_149730_j(IBlockState state) { // isFullBlock
        return field_149787_q;
    }

    public boolean func_149662_c(IBlockState state) { // isOpaqueCube
        return true;
    }

    public boolean func_149686_d(IBlockState state) { // isFullCube
        return true;
    }

    public boolean func_149751_l(IBlockState state) { // isTranslucent
        return false;
    }

    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { // getBlockFaceShape
        return BlockFaceShape.SOLID;
    }

    public BlockRenderLayer func_180664_k() { // getBlockLayer
        return BlockRenderLayer.SOLID;
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) { // getRenderType
        return EnumBlockRenderType.MODEL;
    }

    /**
     * This only asks whether the neighbour is opaque; Minecraft first shows any side whose box
     * stops short of the cell edge and then asks the neighbour whether it hides that face.
     */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { // shouldSideBeRendered
        return !world.func_180495_p(pos.func_177972_a(side)).func_185914_p();
    }

    public IBlockState func_176203_a(int meta) { // getStateFromMeta
        return func_176223_P();
    }

    /**
     * This is always 0 here; Minecraft throws when the state has properties and the block does not
     * override this.
     */
    public int func_176201_c(IBlockState state) { // getMetaFromState
        return 0;
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { // getActualState
        return state;
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
            int meta, EntityLivingBase placer) { // getStateForPlacement
        return func_176203_a(meta);
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) { // getBoundingBox
        return field_185505_j;
    }

    /** getCollisionBoundingBox: null means no collision. */
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185900_c(world, pos);
    }

    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes,
            Entity entity, boolean isActualState) { // addCollisionBoxToList
        func_185492_a(pos, entityBox, boxes, state.func_185890_d(world, pos));
    }

    public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end) { // collisionRayTrace
        return func_185503_a(pos, start, end, state.func_185900_c(world, pos));
    }

    /** rayTrace: where the ray start..end meets the block-local box placed at pos, or null. */
    protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB box) {
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        RayTraceResult hit = box == null ? null : box.func_72327_a(start.func_72441_c(-x, -y, -z), end.func_72441_c(-x, -y, -z));
        return hit == null ? null : new RayTraceResult(hit.field_72307_f.func_72441_c(x, y, z), hit.field_178784_b, pos);
    }

    /** canPlaceBlockAt: the block now at pos may be replaced. */
    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { // canPlaceBlockOnSide
        return func_176196_c(world, pos);
    }

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { // isReplaceable
        return world.func_180495_p(pos).func_185904_a().func_76222_j();
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) { // onBlockAdded
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) { // breakBlock
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbour, BlockPos neighbourPos) { // neighborChanged
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { // updateTick
    }

    public int func_149738_a(World world) { // tickRate
        return 10;
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
            EnumFacing facing, float hitX, float hitY, float hitZ) { // onBlockActivated
        return false;
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { // onBlockPlacedBy
    }

    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) { // onBlockHarvested
    }

    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) { // onFallenUpon
        entity.func_180430_e(fallDistance, 1.0F);
    }

    public void func_176216_a(World world, Entity entity) { // onLanded
        entity.field_70181_x = 0.0D;
    }

    /** harvestBlock: counts the block for the player, tires them a little and drops the block with the tool's fortune. */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
        player.func_71029_a(StatList.func_188055_a(this));
        player.func_71020_j(0.005F);
        // Minecraft's silk-touch branch is skipped here, so the tool's fortune drop always runs;
        // in Minecraft a silk-touch tool drops the block itself instead.
        func_176226_b(world, pos, state, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack));
    }

    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) { // dropBlockAsItem
        func_180653_a(world, pos, state, 1, fortune);
    }

    /** dropBlockAsItemWithChance: each of quantityDropped items drops with the given chance; a null or air item drops nothing. */
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        // Minecraft, through Forge, also drops nothing while the world is restoring block
        // snapshots; that check is missing here.
        if (world.field_72995_K) return;
        for (int i = func_149745_a(world.field_73012_v); i > 0; i--) {
            if (world.field_73012_v.nextFloat() > chance) continue;
            Item item = func_180660_a(state, world.field_73012_v, fortune);
            if (item != null && item != Items.field_190931_a) func_180635_a(world, pos, new ItemStack(item, 1, func_180651_a(state)));
        }
    }

    public int func_149745_a(Random random) { // quantityDropped
        return 1;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) { // getItemDropped
        return Item.func_150898_a(this);
    }

    public int func_180651_a(IBlockState state) { // damageDropped
        return 0;
    }

    public boolean func_149744_f(IBlockState state) { // canProvidePower
        return false;
    }

    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { // getWeakPower
        return 0;
    }

    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    /** A vanilla block that is not a full cube; a null box means no box at all (air). */
    private static class Shaped extends Block {
        private final AxisAlignedBB box;

        Shaped(Material material, AxisAlignedBB box) {
            super(material);
            this.box = box;
        }

        @Override
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
            return box != null ? box : field_185505_j;
        }

        @Override
        public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
            return box;
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        @Override
        public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
            return box != null && face == EnumFacing.DOWN ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
        }
    }
}
