// Stand-in for the game client: starts plug-ins as the client does.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Scopes;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;

public class PluginManager {
    private final Injector injector = Guice.createInjector(binder -> {
        binder.bind(EventBus.class).in(Scopes.SINGLETON);
        binder.bind(ConfigManager.class).in(Scopes.SINGLETON);
        binder.bind(OverlayManager.class).in(Scopes.SINGLETON);
    });

    public Injector getInjector() {
        return injector;
    }

    /**
     * Creates, injects and starts a plugin in one call, where RuneLite's startPlugin takes an
     * already loaded plugin.
     */
    public <T extends Plugin> T startPlugin(Class<T> type) throws Exception {
        T plugin = type.getDeclaredConstructor().newInstance();
        injector.createChildInjector(plugin, binder -> binder.bind(type).toInstance(plugin));
        plugin.startUp();
        injector.getInstance(EventBus.class).register(plugin);
        return plugin;
    }

    public void stopPlugin(Plugin plugin) throws Exception {
        injector.getInstance(EventBus.class).unregister(plugin);
        plugin.shutDown();
    }
}
