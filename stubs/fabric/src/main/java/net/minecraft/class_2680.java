// Stand-in for Minecraft 1.20.2 net.minecraft.class_2680 (BlockState).
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.MapCodec;

public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> entries, MapCodec<class_2680> codec) {
        super(block, entries, codec);
    }
}
