package net.lanbevel.customblocksforge;

import java.io.File;
import java.util.Map;

import net.lanbevel.customblocks.ModBlocks;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * The coremod plugin named by the jar manifest; FML runs it before the mod is constructed. It
 * keeps the mod jar's location for the mod's resource pack and switches the core to its legacy
 * (1.12) block definitions. The mixins are named by the manifest (MixinConfigs).
 */
public class FMLPlugin implements IFMLLoadingPlugin {

  public static File coremodLocation;

  @Override
  public String[] getASMTransformerClass() {
    return new String[0];
  }

  @Override
  public String getModContainerClass() {
    return null;
  }

  @Override
  public String getSetupClass() {
    return null;
  }

  @Override
  public void injectData(Map<String, Object> data) {
    coremodLocation = (File) data.get("coremodLocation");
    ModBlocks.LEGACY_BLOCK_LOADING = true;
  }

  @Override
  public String getAccessTransformerClass() {
    return null;
  }
}
