// Stand-in for Minecraft 1.12.2 net.minecraft.block.material.MapColor: only what the mod calls.
package net.minecraft.block.material;

public class MapColor {
    /** All map colours by index; indexes with no stand-in colour stay null. */
    public static final MapColor[] field_76281_a = new MapColor[64];
    public static final MapColor field_151660_b = new MapColor(0); // AIR
    public static final MapColor field_151661_c = new MapColor(1); // GRASS
    public static final MapColor field_151659_e = new MapColor(3); // CLOTH
    public static final MapColor field_151668_h = new MapColor(6); // IRON
    public static final MapColor field_151669_i = new MapColor(7); // FOLIAGE
    public static final MapColor field_151666_j = new MapColor(8); // SNOW
    public static final MapColor field_151664_l = new MapColor(10); // DIRT
    public static final MapColor field_151665_m = new MapColor(11); // STONE
    public static final MapColor field_151663_o = new MapColor(13); // WOOD
    public static final MapColor field_151647_F = new MapColor(30); // GOLD

    private MapColor(int index) {
        field_76281_a[index] = this;
    }
}
