package app.herblore.potion;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Cleaning herbs")
public class CleanHerbsTask extends HerbloreTask {
    private static String[] strings;
    private static int[] ints;

    static { initInts(); }

    static { initStrings(); }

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

    @Override
    public boolean doStage() {
        final int grimyId = this.getConfig().herb().getGrimyId();
        final List<Item> items = Inventory.getAll(grimyId);
        if (isNonZero(items.isEmpty() ? ints[2] : ints[1])) return ints[1] != 0;
        int i = ints[1];
        while (isLessThan(i, Math.min(this.getConfig().perTick(), items.size()))) {
            items.get(i).interact(CleanHerbsTask.strings[ints[1]]);
            ++i;
        }
        return ints[3] != 0;
    }

    private static boolean isNonZero(final int i) { return i != 0; }

    @Inject
    public CleanHerbsTask(final SquireHerblore plugin, final HerbloreConfig config) {
        super(plugin, config, HerbloreStage.CLEAN_HERBS,
            HerbloreStage.ALL_STAGES, HerbloreStage.ALL_STAGES_ALL_HERBS);
    }

    private static boolean isLessThan(final int first, final int second) {
        return first < second;
    }

    private static void initInts() {
        ints = new int[4];
        ints[0] = 3;
        ints[1] = 0;
        ints[2] = " ".length();
        ints[3] = 2;
    }

    private static void initStrings() {
        (CleanHerbsTask.strings = new String[CleanHerbsTask.ints[2]])[CleanHerbsTask.ints[1]] = decrypt("55cE0+NmcuI=", "rAkqc");
    }
}
