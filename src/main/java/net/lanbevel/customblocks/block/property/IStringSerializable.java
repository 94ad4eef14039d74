/*
 * Contract for types that report a string name through getName.
 */
package net.lanbevel.customblocks.block.property;

public interface IStringSerializable
{
  String getName();
}
