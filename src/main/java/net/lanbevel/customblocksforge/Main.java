/*
 * Mod entry point. On construction it gets the default resource pack list by reflection, trying
 * three field names, and swaps the pack named "FMLFileResourcePack:MysteryBlocks" for a
 * FurnitureResourcePack built from FMLPlugin.coremodLocation. Pre-init then registers a Registerer
 * on the Forge event bus.
 */
package net.lanbevel.customblocksforge;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.lanbevel.customblocksforge.resourcepack.FurnitureResourcePack;
import net.lanbevel.customblocksforge.util.Reflection;

@Mod(
    modid = "lanbevel_customblocks",
    name = "MysteryBlocks"
)
public class Main {

  public Main() {
    List<IResourcePack> defaultResourcePacks = Reflection.get(Minecraft.func_71410_x(), "defaultResourcePacks", "field_110449_ao", "aA");
    for(int i = 0; i < defaultResourcePacks.size(); i++) {
      IResourcePack pack = defaultResourcePacks.get(i);
      // Only the first match is replaced; if no pack matches, the list is left unchanged.
      if(pack.func_130077_b().equals("FMLFileResourcePack:MysteryBlocks")) {
        defaultResourcePacks.set(i, new FurnitureResourcePack(FMLPlugin.coremodLocation));
        break;
      }
    }
  }

  @Mod.EventHandler
  public void onPreInit(FMLPreInitializationEvent event) {
    MinecraftForge.EVENT_BUS.register(new Registerer());
  }

}
