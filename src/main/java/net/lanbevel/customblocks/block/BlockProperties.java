/*
 * Fluent builder for block settings. Material and colour are fixed at creation, while key, sound,
 * hardness, special ability and friction start from defaults and are overwritten by chained
 * setters that return the same instance. Preset factories bundle common material, colour and sound
 * combinations. The Hardness enum wraps legacy hardness and resistance pairs in HardnessContainer
 * objects.
 */
package net.lanbevel.customblocks.block;

import net.lanbevel.customblocks.block.material.Material;
import net.lanbevel.customblocks.block.material.MaterialColor;
import net.lanbevel.customblocks.block.sound.SoundType;
import net.lanbevel.customblocks.util.SpecialBlockAbility;

public class BlockProperties {
  private final Material material;
  private final MaterialColor materialColor;
  /**
   * Stays null unless key() is called.
   */
  private String key;
  /**
   * The defaults are stone sound, planks hardness, no special ability and friction 0.6, and a
   * preset keeps any of them it does not override.
   */
  private SoundType soundType = SoundType.STONE;
  private Hardness hardness = Hardness.PLANKS;
  private SpecialBlockAbility specialBlockAbility = SpecialBlockAbility.NO_TYPE_SELECTED;
  private float frictionFactor = 0.6F;

  /**
   * Private, so instances come only from the create factories.
   */
  private BlockProperties(Material materialIn, MaterialColor materialColorIn) {
    this.material = materialIn;
    this.materialColor = materialColorIn;
  }

  public static BlockProperties create(Material materialIn, MaterialColor materialColorIn) {
    return new BlockProperties(materialIn, materialColorIn);
  }

  public static BlockProperties create(Material materialIn) {
    // The colour is taken from the material's own default colour.
    return create(materialIn, materialIn.getMaterialColor());
  }

  public static BlockProperties oakPlanks() {
    // Only the sound is changed here, so the hardness stays PLANKS.
    return create(Material.WOOD_ORIGINAL, MaterialColor.WOOD).sound(SoundType.WOOD);
  }

  public static BlockProperties sprucePlanks() {
    return create(Material.WOOD_ORIGINAL, MaterialColor.OBSIDIAN).sound(SoundType.WOOD);
  }

  public static BlockProperties birchPlanks() {
    return create(Material.WOOD_ORIGINAL, MaterialColor.SAND).sound(SoundType.WOOD);
  }

  public static BlockProperties junglePlanks() {
    return create(Material.WOOD_ORIGINAL, MaterialColor.DIRT).sound(SoundType.WOOD);
  }

  public static BlockProperties acaciaPlanks() {
    return create(Material.WOOD_ORIGINAL, MaterialColor.ADOBE).sound(SoundType.WOOD);
  }

  public static BlockProperties darkOakPlanks() {
    return create(Material.WOOD_ORIGINAL, MaterialColor.BROWN).sound(SoundType.WOOD);
  }

  public static BlockProperties stone() {
    // Keeps the default PLANKS hardness and STONE sound.
    return create(Material.STONE_ORIGINAL, MaterialColor.STONE);
  }

  public static BlockProperties leaves() {
    // Leaves use the colour that the LEAVES material supplies.
    return create(Material.LEAVES).hardness(Hardness.LEAVES).sound(SoundType.PLANT);
  }

  public static BlockProperties whiteWool() {
    // Wool takes the CARPET hardness values (0.1 and 1/6).
    return create(Material.WOOL, MaterialColor.SNOW).hardness(Hardness.CARPET).sound(SoundType.CLOTH);
  }

  public static BlockProperties anvil() {
    // Only material, colour and sound are set, so the hardness stays PLANKS.
    return create(Material.ANVIL, MaterialColor.IRON).sound(SoundType.ANVIL);
  }

  /**
   * Each setter mutates this object and returns it, so presets chain onto the instance that create
   * made.
   */
  public BlockProperties key(String key) {
    this.key = key;

    return this;
  }

  public BlockProperties sound(SoundType soundTypeIn) {
    this.soundType = soundTypeIn;

    return this;
  }

  public BlockProperties hardness(Hardness hardness) {
    this.hardness = hardness;

    return this;
  }

  public BlockProperties friction(float frictionFactor) {
    this.frictionFactor = frictionFactor;

    return this;
  }

  public BlockProperties specialBlockAbility(SpecialBlockAbility ability) {
    this.specialBlockAbility = ability;

    return this;
  }

  public Material getMaterial() {
    return this.material;
  }

  public MaterialColor getMaterialColor() {
    return this.materialColor;
  }

  public String getKey() {
    return key;
  }

  public SoundType getSoundType() {
    return soundType;
  }

  public Hardness getHardness() {
    return hardness;
  }

  public SpecialBlockAbility getSpecialBlockAbility() {
    return specialBlockAbility;
  }

  public float getFrictionFactor() {
    return frictionFactor;
  }

  public enum Hardness {
    PLANKS(2.0F, 5.0F),
    LEAVES(0.2F, 1.0F),
    SEA_LANTERN(0.3F, 1.5F),
    /**
     * The resistance is 1/6, about 0.1667.
     */
    CARPET(0.1F, 1.0F / 6.0F),
    IRON_BLOCK(5.0F, 10.0F),
    FENCE(2.0F, 5.0F),
    FENCE_GATE(2.0F, 5.0F),
    GRASS(0.6F, 3.0F),
    LOG(2.0F, 10.0F),
    PLANT(0.0F, 0.0F),
    ORE(3.0F, 3.0F);

    private final HardnessContainer hardnessContainer;

    /**
     * Each constant builds its own container. PLANKS and FENCE hold equal numbers in distinct
     * objects, and HardnessContainer does not override equals.
     */
    Hardness(float legacyHardness, float legacyResistance) {
      this.hardnessContainer = new HardnessContainer(legacyHardness, legacyResistance);
    }

    Hardness(HardnessContainer hardnessContainer) {
      this.hardnessContainer = hardnessContainer;
    }

    public HardnessContainer getHardnessContainer() {
      return hardnessContainer;
    }
  }

  /**
   * Immutable pair of legacy hardness and resistance values.
   */
  public static class HardnessContainer {
    private final float legacyHardness, legacyResistance;

    public HardnessContainer(float legacyHardness, float legacyResistance) {
      this.legacyHardness = legacyHardness;
      this.legacyResistance = legacyResistance;
    }

    public float getLegacyHardness() {
      return legacyHardness;
    }

    public float getLegacyResistance() {
      return legacyResistance;
    }
  }
}
