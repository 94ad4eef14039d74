// Stand-in for Minecraft 1.12.2 net.minecraft.block.material.Material: only what the mod calls.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(MapColor.field_151660_b).func_76219_n(); // AIR
    public static final Material field_151577_b = new Material(MapColor.field_151661_c); // GRASS
    public static final Material field_151578_c = new Material(MapColor.field_151664_l); // GROUND
    public static final Material field_151575_d = new Material(MapColor.field_151663_o).func_76226_g(); // WOOD
    /**
     * Unlike Minecraft, where rock also needs a tool to harvest, materials in this stub carry only
     * a map colour and the burning and replaceable flags.
     */
    public static final Material field_151576_e = new Material(MapColor.field_151665_m); // ROCK
    public static final Material field_151573_f = new Material(MapColor.field_151668_h); // IRON
    public static final Material field_151574_g = new Material(MapColor.field_151668_h); // ANVIL
    public static final Material field_151584_j = new Material(MapColor.field_151669_i).func_76226_g(); // LEAVES
    public static final Material field_151592_s = new Material(MapColor.field_151660_b); // GLASS
    public static final Material field_151594_q = new Material(MapColor.field_151660_b); // CIRCUITS
    public static final Material field_151597_y = new Material(MapColor.field_151666_j).func_76219_n(); // SNOW (layers)
    public static final Material field_151566_D = new Material(MapColor.field_151669_i); // DRAGON_EGG
    private final MapColor color;
    private boolean replaceable;
    private boolean burning;

    public Material(MapColor color) {
        this.color = color;
    }

    protected Material func_76226_g() { // setBurning
        burning = true;
        return this;
    }

    public boolean func_76217_h() { // getCanBurn
        return burning;
    }

    protected Material func_76219_n() { // setReplaceable
        replaceable = true;
        return this;
    }

    public boolean func_76222_j() { // isReplaceable
        return replaceable;
    }

    public MapColor func_151565_r() { // getMaterialMapColor
        return color;
    }
}
