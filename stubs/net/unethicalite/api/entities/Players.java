// Stand-in for the game client.
package net.unethicalite.api.entities;

import net.runelite.api.Actor;

public class Players {
    private static final Actor LOCAL = new Actor();

    /**
     * Always the same Actor, where the client returns its current local Player.
     */
    public static Actor getLocal() {
        return LOCAL;
    }
}
