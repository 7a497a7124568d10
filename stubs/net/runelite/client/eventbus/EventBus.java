// Stand-in for the game client: calls @Subscribe methods in registration order.
package net.runelite.client.eventbus;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private record Subscriber(Object target, Method method) {
    }

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                subscribers.add(new Subscriber(target, method));
            }
        }
    }

    public void unregister(Object target) {
        subscribers.removeIf(subscriber -> subscriber.target() == target);
    }

    public void post(Object event) {
        for (Subscriber subscriber : subscribers) {
            if (subscriber.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    subscriber.method().invoke(subscriber.target(), event);
                } catch (ReflectiveOperationException e) {
                    // A failing subscriber ends this post with an exception, where RuneLite logs
                    // it and goes on to the rest.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
