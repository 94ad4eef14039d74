/*
 * Material subclass built from a map color whose constructor calls the inherited func_76226_g on
 * every instance.
 */
package net.lanbevel.customblocksforge.util;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BurnableMaterial extends Material {

  public BurnableMaterial(MapColor color) {
    super(color);
    func_76226_g();
  }
}
