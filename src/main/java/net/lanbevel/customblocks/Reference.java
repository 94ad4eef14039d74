/*
 * Namespace prefix for the item names that ModItems builds.
 */
package net.lanbevel.customblocks;

public class Reference {
  public static final String MOD_ID = "cb";
}
