// Stand-in for the game client: stores values by group and key.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigManager {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    /**
     * Stores the string form and posts no ConfigChanged event, unlike RuneLite.
     */
    public void setConfiguration(String group, String key, Object value) {
        values.put(group + "." + key, String.valueOf(value));
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public <T extends Config> T getConfig(Class<T> type) {
        String group = type.getAnnotation(ConfigGroup.class).value();
        InvocationHandler handler = (proxy, method, args) -> {
            String value = values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
            Class<?> returned = method.getReturnType();
            if (value == null) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            } else if (returned.isEnum()) {
                return Enum.valueOf((Class<Enum>) returned, value);
            } else if (returned == int.class) {
                return Integer.parseInt(value);
            } else if (returned == boolean.class) {
                return Boolean.parseBoolean(value);
            }
            return value;
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
    }
}
