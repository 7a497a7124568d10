// Stand-in for the game client.
package net.runelite.client.plugins;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginDescriptor {
    /**
     * RuneLite's descriptor also has optional fields such as description and tags.
     */
    String name();
}
