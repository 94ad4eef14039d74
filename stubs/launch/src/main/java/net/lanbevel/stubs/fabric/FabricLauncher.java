// Stand-in for Fabric Loader's launcher (Knot), our own code: reads every fabric.mod.json on the class path, hands the
// mixin configs it names to the real Mixin library, then calls the "main" and then the "client" entrypoints.
package net.lanbevel.stubs.fabric;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.lanbevel.stubs.launch.StubMixinService;

public final class FabricLauncher {
    private static final List<JsonObject> MODS = new ArrayList<>();
    private static boolean prepared;
    private static boolean launched;

    private FabricLauncher() {
    }

    /** {@code java -javaagent:stubs-launch.jar -cp ... net.lanbevel.stubs.fabric.FabricLauncher [--list]} */
    public static void main(String[] args) {
        launch();
        if (args.length > 0 && args[0].equals("--list")) RegisteredLister.print(System.out);
    }

    /** Reads the mod descriptors and starts Mixin with their configs; the agent calls this when given this class's name. */
    public static synchronized void prepare() throws IOException {
        if (prepared) return;
        prepared = true;
        List<String> configs = new ArrayList<>();
        for (URL url : Collections.list(FabricLauncher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                MODS.add(mod);
                if (mod.has("mixins")) for (JsonElement e : mod.getAsJsonArray("mixins")) {
                    configs.add(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
                }
            }
        }
        StubMixinService.start("CLIENT", configs);
    }

    /** Prepares (if not done yet) and calls every mod's main entrypoints, then every client entrypoint; once. */
    public static synchronized void launch() {
        try {
            prepare();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        if (launched) return;
        launched = true;
        // net.fabricmc.api.ModInitializer.onInitialize, then ClientModInitializer.onInitializeClient
        for (String name : entrypoints("main")) call(name, "onInitialize");
        for (String name : entrypoints("client")) call(name, "onInitializeClient");
        StubMixinService.checkFailures();
    }

    /** The ids of the mods found ("id" of each fabric.mod.json). */
    public static synchronized List<String> modIds() {
        return MODS.stream().map(m -> m.get("id").getAsString()).toList();
    }

    private static List<String> entrypoints(String kind) {
        List<String> names = new ArrayList<>();
        for (JsonObject mod : MODS) {
            JsonObject points = mod.getAsJsonObject("entrypoints");
            if (points == null || !points.has(kind)) continue;
            for (JsonElement e : points.getAsJsonArray(kind)) {
                names.add(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString());
            }
        }
        return names;
    }

    private static void call(String className, String method) {
        try {
            Class<?> type = Class.forName(className, true, FabricLauncher.class.getClassLoader());
            type.getMethod(method).invoke(type.getDeclaredConstructor().newInstance());
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(className + "." + method, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot run entrypoint " + className + "." + method, e);
        }
    }
}
