// Stand-in for the game client: border x, y, width, height: left, top, right, bottom gaps.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PanelComponent {
    private final List<PanelChild> children = new ArrayList<>();
    private Rectangle border = new Rectangle();
    private Dimension preferredSize = new Dimension();

    public List<PanelChild> getChildren() {
        return children;
    }

    public void setBorder(Rectangle border) {
        this.border = border;
    }

    public void setPreferredSize(Dimension preferredSize) {
        this.preferredSize = preferredSize;
    }

    /**
     * Gives every child one font line and uses the preferred width, where RuneLite sizes by each
     * child's rendered size plus a gap.
     */
    public Dimension render(Graphics2D graphics) {
        int lineHeight = graphics.getFontMetrics().getHeight();
        Dimension size = new Dimension(preferredSize.width, border.y + children.size() * lineHeight + border.height);
        graphics.setColor(new Color(70, 61, 50, 156));
        graphics.fillRect(0, 0, size.width, size.height);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).render(graphics, border.x, border.y + (i + 1) * lineHeight - 3, size.width - border.x - border.width);
        }
        return size;
    }
}
