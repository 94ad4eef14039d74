/*
 * Marker type for block-state properties whose value type is Comparable.
 */
package net.lanbevel.customblocks.block.property;

public interface ModProperty<T extends Comparable<T>> {

}
