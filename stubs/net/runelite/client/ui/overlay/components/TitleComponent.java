// Stand-in for the game client.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;

public class TitleComponent implements PanelChild {
    private String text = "";
    private Color color = Color.WHITE;

    /**
     * Returns the title itself, where RuneLite's builder() returns a separate builder.
     */
    public static TitleComponent builder() {
        return new TitleComponent();
    }

    public TitleComponent text(String text) {
        this.text = text;
        return this;
    }

    public TitleComponent color(Color color) {
        this.color = color;
        return this;
    }

    public TitleComponent build() {
        return this;
    }

    @Override
    public void render(Graphics2D graphics, int x, int y, int width) {
        graphics.setColor(color);
        graphics.drawString(text, x + (width - graphics.getFontMetrics().stringWidth(text)) / 2, y);
    }
}
