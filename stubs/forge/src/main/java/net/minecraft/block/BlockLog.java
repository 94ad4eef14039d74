// Stand-in for Minecraft 1.12.2 net.minecraft.block.BlockLog: only what the mod calls (its axis enum).
package net.minecraft.block;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

public abstract class BlockLog {
    public enum EnumAxis implements IStringSerializable {
        X("x"), Y("y"), Z("z"), NONE("none");

        private final String name;

        EnumAxis(String name) {
            this.name = name;
        }

        /** fromFacingAxis */
        public static EnumAxis func_176870_a(EnumFacing.Axis axis) {
            return valueOf(axis.name());
        }

        @Override
        public String func_176610_l() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
