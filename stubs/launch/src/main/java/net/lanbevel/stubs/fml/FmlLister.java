// Part of the stand-in FML: prints what the started mods registered (the cb: entries) and the creative tabs.
package net.lanbevel.stubs.fml;

import java.io.PrintStream;
import java.util.List;
import java.util.function.Function;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Prints the constructed mods' ids, the default resource packs, the registered cb blocks, items
 * and sounds with details, then each creative tab with its icon and how many registered items it
 * holds.
 */
final class FmlLister {
    private FmlLister() {
    }

    static void print(PrintStream out) throws ReflectiveOperationException {
        out.println("mods: " + FmlLauncher.mods().stream().map(m -> m.getClass().getAnnotation(Mod.class).modid()).toList());
        out.println("default resource packs: " + FmlLauncher.defaultResourcePacks().stream()
                .map(p -> p.func_130077_b() + " (" + p.getClass().getSimpleName() + ")").toList());
        list(out, "blocks", ForgeRegistries.BLOCKS, block -> block.getClass().getSimpleName());
        list(out, "items", ForgeRegistries.ITEMS, item -> item.getClass().getSimpleName() + " tab="
                + (item.func_77640_w() == null ? "-" : item.func_77640_w().func_78024_c()) + " model=" + ModelLoader.getCustomModel(item, 0));
        list(out, "sounds", ForgeRegistries.SOUND_EVENTS, sound -> "");
        out.println("creative tabs: " + CreativeTabs.field_78032_a.length);
        for (CreativeTabs tab : CreativeTabs.field_78032_a) {
            ItemStack icon = tab.func_78016_d();
            long items = ForgeRegistries.ITEMS.getKeys().stream().map(ForgeRegistries.ITEMS::getValue).filter(i -> i.func_77640_w() == tab).count();
            out.println("  " + tab.func_78024_c() + " icon=" + icon.func_77973_b().getRegistryName() + " items=" + items);
        }
    }

    private static <V extends IForgeRegistryEntry<V>> void list(PrintStream out, String what, IForgeRegistry<V> registry, Function<V, String> detail) {
        List<ResourceLocation> keys = registry.getKeys().stream().filter(k -> k.func_110624_b().equals("cb")).toList();
        out.println(what + " (cb:): " + keys.size());
        for (ResourceLocation key : keys) out.println("  " + key + " " + detail.apply(registry.getValue(key)));
    }
}
