// Stand-in for a mod loader's transforming class loader: a Java agent that hands each class's bytes to the Mixin transformer.
package net.lanbevel.stubs.launch;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.function.BiFunction;

public final class MixinAgent {
    /** Set by {@link StubMixinService} once Mixin has made its transformer: (class name, bytes) -> transformed bytes. */
    static volatile BiFunction<String, byte[], byte[]> hook;
    static volatile boolean installed;
    private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/asm/"};

    private MixinAgent() {
    }

    /** {@code -javaagent:stubs-launch.jar[=launcher class,...]}: each launcher's static {@code prepare()} then sets up Mixin at once. */
    public static void premain(String arg, Instrumentation inst) throws ReflectiveOperationException {
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                BiFunction<String, byte[], byte[]> h = hook;
                if (h == null || loader == null || name == null || redefined != null || BUSY.get()) return null;
                for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
                BUSY.set(true);
                try {
                    byte[] out = h.apply(name.replace('/', '.'), bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    StubMixinService.fail(name, t);
                    return null;
                } finally {
                    BUSY.set(false);
                }
            }
        });
        installed = true;
        if (arg != null && !arg.isEmpty()) for (String launcher : arg.split(",")) Class.forName(launcher).getMethod("prepare").invoke(null);
    }
}
