/*
 * Decides each tick which stage the tasks work on. A single-stage method stands as it is, while
 * the ALL_STAGES modes choose by what the inventory holds. The all-herbs mode first rewrites the
 * configured herb and potion to match the inventory. The class keeps no state of its own beyond
 * the config it reads and writes through ConfigManager.
 */
package app.herblore.potion;

import gg.normetro.plugins.herblore.HerbloreConfig;

import java.util.Set;

import net.runelite.client.config.ConfigManager;
import net.unethicalite.api.items.Inventory;

public final class StageSwitch {
    private static final int VIAL_OF_WATER = 227;

    // the stage that the configured method has the tasks work on now
    public static HerbloreStage due(HerbloreConfig config, ConfigManager configManager) {
        HerbloreStage method = config.method();
        switch (StageOrdinalMap.STAGE_CASES[method.ordinal()]) {
            case 5:
                // There is no break here, so after chooseHerb writes the herb to config, control
                // falls into the next case, which reads that herb back.
                chooseHerb(configManager);
            case 4:
                Herb herb = config.herb();
                // Order matters: any grimy herb means cleaning, even when clean herbs and vials
                // are also held; 249, 91 and 221 with no vial and no grimy 199 reach FINISH_POTS.
                if (Inventory.getFirst(herb.getGrimyId()) != null) {
                    return HerbloreStage.CLEAN_HERBS;
                }
                if (Inventory.getFirst(herb.getItemId()) != null && Inventory.getFirst(VIAL_OF_WATER) != null) {
                    return HerbloreStage.MAKE_UNF_POTS;
                }
                // This is also returned when nothing of this herb is held at all.
                return HerbloreStage.FINISH_POTS;
            default: // 1 to 3: their own stage
                return method;
        }
    }

    // sets the config's herb to the first the inventory holds, and its potion to one whose secondary it holds
    private static void chooseHerb(ConfigManager configManager) {
        // Herbs are tried in declaration order, and the first with its grimy, item or third id
        // held wins.
        for (Herb herb : Herb.values()) {
            if (Inventory.getFirst(herb.getGrimyId(), herb.getItemId(), herb.getSecondaryItemId()) == null) {
                continue;
            }
            configManager.setConfiguration(HerbloreConfig.GROUP, "herb", herb);
            // Potions share third ids (RESTORE and ENERGY both list 97, DEFENCE and PRAYER 99), so
            // the first whose other ingredient is held wins; with 99 and 239 held, DEFENCE is
            // chosen over PRAYER.
            for (Potion potion : Potion.values()) {
                Set<Integer> ids = potion.getHerbIds().keySet();
                if (ids.contains(herb.getSecondaryItemId()) && ids.stream()
                        .anyMatch(id -> id != herb.getSecondaryItemId() && Inventory.getFirst(id) != null)) {
                    configManager.setConfiguration(HerbloreConfig.GROUP, "potion", potion);
                    break;
                }
            }
            // This returns after the first held herb even if no potion matched, which leaves the
            // potion setting as it was; with no herb held, config is not touched at all.
            return;
        }
    }
}
