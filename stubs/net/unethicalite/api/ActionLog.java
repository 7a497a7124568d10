// Stand-in for the game client: the plug-in's actions, by item ids.
package net.unethicalite.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActionLog {
    public static final List<String> ENTRIES = new CopyOnWriteArrayList<>();
}
