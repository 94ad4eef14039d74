package net.lanbevel.customblocksforge;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.ModItemGroups;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocksforge.block.CustomItemBlock;
import net.lanbevel.customblocksforge.block.VersionBlock;
import net.lanbevel.customblocksforge.util.ModSounds;

/**
 * Registers the mod's entries with Forge (on MinecraftForge.EVENT_BUS): a version block for every
 * core block definition, its item, the creative tabs, the sounds and the item models.
 */
public class Registerer {

  private static final String BLOCK_PACKAGE = "net.lanbevel.customblocksforge.block.";
  private static final String DEFAULT_TAB = "default";

  private final Map<String, FurnitureTab> tabs = new HashMap<>();

  public static void setRegistryKey(IForgeRegistryEntry<?> entry, ResourceLocation key) {
    entry.setRegistryName(key);
  }

  @SubscribeEvent
  public void registerBlocks(RegistryEvent.Register<Block> event) {
    for (ModBlock modBlock : ModBlocks.getBlocks().values()) {
      VersionBlock block = createVersionBlock(modBlock);
      setRegistryKey(block, new ResourceLocation(modBlock.getBlockKey().getLocation()));
      event.getRegistry().register(block);
      modBlock.setBlockHandle(block);
      block.addShapes();
    }
    VersionBlock.registeringBlock = null;
  }

  @SubscribeEvent
  public void registerItems(RegistryEvent.Register<Item> event) {
    createTabs();
    for (ModBlock modBlock : ModBlocks.getBlocks().values()) {
      if (!modBlock.hasItem()) {
        continue;
      }
      VersionBlock block = (VersionBlock) modBlock.getBlockHandle();
      CustomItemBlock item = createItemBlock(block, (Block) modBlock.getBlockToSupplyToItem().getBlockHandle());
      setRegistryKey(item, block.getRegistryName());
      // As on Fabric: blocks without an item group go to the default tab.
      String group = modBlock.getItemGroup();
      item.func_77637_a(tabs.get(group == null || group.isEmpty() ? DEFAULT_TAB : group));
      event.getRegistry().register(item);
      modBlock.setItemHandle(item);
    }
  }

  @SubscribeEvent
  public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
    ModSounds.SOUNDS.forEach(event.getRegistry()::register);
  }

  @SubscribeEvent
  public void registerModels(ModelRegistryEvent event) {
    for (ModBlock modBlock : ModBlocks.getBlocks().values()) {
      Item item = (Item) modBlock.getItemHandle();
      if (item != null) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
      }
    }
  }

  /**
   * The class named by getVersionBlockClass(), or VersionBlock if there is none or it does not
   * exist here. registeringBlock is set first: the Block constructor builds the state container
   * before the version block has its ModBlock.
   */
  private static VersionBlock createVersionBlock(ModBlock modBlock) {
    Class<? extends VersionBlock> type = VersionBlock.class;
    if (modBlock.getVersionBlockClass() != null) {
      try {
        type = Class.forName(BLOCK_PACKAGE + modBlock.getVersionBlockClass()).asSubclass(VersionBlock.class);
      } catch (ClassNotFoundException e) {
        // no own implementation for this version: the default behaviour (VersionBlock) is used
      }
    }
    VersionBlock.registeringBlock = modBlock;
    try {
      return type.getConstructor(ModBlock.class).newInstance(modBlock);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Failed to create version block for " + modBlock.getBlockKey().getLocation(), e);
    }
  }

  private static CustomItemBlock createItemBlock(VersionBlock block, Block suppliedBlock) {
    Class<? extends CustomItemBlock> type = block.getItemBlockClass() != null ? block.getItemBlockClass() : CustomItemBlock.class;
    try {
      return type.getConstructor(Block.class, Block.class).newInstance(block, suppliedBlock);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Failed to create item for " + block.getRegistryName(), e);
    }
  }

  /**
   * A FurnitureTab per item group, plus the default tab (as the Fabric registry makes it).
   */
  private void createTabs() {
    ModItemGroups.ModItemGroup defaultGroup = new ModItemGroups.ModItemGroup();
    defaultGroup.setTag(DEFAULT_TAB);
    defaultGroup.setDisplayBlock("cb:red_sofa");
    defaultGroup.setPrettyName("MysteryBlocks");
    createTab(defaultGroup);
    ModItemGroups.getItemGroups().values().forEach(this::createTab);
  }

  private void createTab(ModItemGroups.ModItemGroup group) {
    FurnitureTab tab = new FurnitureTab(group);
    group.setGroupHandle(tab);
    tabs.put(group.getTag(), tab);
  }
}
