package org.simple.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Delivers posted events to the @Subscriber methods (private ones too) of registered objects, by tag. */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registering an object again changes nothing. */
    public synchronized void register(Object subscriber) {
        if (subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        List<Map.Entry<Object, List<Method>>> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> e : targets) {
            for (Method m : e.getValue()) {
                if (m.getAnnotation(Subscriber.class).tag().equals(tag) && accepts(m.getParameterTypes()[0], event)) {
                    try {
                        m.invoke(e.getKey(), event);
                    } catch (Exception ex) {
                        throw new RuntimeException("EventBus: " + m + " failed for tag " + tag, ex);
                    }
                }
            }
        }
    }

    private static boolean accepts(Class<?> type, Object event) {
        // Only int is matched to a boxed event here; a subscriber taking another primitive
        // (boolean, long, double) never matches, whereas the library boxes each primitive
        // parameter type.
        if (type == int.class) {
            return event instanceof Integer;
        }
        return type.isInstance(event);
    }
}
