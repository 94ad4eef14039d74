// Stand-in for a mod loader's Mixin service (what Fabric's Knot or Forge's launcher give the real Mixin library): reads
// class bytes from the class path; MixinAgent hands loading classes to the transformer. Loader-neutral.
package net.lanbevel.stubs.launch;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class StubMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    private static final ClassLoader LOADER = StubMixinService.class.getClassLoader();
    private static final List<String> FAILURES = new ArrayList<>();
    private static boolean started;

    /**
     * Starts Mixin (bootstrap, side "CLIENT" or "SERVER" on the first call, INIT and DEFAULT phases) and adds the given
     * configs; later calls (a second launcher) only add configs. Needs {@code -javaagent:stubs-launch.jar}: classes loaded
     * before their config was added get no mixins.
     */
    public static synchronized void start(String side, Collection<String> configs) {
        if (!MixinAgent.installed) throw new IllegalStateException("Mixins need the agent: java -javaagent:stubs-launch.jar ...");
        if (!started) MixinBootstrap.init();
        configs.forEach(Mixins::addConfiguration);
        if (started) return;
        started = true;
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.valueOf(side));
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin phase change failed", e);
        }
        if (MixinAgent.hook == null) throw new IllegalStateException("Mixin made no transformer");
    }

    static synchronized void fail(String className, Throwable t) {
        System.err.println("[stubs-launch] mixins not applied to " + className + ":");
        t.printStackTrace();
        Throwable cause = t;
        while (cause.getCause() != null) cause = cause.getCause();
        FAILURES.add(className + ": " + cause);
    }

    /** Throws if applying mixins failed for any class so far (the agent cannot fail a class load itself). */
    public static synchronized void checkFailures() {
        if (!FAILURES.isEmpty()) throw new IllegalStateException("Mixin failures: " + FAILURES);
    }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            IMixinTransformer transformer = factory.createTransformer();
            MixinAgent.hook = (name, bytes) -> transformer.transformClassBytes(name, name, bytes);
        }
        super.offer(internal);
    }

    @Override
    public String getName() {
        return "StubLaunch";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public IClassProvider getClassProvider() {
        return this;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    @Override
    public IClassTracker getClassTracker() {
        return null;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
        return List.of();
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return LOADER.getResourceAsStream(name);
    }

    @Override
    public URL[] getClassPath() {
        return new URL[0];
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
        return Class.forName(name, true, LOADER);
    }

    @Override
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, LOADER);
    }

    @Override
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, LOADER);
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
        return getClassNode(name, true, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
        return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
        // The runTransformers flag is ignored in this stub, so every overload reads the raw class
        // bytes straight from this class loader's resources, unlike Fabric's Knot service, which
        // passes the flag on to its launcher so the loader's own transformers can run first.
        try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, readerFlags);
            return node;
        }
    }
}
