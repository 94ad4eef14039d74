// Stand-in for Forge 1.12.2 net.minecraftforge.fml.relauncher.IFMLLoadingPlugin: what a coremod plugin declares.
package net.minecraftforge.fml.relauncher;

import java.util.Map;

public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    /** FML hands over facts about the start, e.g. "coremodLocation" (the plugin's jar as a File). */
    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();
}
