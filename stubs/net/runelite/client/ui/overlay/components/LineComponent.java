// Stand-in for the game client.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;

public class LineComponent implements PanelChild {
    private String left = "";
    private String right = "";

    /**
     * Returns the line itself, where RuneLite's builder() returns a separate builder.
     */
    public static LineComponent builder() {
        return new LineComponent();
    }

    public LineComponent left(String left) {
        this.left = left;
        return this;
    }

    public LineComponent right(String right) {
        this.right = right;
        return this;
    }

    public LineComponent build() {
        return this;
    }

    @Override
    public void render(Graphics2D graphics, int x, int y, int width) {
        graphics.setColor(Color.WHITE);
        graphics.drawString(left, x, y);
        graphics.drawString(right, x + width - graphics.getFontMetrics().stringWidth(right), y);
    }
}
