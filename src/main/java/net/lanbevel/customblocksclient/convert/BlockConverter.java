/*
 * Maps three legacy block ids to their current names; null comes back as null and any other id
 * comes back unchanged.
 */
package net.lanbevel.customblocksclient.convert;

public class BlockConverter {

  public static String getModernBlockId(String oldId) {
    if (oldId == null) return null;
    switch (oldId) {
      case "minecraft:smooth_quartz_block":
        return "minecraft:smooth_quartz";
      case "minecraft:red_flower":
        return "minecraft:poppy";
      case "minecraft:yellow_flower":
        return "minecraft:dandelion";
      default:
        return oldId;
    }
  }
}
