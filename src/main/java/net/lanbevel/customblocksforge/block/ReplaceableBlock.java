/*
 * Marker interface with no members; implementing it only tags a class.
 */
package net.lanbevel.customblocksforge.block;

public interface ReplaceableBlock {
}
