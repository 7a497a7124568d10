/*
 * Lists for each potion its two ingredient ids, one of each per potion; StageSwitch looks for
 * Herb's third id among these keys to choose a potion for the herb that is held.
 */
package app.herblore.potion;

import java.util.LinkedHashMap;
import java.util.Map;

public enum Potion {
    ATTACK(91, 221),
    ANTIPOISON(93, 235),
    STRENGTH(95, 225),
    RESTORE(97, 223),
    ENERGY(97, 1975),
    DEFENCE(99, 239),
    PRAYER(99, 231),
    SUPER_ATTACK(101, 221),
    FISHING(103, 231),
    SUPER_STRENGTH(105, 225),
    SUPER_RESTORE(3004, 223),
    SUPER_DEFENCE(107, 239),
    RANGING(109, 245),
    MAGIC(2483, 3138),
    ZAMORAK_BREW(111, 247);

    // ingredient item id -> amount that one potion takes
    private final Map<Integer, Integer> herbIds = new LinkedHashMap<>();

    /**
     * Insertion order keeps the unfinished id ahead of the secondary, so callers walking the keys
     * see them in that order.
     */
    Potion(int unfinishedId, int secondaryId) {
        herbIds.put(unfinishedId, 1);
        herbIds.put(secondaryId, 1);
    }

    public Map<Integer, Integer> getHerbIds() {
        return herbIds;
    }
}
