// Stand-in for the game client: its actions go to the ActionLog.
package net.runelite.api;

import net.unethicalite.api.ActionLog;

public class Item {
    private final int id;

    public Item(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The action is ignored and only the item id is logged, where the client performs the named
     * menu action.
     */
    public void interact(String action) {
        ActionLog.ENTRIES.add("interact " + id);
    }

    public void useOn(Item target) {
        ActionLog.ENTRIES.add("use " + id + " on " + target.getId());
    }
}
