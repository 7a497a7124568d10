/*
 * Settings the plugin reads through the ConfigManager's proxy under GROUP. StageSwitch writes the
 * herb and potion keys back under the same group in the all-herbs mode, so those key names must
 * match the strings it uses.
 */
package gg.normetro.plugins.herblore;

import app.herblore.potion.Herb;
import app.herblore.potion.HerbloreStage;
import app.herblore.potion.Potion;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup(HerbloreConfig.GROUP)
public interface HerbloreConfig extends Config {
    String GROUP = "squireherblore";

    @ConfigItem(keyName = "method")
    default HerbloreStage method() {
        return HerbloreStage.CLEAN_HERBS;
    }

    @ConfigItem(keyName = "herb")
    default Herb herb() {
        return Herb.GUAM;
    }

    @ConfigItem(keyName = "potion")
    default Potion potion() {
        return Potion.ATTACK;
    }

    /**
     * How many grimy herbs the cleaning task handles in one tick; with 2, the test sees two
     * interactions in a single tick.
     */
    @ConfigItem(keyName = "perTick")
    default int perTick() {
        return 1;
    }

    @ConfigItem(keyName = "disablePaint")
    default boolean disablePaint() {
        return false;
    }
}
