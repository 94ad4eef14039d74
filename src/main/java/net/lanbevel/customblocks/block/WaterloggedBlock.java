package net.lanbevel.customblocks.block;

/**
 * Marker interface for blocks that can be waterlogged.
 */
public interface WaterloggedBlock {

}
