// Stand-in for the game client: plays its part for one short run.
package net.runelite.client;

import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.ActionLog;
import net.unethicalite.api.items.Inventory;

public class Example {
    public static void main(String[] args) throws Exception {
        PluginManager plugins = new PluginManager();
        ConfigManager configManager = plugins.getInjector().getInstance(ConfigManager.class);
        configManager.setConfiguration(HerbloreConfig.GROUP, "method", args[0]);
        configManager.setConfiguration(HerbloreConfig.GROUP, "herb", args[1]);
        configManager.setConfiguration(HerbloreConfig.GROUP, "potion", args[2]);
        Inventory.fill(Arrays.stream(args, 3, args.length).mapToInt(Integer::parseInt).toArray());

        SquireHerblore plugin = plugins.startPlugin(SquireHerblore.class);
        for (int tick = 1; tick <= 8; tick++) {
            ActionLog.ENTRIES.clear();
            plugins.getInjector().getInstance(EventBus.class).post(new GameTick());
            System.out.println("tick " + tick + ": task '" + plugin.getManager().getCurrentTask() + "', actions " + ActionLog.ENTRIES);
        }

        BufferedImage image = new BufferedImage(240, 100, BufferedImage.TYPE_INT_ARGB);
        for (OverlayPanel overlay : plugins.getInjector().getInstance(OverlayManager.class).getOverlays()) {
            overlay.render(image.createGraphics());
        }
        ImageIO.write(image, "png", new File("target/overlay.png"));
        plugins.stopPlugin(plugin);
    }
}
