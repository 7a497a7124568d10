/*
 * Drives SquireHerblore through a fresh PluginManager per test: it sets config and inventory,
 * posts GameTicks, and checks the actions recorded in ActionLog and the overlay's output.
 * Inventory, ActionLog, Production and the local player's animation are static and outlive a test.
 * So start refills the inventory and closes Production, tick clears the log, and the animation
 * test sets the player back to idle. stop unregisters the plugin after every test, so later ticks
 * never reach an old instance.
 */
package gg.normetro.plugins.herblore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.herblore.potion.Herb;
import app.herblore.potion.HerbloreStage;
import app.herblore.potion.Potion;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Actor;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.ActionLog;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

import org.junit.After;
import org.junit.Test;

public class SquireHerbloreTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own injector, ConfigManager
     * and EventBus.
     */
    private final PluginManager plugins = new PluginManager();
    private final ConfigManager configManager = plugins.getInjector().getInstance(ConfigManager.class);
    /**
     * The proxy reads the ConfigManager on every call, so it sees the herb and potion that
     * StageSwitch writes during ticks.
     */
    private final HerbloreConfig config = configManager.getConfig(HerbloreConfig.class);
    private SquireHerblore plugin;

    private void set(String key, Object value) {
        configManager.setConfiguration(HerbloreConfig.GROUP, key, value);
    }

    /**
     * Config is set before the plugin starts, and the ids become the whole inventory, in the order
     * given.
     */
    private void start(HerbloreStage method, Herb herb, Potion potion, int... ids) throws Exception {
        set("method", method);
        set("herb", herb);
        set("potion", potion);
        Inventory.fill(ids);
        Production.setOpen(false);
        plugin = plugins.startPlugin(SquireHerblore.class);
    }

    /**
     * Returns only the actions of these ticks, copied so that later ticks do not change the list.
     */
    private List<String> tick(int ticks) {
        ActionLog.ENTRIES.clear();
        for (int i = 0; i < ticks; i++) {
            post(new GameTick());
        }
        return new ArrayList<>(ActionLog.ENTRIES);
    }

    private void post(Object event) {
        plugins.getInjector().getInstance(EventBus.class).post(event);
    }

    @After
    public void stop() throws Exception {
        plugins.stopPlugin(plugin);
    }

    @Test
    public void cleansPerTickGrimyHerbsOfTheConfiguredHerb() throws Exception {
        set("perTick", 2);
        // With perTick 2 and three grimy 199, one tick cleans two; once no grimy herb is held, the
        // fixed CLEAN_HERBS method does nothing.
        start(HerbloreStage.CLEAN_HERBS, Herb.GUAM, Potion.ATTACK, 201, 199, 199, 199, 227);
        assertEquals(List.of("interact 199", "interact 199"), tick(1));
        assertEquals("Cleaning herbs", plugin.getManager().getCurrentTask());
        Inventory.fill(201, 249, 227);
        assertEquals(List.of(), tick(6));
    }

    @Test
    public void makesUnfinishedPotionsAndWaitsWhileAnimating() throws Exception {
        start(HerbloreStage.MAKE_UNF_POTS, Herb.GUAM, Potion.ATTACK, 199, 249, 227);
        // Nothing happens for five ticks and the first use comes on the sixth; the grimy 199 is
        // never cleaned, since a fixed MAKE_UNF_POTS method does not switch stages.
        assertEquals(List.of(), tick(5));
        assertEquals(List.of("use 249 on 227"), tick(1));
        assertEquals("Making potions", plugin.getManager().getCurrentTask());

        // No use is made while the local player animates; an AnimationChanged for another actor
        // does not end the wait, and only the local player going back to -1 does.
        Players.getLocal().setAnimation(363);
        post(new AnimationChanged(Players.getLocal()));
        assertEquals(List.of(), tick(5));
        Actor other = new Actor();
        other.setAnimation(363);
        post(new AnimationChanged(other));
        Players.getLocal().setAnimation(-1);
        post(new AnimationChanged(Players.getLocal()));
        assertEquals(List.of("use 249 on 227"), tick(1));

        // With the production dialog open, the task picks the previous option instead of using
        // items again.
        Production.setOpen(true);
        assertEquals(List.of("choose previous option"), tick(1));
    }

    @Test
    public void finishesTheConfiguredPotion() throws Exception {
        // ANTIPOISON takes 93 and 235; six ticks give a single use of 93 on 235, and the other ids
        // held are ignored.
        start(HerbloreStage.FINISH_POTS, Herb.GUAM, Potion.ANTIPOISON, 221, 93, 235, 91);
        assertEquals(List.of("use 93 on 235"), tick(6));
        // Without the unfinished 93 held, there is nothing to finish and the tick is idle.
        Inventory.fill(221, 235);
        assertEquals(List.of(), tick(1));
    }

    @Test
    public void allStagesFollowTheInventory() throws Exception {
        // Grimy 199 held gives CLEAN_HERBS; then 249 with vial 227 and no grimy herb gives
        // MAKE_UNF_POTS; with the vial gone, FINISH_POTS uses ATTACK's 91 and 221.
        start(HerbloreStage.ALL_STAGES, Herb.GUAM, Potion.ATTACK, 199, 227);
        assertEquals(List.of("interact 199"), tick(1));
        Inventory.fill(249, 91, 221, 227);
        assertEquals(List.of("use 249 on 227"), tick(5));
        Inventory.fill(249, 91, 221);
        assertEquals(List.of("use 91 on 221"), tick(1));
    }

    @Test
    public void allHerbsTakesTheHerbAndPotionThatTheInventoryHolds() throws Exception {
        // RANARR is the first herb with an id held (207), and DEFENCE is the first potion using 99
        // whose other ingredient, 239, is held.
        start(HerbloreStage.ALL_STAGES_ALL_HERBS, Herb.GUAM, Potion.ATTACK, 207, 99, 239);
        assertEquals(List.of("interact 207"), tick(1));
        assertEquals(Herb.RANARR, config.herb());
        assertEquals(Potion.DEFENCE, config.potion());
        Inventory.fill(99, 239);
        assertEquals(List.of("use 99 on 239"), tick(5));

        // With only 213 held, the herb becomes KWUARM, but no potion using its 105 has the other
        // ingredient held, so DEFENCE stays.
        Inventory.fill(213);
        assertEquals(List.of("interact 213"), tick(1));
        assertEquals(Herb.KWUARM, config.herb());
        assertEquals(Potion.DEFENCE, config.potion());
    }

    @Test
    public void infoBoxPaintsUntilDisabledAndLeavesWithThePlugin() throws Exception {
        start(HerbloreStage.CLEAN_HERBS, Herb.GUAM, Potion.ATTACK, 199);
        tick(1);
        List<OverlayPanel> overlays = plugins.getInjector().getInstance(OverlayManager.class).getOverlays();
        OverlayPanel infoBox = overlays.get(0);
        BufferedImage image = new BufferedImage(240, 100, BufferedImage.TYPE_INT_ARGB);
        // The panel returns its preferred width, so 213 is the width the info box sets, and the
        // pixel at (1, 1) lies in the panel's filled background.
        assertEquals(213, infoBox.render(image.createGraphics()).width);
        assertTrue(image.getRGB(1, 1) != 0);

        set("disablePaint", true);
        assertNull(infoBox.render(image.createGraphics()));
        plugins.stopPlugin(plugin);
        // shutDown has removed the overlay and the plugin is off the bus, so seven ticks bring no
        // actions.
        assertTrue(overlays.isEmpty());
        assertEquals(List.of(), tick(7));
    }
}
