/*
 * Registers the creative item groups: first a built-in default group, then one group per entry of
 * ModItemGroups. Each group is registered under cb:<tag>, titled by the translation key
 * itemGroup.cb.<tag in lower case> and shown with the item of its display block. It is then stored
 * both in the tag-keyed map and on its ModItemGroup through setGroupHandle. Group contents are not
 * fixed at registration: the entries callback scans ModBlocks each time it runs, so only blocks
 * whose item handle is set by then appear.
 */
package net.lanbevel.customblocksclient.registry;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.ModItemGroups;
import net.lanbevel.customblocksclient.CustomBlocksMod;

public class ModItemGroupRegistry {

  private static final Map<String, class_1761> itemGroupMap = new HashMap<>();
  private static class_1761 defaultGroup;

  public static void registerItemGroups() {
    // The default group is built here rather than taken from ModItemGroups, with tag default, id 0
    // and cb:red_sofa as its icon block.
    ModItemGroups.ModItemGroup defGroup = new ModItemGroups.ModItemGroup();
    defGroup.setTag("default");
    defGroup.setDisplayBlock("cb:red_sofa");
    defGroup.setId(0);
    defGroup.setPrettyName("MysteryBlocks");

    defaultGroup = registerItemGroup(defGroup, true);

    for (ModItemGroups.ModItemGroup group : ModItemGroups.getItemGroups().values())
    {
      registerItemGroup(group, false);
    }
  }

  // the default group also collects all blocks without an item group
  private static class_1761 registerItemGroup(ModItemGroups.ModItemGroup modItemGroup, boolean defaultGroup)
  {
    class_1761 itemGroup = class_2378.method_39197(class_7923.field_44687,
            class_5321.method_29179(class_7924.field_44688, new class_2960("cb", modItemGroup.getTag())),
            (FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(class_2960.method_12829(modItemGroup.getDisplayBlock())).method_8389()))
                    .method_47321(class_2561.method_43471("itemGroup.cb." + modItemGroup.getTag().toLowerCase()))
                    .method_47317(((displayContext, entries) -> {
                      // A block is listed when it has a non-null item handle and either names this
                      // group's tag, or this is the default group and its group is null or empty.
                      // A block with group "" shows only in the default group, and a block naming
                      // a tag that has no registered group appears in none.
                      ModBlocks.getBlocks().forEach((key, block) -> {
                        if(block.hasItem() && block.getItemHandle() != null
                                && (
                                  (
                                    block.getItemGroup() != null && block.getItemGroup().equals(modItemGroup.getTag())
                                  )
                                  || (defaultGroup && (block.getItemGroup() == null || block.getItemGroup().isEmpty()))
                                )
                        ) {
                          class_1761.class_7705 visibility = block.isHideFromSearch()
                                  ? class_1761.class_7705.field_40192
                                  : class_1761.class_7705.field_40191;
                          class_1799 stackToRegister = new class_1799((class_1792) block.getItemHandle(), 1);

                          // Only a stack whose count reads back as 1 is added; for any other count
                          // a warning is logged with the block location and that count.
                          if(stackToRegister.method_7947() == 1) {
                            entries.method_45417(stackToRegister, visibility);
                          } else {
                            CustomBlocksMod.LOGGER.warn("Unable to register item " + block.getBlockKey().getLocation() + " - count is " + stackToRegister.method_7947());
                          }
                        }
                      });
                    }))
                    .method_47324()));

    // A later group with the same tag replaces the earlier map entry.
    itemGroupMap.put(modItemGroup.getTag(), itemGroup);
    modItemGroup.setGroupHandle(itemGroup);

    return itemGroup;
  }

}
