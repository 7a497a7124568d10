// Stand-in for the game client.
package net.runelite.client.ui.overlay.components;

import java.awt.Graphics2D;

public interface PanelChild {
    void render(Graphics2D graphics, int x, int y, int width);
}
