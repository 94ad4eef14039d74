package net.lanbevel.customblocks.block.material;

/**
 * The material of a block; the *_ORIGINAL materials are those of the vanilla blocks of that kind.
 */
public enum Material {
  WOOD(MaterialColor.WOOD),
  WOOD_ORIGINAL(MaterialColor.WOOD),
  STONE(MaterialColor.STONE),
  STONE_ORIGINAL(MaterialColor.STONE),
  GOLD(MaterialColor.GOLD),
  IRON(MaterialColor.IRON),
  ANVIL(MaterialColor.IRON),
  WOOL(MaterialColor.SNOW),
  LEAVES(MaterialColor.FOLIAGE),
  GLASS(MaterialColor.AIR),
  DRAGON_EGG(MaterialColor.FOLIAGE);

  private final MaterialColor materialColor;

  Material(MaterialColor materialColor) {
    this.materialColor = materialColor;
  }

  public MaterialColor getMaterialColor() {
    return materialColor;
  }
}
