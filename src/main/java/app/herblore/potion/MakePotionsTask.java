/*
 * Drives potion making in two stages by using one inventory item on another: herbs on a fixed item
 * id for unfinished potions, or ingredients of the current potion on each other to finish them.
 * Game-tick and animation events keep a tick counter and the tick of the last action. doStage
 * combines these to hold off new clicks for a short window. A TaskProgressEvent sets the stage,
 * potion and herb that useItems reads, and until one arrives the stage is null and nothing is
 * used.
 */
package app.herblore.potion;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import net.runelite.api.Item;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

@TaskDesc(name = "Making potions", register = true)
public class MakePotionsTask extends HerbloreTask {

    private Potion potion;
    private Herb herb;
    private int tickCount;
    private int lastActionTick;
    private HerbloreStage stage;
    /**
     * Filled once in the static block; the values used are 0, 1 and -1 (from string lengths), 6 as
     * the wait in ticks, and item id 227.
     */
    private static int[] constants;

    static {
        initConstants();
    }

    @Inject
    public MakePotionsTask(SquireHerblore plugin, HerbloreConfig config) {
        super(plugin, config, HerbloreStage.MAKE_UNF_POTS, HerbloreStage.FINISH_POTS,
                HerbloreStage.ALL_STAGES, HerbloreStage.ALL_STAGES_ALL_HERBS);
        this.herb = config.herb();
        this.potion = config.potion();
    }


    @Subscribe
    public void onAnimationChanged(AnimationChanged event) {
        if (notSame(event.getActor(), Players.getLocal())) return;
        int anim = event.getActor().getAnimation();
        // Any animation value other than -1 counts as activity, so a running animation keeps
        // pushing the wait window forward.
        if (notEqualInt(anim, constants[7])) {
            lastActionTick = tickCount;
        }
    }

    @Subscribe
    public void onGameTick(GameTick tick) {
        tickCount++;
    }

    @Subscribe
    public void onTaskProgressEvent(TaskProgressEvent event) {
        stage = event.getMethod();
        potion = event.getPotion();
        herb = event.getHerb();
    }

    @Override
    public boolean doStage() {
        // The ternary yields 1 only while the production dialog is open, so this branch confirms
        // the previous choice and returns true.
        if (isNonZero(Production.isOpen() ? constants[2] : constants[1])) {
            Production.choosePreviousOption();
            lastActionTick = tickCount;
            return constants[2] != 0;
        }
        // Shortly after the last animation, only report busy on the very tick it happened.
        if (isLessThan(tickCount - lastActionTick, constants[5])) {
            return (isEqualInt(tickCount, lastActionTick) ? constants[2] : constants[1] & 1) != 0;
        }
        return useItems();
    }

    /**
     * Returns true only after issuing a use-on action, and false when the stage matches neither
     * branch or either item is missing.
     */
    private boolean useItems() {
        Item item = null;
        Item target = null;
        if (isSame(stage, HerbloreStage.MAKE_UNF_POTS)) {
            item = Inventory.getFirst(herb.getItemId());
            target = Inventory.getFirst(constants[6]);
        } else if (isSame(stage, HerbloreStage.FINISH_POTS)) {
            // Only the first ingredient whose secondary item is in the inventory is kept; later
            // matches don't replace it.
            for (int id : potion.getHerbIds().keySet()) {
                Herb ingredientHerb = Herb.forId(id);
                if (isNull(ingredientHerb)) continue;
                if (isNull(item)) item = Inventory.getFirst(ingredientHerb.getSecondaryItemId());
            }
            if (isNull(item))
                item = Inventory.getFirst(potion.getHerbIds().keySet().stream().findAny().orElse(constants[7]));
            Item usedItem = item;
            if (isNull(usedItem)) return constants[1] != 0;
            // The target must be another of the potion's ingredient ids, never the used item's own
            // id.
            target = Inventory.getFirst(candidate -> potion.getHerbIds().keySet().stream().filter(i -> notEqualInt(i, usedItem.getId())).anyMatch(id -> isEqualInt(id, candidate.getId())));
        }
        if (isNotNull(item) && !isNull(target)) {
            item.useOn(target);
            return constants[2] != 0;
        }
        return constants[1] != 0;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 4;
        constants[1] = 0;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 6;
        constants[6] = 227;
        constants[7] = -" ".length();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isEqualInt(int first, int second) {
        return first == second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int first, int second) {
        return first < second;
    }

    private static boolean notEqualInt(int first, int second) {
        return first != second;
    }

    private static boolean notSame(Object first, Object second) {
        return first != second;
    }
}
