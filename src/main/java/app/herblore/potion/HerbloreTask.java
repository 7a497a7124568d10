package app.herblore.potion;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class HerbloreTask extends Task {
    private final List<HerbloreStage> stages;
    private final SquireHerblore plugin;
    private final HerbloreConfig config;
    private static int[] ints;

    static { initInts(); }

    public HerbloreConfig getConfig() {
        return this.config;
    }

    public boolean run() {
        if (this.stages.contains(this.config.method())) return this.doStage();
        return ints[0] != 0;
    }

    public List<HerbloreStage> getStages() { return this.stages; }

    private static boolean isNull(final Object object) { return object == null; }

    private static void initInts() {
        ints = new int[1];
        ints[0] = ((0x6A ^ 0x2B) & ~(0x19 ^ 0x58));
    }

    public SquireHerblore getPlugin() {
        return this.plugin;
    }

    public abstract boolean doStage();

    @Inject
    public HerbloreTask(final SquireHerblore plugin, final HerbloreConfig config, final HerbloreStage... stages) {
        this.plugin = plugin;
        List<HerbloreStage> list;
        if (isNull(stages)) {
            list = Collections.emptyList();
        } else {
            list = Arrays.asList(stages);
        }
        this.stages = list;
        this.config = config;
    }
}
