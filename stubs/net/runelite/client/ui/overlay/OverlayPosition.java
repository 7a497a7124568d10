// Stand-in for the game client.
package net.runelite.client.ui.overlay;

public enum OverlayPosition {
    /**
     * RuneLite has more positions than this one.
     */
    BOTTOM_LEFT
}
