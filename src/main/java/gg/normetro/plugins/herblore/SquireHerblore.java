/*
 * Wires the herblore tasks to the game tick. startUp builds a TaskManager with the cleaning task
 * ahead of the potion task and adds the info box overlay. On each GameTick, StageSwitch picks the
 * stage, a TaskProgressEvent is posted when the stage, herb or potion has changed, and then the
 * manager runs its tasks. shutDown removes the overlay and unregisters the tasks.
 */
package gg.normetro.plugins.herblore;

import app.herblore.potion.CleanHerbsTask;
import app.herblore.potion.HerbloreStage;
import app.herblore.potion.MakePotionsTask;
import app.herblore.potion.StageSwitch;
import app.herblore.potion.TaskProgressEvent;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;

import java.time.Instant;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

@PluginDescriptor(name = "Squire Herblore")
public class SquireHerblore extends Plugin {
    @Inject
    private Injector injector;
    @Inject
    private HerbloreConfig config;
    @Inject
    private ConfigManager configManager;
    @Inject
    private EventBus eventBus;
    @Inject
    private OverlayManager overlayManager;

    /**
     * Created anew on each startUp and null before the first one.
     */
    private TaskManager manager;
    private HerbloreInfoBox infoBox;
    private Instant started;
    /**
     * The last event posted; it starts as null, so the first tick always posts, because
     * equals(null) is false.
     */
    private TaskProgressEvent progress;

    @Provides
    HerbloreConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(HerbloreConfig.class);
    }

    @Override
    protected void startUp() {
        started = Instant.now();
        manager = new TaskManager(eventBus);
        // Added before MakePotionsTask, so in a tick where both could act the cleaning task runs
        // and the other waits.
        manager.add(injector.getInstance(CleanHerbsTask.class));
        manager.add(injector.getInstance(MakePotionsTask.class));
        infoBox = injector.getInstance(HerbloreInfoBox.class);
        overlayManager.add(infoBox);
    }

    @Override
    protected void shutDown() {
        overlayManager.remove(infoBox);
        manager.clear();
    }

    @Subscribe
    public void onGameTick(GameTick tick) {
        // Runs first because in ALL_STAGES_ALL_HERBS it may rewrite herb and potion in config,
        // which are read just after.
        HerbloreStage stage = StageSwitch.due(config, configManager);
        TaskProgressEvent event = new TaskProgressEvent(stage, config.herb(), config.potion());
        // The event is posted only on change and before manager.run, so subscribed tasks learn of
        // a new stage, herb or potion before any task acts this tick.
        if (!event.equals(progress)) {
            progress = event;
            eventBus.post(event);
        }
        manager.run();
    }

    public TaskManager getManager() {
        return manager;
    }

    public Instant getStarted() {
        return started;
    }

    /**
     * Goes to config on each call, so setting disablePaint takes effect at the next render, as the
     * test shows.
     */
    public boolean isPaintDisabled() {
        return config.disablePaint();
    }
}
