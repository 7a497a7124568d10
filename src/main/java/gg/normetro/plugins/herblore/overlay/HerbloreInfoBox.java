package gg.normetro.plugins.herblore.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class HerbloreInfoBox extends OverlayPanel {

    private final SquireHerblore plugin;

    private final TaskManager manager;
    private final HerbloreConfig config;

    @Inject
    private HerbloreInfoBox(SquireHerblore plugin, HerbloreConfig config) {
        this.plugin = plugin;
        this.manager = plugin.getManager();
        this.config = config;
        setPosition(OverlayPosition.BOTTOM_LEFT);
    }

    @Override
    public Dimension render(Graphics2D graphics2D) {
        if (plugin.isPaintDisabled()) {return null;}
        panelComponent.setBorder(new Rectangle(10, 10, 10, 10));
        panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(strings[ints[1]]).build());
        Duration duration = Duration.between(plugin.getStarted(), Instant.now());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[ints[2]]).right(Time.format(duration)).build());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[ints[3]]).right(manager.getCurrentTask()).build());
        panelComponent.setPreferredSize(new Dimension(193 + 20, 0));
        return super.render(graphics2D);
    }

    private static int[] ints;
    private static String[] strings;

    static { initInts(); }

    static { initStrings(); }

    private static void initStrings() {
        strings = new String[ints[6]];
        strings[ints[1]] = decrypt("", "");
        strings[ints[2]] = decrypt("", "");
        strings[ints[3]] = decrypt("", "");
    }

    private static void initInts() {
        ints = new int[7];
        ints[0] = 10;
        ints[1] = (81+86-41+6 ^ 42+53-52+96 ^ (12+53-47+148 ^ 139+139-227+140)) & (((89+17+7+29 ^ 142+104-157+120) ^ -" ".length()));
        ints[2] = " ".length();
        ints[3] = "  ".length();
        ints[4] = 193;
        ints[5] = 20;
        ints[6] = "   ".length();
    }

    // Base64 text decrypted with Blowfish, keyed by the MD5 of the given key
    private static String decrypt(String data, String key) {
        String result = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(ints[3], keySpec);
            result = new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) { e.printStackTrace(); }
        return result;
    }

    public long perHour(int amt) {
        Duration duration = Duration.between(plugin.getStarted(), Instant.now());
        if (duration.isZero()) return 0L;
        return ((int) ((amt * (double) Duration.ofHours(1).toMillis()) / duration.toMillis()));
    }
}
