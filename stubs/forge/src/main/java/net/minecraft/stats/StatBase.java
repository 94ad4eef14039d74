// Stand-in for Minecraft 1.12.2 net.minecraft.stats.StatBase: only what the mod calls.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e; // statId

    public StatBase(String statId) {
        field_75975_e = statId;
    }

    @Override
    public String toString() {
        return field_75975_e;
    }
}
