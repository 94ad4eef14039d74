// Stand-in for Forge Mod Loader's client start (FML for Minecraft 1.12.2), our own code: the host's part of starting a mod.
package net.lanbevel.stubs.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import net.lanbevel.stubs.launch.StubMixinService;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.FileResourcePack;
import net.minecraft.client.resources.IResourcePack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

/**
 * Reads every class-path manifest that names a coremod (FMLCorePlugin), starts the real Mixin library with the configs it
 * names (MixinConfigs) and runs the coremod plugin. Then, for the @Mod classes in those files (FMLCorePluginContainsFMLMod):
 * adds each file as resource pack {@code "FMLFileResourcePack:<mod name>"} to the client's default resource packs, constructs
 * the mods, posts FMLPreInitializationEvent to their @Mod.EventHandler methods and fires the registry events (blocks,
 * items, sounds) and the model event on MinecraftForge.EVENT_BUS.
 */
public final class FmlLauncher {
    private static final ClassLoader LOADER = FmlLauncher.class.getClassLoader();
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final List<File> MOD_FILES = new ArrayList<>();
    private static final List<Object> MODS = new ArrayList<>();
    private static boolean prepared;
    private static boolean launched;

    private FmlLauncher() {
    }

    /** {@code java -javaagent:stubs-launch.jar=net.lanbevel.stubs.fml.FmlLauncher -cp ... net.lanbevel.stubs.fml.FmlLauncher [--list]} */
    public static void main(String[] args) throws ReflectiveOperationException {
        launch();
        if (args.length > 0 && args[0].equals("--list")) FmlLister.print(System.out);
    }

    /** Reads the coremod manifests, starts Mixin with their configs and runs the coremod plugins; once. The agent calls this
     * when given this class's name, before any game class loads. */
    public static synchronized void prepare() throws IOException, ReflectiveOperationException {
        if (prepared) return;
        prepared = true;
        Map<File, Attributes> coremods = new LinkedHashMap<>();
        List<String> configs = new ArrayList<>();
        for (URL url : Collections.list(LOADER.getResources("META-INF/MANIFEST.MF"))) {
            Attributes attributes;
            try (InputStream in = url.openStream()) {
                attributes = new Manifest(in).getMainAttributes();
            }
            if (attributes.getValue("FMLCorePlugin") == null) continue;
            coremods.put(location(url), attributes);
            String mixins = attributes.getValue("MixinConfigs");
            if (mixins != null) for (String config : mixins.split(",")) configs.add(config.trim());
        }
        StubMixinService.start("CLIENT", configs);
        for (Map.Entry<File, Attributes> coremod : coremods.entrySet()) {
            Class<?> type = Class.forName(coremod.getValue().getValue("FMLCorePlugin"), true, LOADER);
            IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) type.getDeclaredConstructor().newInstance();
            plugin.injectData(Map.<String, Object>of("coremodLocation", coremod.getKey()));
            if (Boolean.parseBoolean(coremod.getValue().getValue("FMLCorePluginContainsFMLMod"))) MOD_FILES.add(coremod.getKey());
        }
    }

    /** Prepares (if not done yet), then starts the mods found; once. Returns the constructed @Mod objects. */
    public static synchronized List<Object> launch() {
        try {
            prepare();
            if (!launched) {
                launched = true;
                start();
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("The stand-in FML cannot start the mods", e);
        }
        StubMixinService.checkFailures();
        return Collections.unmodifiableList(MODS);
    }

    private static void start() throws IOException, ReflectiveOperationException {
        Map<Class<?>, File> modClasses = new LinkedHashMap<>();
        for (File file : MOD_FILES) for (String name : modClassNames(file)) modClasses.put(Class.forName(name, true, LOADER), file);
        List<IResourcePack> packs = defaultResourcePacks();
        modClasses.forEach((type, file) -> {
            Mod mod = type.getAnnotation(Mod.class);
            packs.add(new ModFilePack(file, "FMLFileResourcePack:" + (mod.name().isEmpty() ? mod.modid() : mod.name())));
        });
        for (Class<?> type : modClasses.keySet()) MODS.add(call(type.getDeclaredConstructor(), null));
        FMLPreInitializationEvent preInit = new FMLPreInitializationEvent();
        for (Object mod : MODS) {
            for (Method method : mod.getClass().getDeclaredMethods()) {
                if (!method.isAnnotationPresent(Mod.EventHandler.class) || method.getParameterCount() != 1
                        || method.getParameterTypes()[0] != FMLPreInitializationEvent.class) continue;
                method.setAccessible(true);
                call(method, mod, preInit);
            }
        }
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
    }

    /** The constructed @Mod objects (empty before launch). */
    public static synchronized List<Object> mods() {
        return Collections.unmodifiableList(MODS);
    }

    /** The client's default resource packs: a private list of Minecraft, reached by reflection as FML does. */
    @SuppressWarnings("unchecked")
    static List<IResourcePack> defaultResourcePacks() throws ReflectiveOperationException {
        Field field = Minecraft.class.getDeclaredField("defaultResourcePacks");
        field.setAccessible(true);
        return (List<IResourcePack>) field.get(Minecraft.func_71410_x());
    }

    /** The jar a manifest comes from, or for a class folder the folder. */
    private static File location(URL manifest) throws IOException {
        URLConnection connection = manifest.openConnection();
        try {
            if (connection instanceof JarURLConnection jar) return new File(jar.getJarFileURL().toURI());
            return new File(manifest.toURI()).getParentFile().getParentFile();
        } catch (URISyntaxException e) {
            throw new IOException("Bad manifest location " + manifest, e);
        }
    }

    /** The classes of a jar or folder that carry @Mod, read without loading them. */
    private static List<String> modClassNames(File file) throws IOException {
        List<String> names = new ArrayList<>();
        try (FileSystem jar = file.isDirectory() ? null : FileSystems.newFileSystem(file.toPath());
             Stream<Path> paths = Files.walk(jar == null ? file.toPath() : jar.getPath("/"))) {
            for (Path path : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(path)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.equals(MOD))) {
                    names.add(node.name.replace('/', '.'));
                }
            }
        }
        return names;
    }

    private static Object call(Executable target, Object self, Object... args) throws ReflectiveOperationException {
        try {
            return target instanceof Method m ? m.invoke(self, args) : ((Constructor<?>) target).newInstance(args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            throw e;
        }
    }

    /** FML's resource pack for a mod file: the file read as a pack, named after the mod. */
    private static final class ModFilePack extends FileResourcePack {
        private final String name;

        ModFilePack(File file, String name) {
            super(file);
            this.name = name;
        }

        @Override
        public String func_130077_b() {
            return name;
        }
    }
}
