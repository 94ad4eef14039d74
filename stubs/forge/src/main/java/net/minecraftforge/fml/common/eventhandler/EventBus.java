// Stand-in for Forge 1.12.2 net.minecraftforge.fml.common.eventhandler.EventBus: only what the mod and the stand-in FML call.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Calls the public @SubscribeEvent methods of the registered objects with each posted event their parameter takes (for a
 * GenericEvent the parameter's type argument must match too, e.g. {@code RegistryEvent.Register<Block>}). */
public class EventBus {
    private record Listener(Object target, Method method, Type typeArgument) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1
                    || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) continue;
            Type parameter = method.getGenericParameterTypes()[0];
            listeners.add(new Listener(target, method,
                    parameter instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null));
        }
    }

    public void post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (!listener.method.getParameterTypes()[0].isInstance(event)) continue;
            if (listener.typeArgument instanceof Class<?> && event instanceof GenericEvent<?> generic
                    && generic.getGenericType() != listener.typeArgument) continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(listener.method + " cannot be called", e);
            }
        }
    }
}
