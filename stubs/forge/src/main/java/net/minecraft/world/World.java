// Stand-in for Minecraft 1.12.2 net.minecraft.world.World: only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Keeps block states, tile entities, block light and entities by position; delivers neighbour updates and
 * scheduled ticks (run by func_72835_b). Sounds and world events are kept, not played; particles are dropped.
 */
public class World implements IBlockAccess {
    public final boolean field_72995_K; // isRemote
    public final Random field_73012_v = new Random(); // rand
    public final List<Entity> field_72996_f = new ArrayList<>(); // loadedEntityList
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<Integer> playedEvents = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final Map<BlockPos, Integer> blockLight = new HashMap<>();
    private final List<Tick> scheduled = new ArrayList<>();
    private long time;

    private record Tick(BlockPos pos, Block block, long due) {
    }

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public TileEntity func_175625_s(BlockPos pos) { // getTileEntity
        return tileEntities.get(pos);
    }

    /**
     * setBlockState: false if the state is already there. A new block breaks the old one (breakBlock), gets its
     * tile entity and is added (onBlockAdded); flag 1 then tells the six neighbours, naming the block that was there.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) states.remove(pos); else states.put(pos, state);
        if (old.func_177230_c() != block) {
            old.func_177230_c().func_180663_b(this, pos, old);
            tileEntities.remove(pos);
            if (block.hasTileEntity(state)) tileEntities.put(pos, block.createTileEntity(this, state));
            if (!field_72995_K) block.func_176213_c(this, pos, state);
        }
        if ((flags & 1) != 0) func_175685_c(pos, old.func_177230_c(), true);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { // setBlockState with flags 3
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) { // setBlockToAir
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** destroyBlock: removes a non-air block, dropping it as items if asked. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_185904_a() == Material.field_151579_a) return false;
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_175698_g(pos);
    }

    public boolean func_175623_d(BlockPos pos) { // isAirBlock
        return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    /** isBlockPowered: some neighbour gives weak power towards pos. */
    public boolean func_175640_z(BlockPos pos) {
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos other = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(other);
            if (state.func_177230_c().func_180656_a(state, this, other, facing) > 0) return true;
        }
        return false;
    }

    /** notifyNeighborsOfStateChange: neighborChanged on the six neighbours, naming the given block. */
    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos other = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(other);
            state.func_177230_c().func_189540_a(state, this, other, block, pos);
        }
    }

    /** scheduleUpdate: an updateTick for the block at pos after delay ticks, unless one is already pending. */
    public void func_175684_a(BlockPos pos, Block block, int delay) {
        for (Tick tick : scheduled) {
            if (tick.pos.equals(pos) && tick.block == block) return;
        }
        scheduled.add(new Tick(pos, block, time + delay));
    }

    /** tick: one game tick; runs the updates now due whose block is still in place. */
    public void func_72835_b() {
        time++;
        List<Tick> due = scheduled.stream().filter(tick -> tick.due <= time).collect(Collectors.toList());
        scheduled.removeAll(due);
        for (Tick tick : due) {
            IBlockState state = func_180495_p(tick.pos);
            if (state.func_177230_c() == tick.block) tick.block.func_180650_b(this, tick.pos, state, field_73012_v);
        }
    }

    public int func_175642_b(EnumSkyBlock type, BlockPos pos) { // getLightFor
        return blockLight.getOrDefault(pos, 0);
    }

    public void func_175653_a(EnumSkyBlock type, BlockPos pos, int light) { // setLightFor
        blockLight.put(pos, light);
    }

    public void func_175704_b(BlockPos from, BlockPos to) { // markBlockRangeForRenderUpdate: nothing is rendered
    }

    public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) { // playEvent
        playedEvents.add(type);
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { // playSound
        playedSounds.add(sound);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) { // spawnParticle
    }

    public boolean func_72838_d(Entity entity) { // spawnEntity
        return field_72996_f.add(entity);
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) { // getEntitiesWithinAABBExcludingEntity
        return field_72996_f.stream().filter(e -> e != except && e.func_174813_aQ().func_72326_a(box)).collect(Collectors.toList());
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) { // getEntitiesWithinAABB
        return field_72996_f.stream().filter(e -> type.isInstance(e) && e.func_174813_aQ().func_72326_a(box))
                .map(e -> (T) type.cast(e)).collect(Collectors.toList());
    }

    public boolean func_72855_b(AxisAlignedBB box) { // checkNoEntityCollision
        return func_72917_a(box, null);
    }

    /** checkNoEntityCollision: no living entity but the given one stands in the box. */
    public boolean func_72917_a(AxisAlignedBB box, Entity except) {
        return func_72872_a(EntityLivingBase.class, box).stream().allMatch(e -> e == except);
    }

    /** mayPlace: no living entity blocks the block's collision box, the cell is replaceable and the block accepts it. */
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollisionCheck, EnumFacing side, Entity placer) {
        AxisAlignedBB box = skipCollisionCheck ? null : block.func_176223_P().func_185890_d(this, pos);
        if (box != null && !func_72917_a(box.func_186670_a(pos), placer)) return false;
        return func_180495_p(pos).func_185904_a().func_76222_j() && block.func_176198_a(this, pos, side);
    }
}
