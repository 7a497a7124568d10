/*
 * Gives each herb three item ids that the stages look for. StageSwitch checks the grimy id for
 * cleaning and pairs itemId with a vial of water for unfinished potions. The third id is the one
 * Potion lists as an ingredient, which is how a potion is matched to a herb. forId maps any of the
 * three ids back to its herb.
 */
package app.herblore.potion;

public enum Herb {
    GUAM(199, 249, 91),
    MARRENTILL(201, 251, 93),
    TARROMIN(203, 253, 95),
    HARRALANDER(205, 255, 97),
    RANARR(207, 257, 99),
    TOADFLAX(3049, 2998, 3002),
    IRIT(209, 259, 101),
    AVANTOE(211, 261, 103),
    KWUARM(213, 263, 105),
    SNAPDRAGON(3051, 3000, 3004),
    CADANTINE(215, 265, 107),
    LANTADYME(2485, 2481, 2483),
    DWARF_WEED(217, 267, 109),
    TORSTOL(219, 269, 111);

    private final int grimyId;
    private final int itemId;
    private final int secondaryItemId;

    Herb(int grimyId, int itemId, int secondaryItemId) {
        this.grimyId = grimyId;
        this.itemId = itemId;
        this.secondaryItemId = secondaryItemId;
    }

    public int getGrimyId() {
        return grimyId;
    }

    public int getItemId() {
        return itemId;
    }

    public int getSecondaryItemId() {
        return secondaryItemId;
    }

    /**
     * Scans in declaration order and returns the first herb with any of its three ids equal to id,
     * or null when none matches.
     */
    public static Herb forId(int id) {
        for (Herb herb : values()) {
            if (herb.grimyId == id || herb.itemId == id || herb.secondaryItemId == id) {
                return herb;
            }
        }
        return null;
    }
}
