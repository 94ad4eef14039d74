// Stand-in for Forge 1.12.2 net.minecraftforge.fml.common.registry.ForgeRegistries: the registries the mod fills.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    /** Blocks registered here also go into Block.REGISTRY, where the game looks blocks up by name. */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, Block.field_149771_c::func_82595_a);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, (key, item) -> { });
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, (key, sound) -> { });
}
