// Stand-in for DataFixerUpper com.mojang.serialization.MapCodec: only used as a type by the mod.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
