// Part of the stand-in Fabric launcher: prints what the started mods put into the stand-in registries and render layers.
package net.lanbevel.stubs.fabric;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.impl.blockrenderlayer.BlockRenderLayerMapImpl;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Prints the found mod ids, then for each mod id its entries in four registries and its blocks in
 * each of two render layers.
 */
final class RegisteredLister {
    private RegisteredLister() {
    }

    static void print(PrintStream out) {
        out.println("mods: " + FabricLauncher.modIds());
        for (String namespace : FabricLauncher.modIds()) {
            list(out, "block", namespace, class_7923.field_41175);
            list(out, "item", namespace, class_7923.field_41178);
            list(out, "item_group", namespace, class_7923.field_44687);
            list(out, "sound_event", namespace, class_7923.field_41172);
            BlockRenderLayerMapImpl layers = (BlockRenderLayerMapImpl) BlockRenderLayerMap.INSTANCE;
            for (class_1921 layer : List.of(class_1921.method_23579(), class_1921.method_23577())) {
                List<String> ids = new ArrayList<>();
                for (class_2248 block : class_7923.field_41175) {
                    class_2960 id = class_7923.field_41175.method_10221(block);
                    if (id.method_12836().equals(namespace) && layers.getBlockLayer(block) == layer) ids.add(id.toString());
                }
                out.println("render layer " + layer + " (" + ids.size() + "): " + String.join(" ", ids));
            }
        }
    }

    private static <T> void list(PrintStream out, String what, String namespace, class_2378<T> registry) {
        List<String> ids = new ArrayList<>();
        for (T entry : registry) {
            class_2960 id = registry.method_10221(entry);
            if (id.method_12836().equals(namespace)) ids.add(id.toString());
        }
        out.println(what + " (" + ids.size() + "): " + String.join(" ", ids));
    }
}
