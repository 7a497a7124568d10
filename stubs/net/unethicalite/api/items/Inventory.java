// Stand-in for the game client.
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;

public class Inventory {
    /**
     * One static list for the whole JVM, set by fill, where unethicalite reads the client's
     * inventory.
     */
    private static final List<Item> ITEMS = new CopyOnWriteArrayList<>();

    // what the game server would set: the inventory now holds these ids
    public static void fill(int... ids) {
        ITEMS.clear();
        Arrays.stream(ids).mapToObj(Item::new).forEach(ITEMS::add);
    }

    public static Item getFirst(Predicate<Item> filter) {
        return ITEMS.stream().filter(filter).findFirst().orElse(null);
    }

    public static Item getFirst(int... ids) {
        return getFirst(withIds(ids));
    }

    public static List<Item> getAll(int... ids) {
        return ITEMS.stream().filter(withIds(ids)).collect(Collectors.toList());
    }

    private static Predicate<Item> withIds(int... ids) {
        return item -> Arrays.stream(ids).anyMatch(id -> id == item.getId());
    }
}
