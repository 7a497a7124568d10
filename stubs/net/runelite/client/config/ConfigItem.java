// Stand-in for the game client.
package net.runelite.client.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigItem {
    /**
     * Only keyName here; RuneLite's ConfigItem also requires name and description.
     */
    String keyName();
}
