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
    private static int[] ints2;

    static { initInts2(); }

    static { initStrings(); }

    // Base64 text decrypted with Blowfish, keyed by the MD5 of the given key
    private static String decrypt(String data, String key) {
        String result = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(ints2[3], keySpec);
            result = new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) { e.printStackTrace(); }
        return result;
    }

    @Override
    public boolean doStage() {
        final int grimyId = this.getConfig().herb().getGrimyId();
        final List<Item> items = (List<Item>) Inventory.getAll(new int[] { grimyId });
        if (isnt(items.isEmpty() ? ints2[2] : ints2[1])) return ints2[1] != 0;
        int i = ints2[1];
        while (lt(i, Math.min(this.getConfig().perTick(), items.size()))) {
            items.get(i).interact(CleanHerbsTask.strings[ints2[1]]);
            ++i; "".length();
            if ("  ".length() < 0) return ("".length() & (65 + 146 - 3 + 4 ^ 39 + 45 - 30 + 110)) != 0;
        }
        return ints2[3] != 0;
    }

    private static boolean isnt(final int i) { return i != 0; }

    @Inject
    public CleanHerbsTask(final SquireHerblore plugin, final HerbloreConfig config) {
        super(plugin, config, HerbloreStage.CLEAN_HERBS,
            HerbloreStage.ALL_STAGES, HerbloreStage.ALL_STAGES_ALL_HERBS);
    }

    private static boolean lt(final int n, final int n2) {
        return n < n2;
    }

    private static void initInts2() {
        ints2 = new int[4];
        ints2[0] = 3;
        ints2[1] = 0;
        ints2[2] = " ".length();
        ints2[3] = 2;
    }

    private static void initStrings() {
        (CleanHerbsTask.strings = new String[(CleanHerbsTask.ints2[2]+1-1+0)])[CleanHerbsTask.ints2[1]] = decrypt("55cE0+NmcuI=", "rAkqc");
    }
}
