// Stand-in for the game client.
package net.unethicalite.api.widgets;

import net.unethicalite.api.ActionLog;

public class Production {
    private static volatile boolean open;

    public static boolean isOpen() {
        return open;
    }

    // what the game would set when the dialog opens or closes
    public static void setOpen(boolean open) {
        Production.open = open;
    }

    public static void choosePreviousOption() {
        ActionLog.ENTRIES.add("choose previous option");
    }
}
