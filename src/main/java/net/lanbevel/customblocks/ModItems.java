/*
 * Builds, when the class loads, a static registry of mod items from a bundled JSON array. Entries
 * that have an "id" are gathered, sorted by id, created by reflection from a class named in the
 * entry, configured, given a key and stored in an ordered map. A second pass runs initItemData on
 * each item only after every item is in the map. Lookups then go through getItems or getItemByKey.
 */
package net.lanbevel.customblocks;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import net.lanbevel.customblocks.item.ModItem;

public class ModItems {
    /**
     * Filled only by the static block after sorting, so iteration order is ascending JSON id.
     */
    private static final Map<ItemKey, ModItem> ITEMS = new LinkedHashMap<>();

    static {
        List<JsonObject> items = new ArrayList<>();
        Gson gson = new Gson();

        // Each listed path must be a classpath resource holding a JSON array. Entries from all
        // listed files are merged before sorting.
        for (String itemsJson : new String[] {"/customblocks/default_items.json"}) {
            // If the resource is missing this is null and the reader constructor throws, which is
            // not an IOException and so escapes the catch below.
            InputStream itemsStream = ModItems.class.getResourceAsStream(itemsJson);

            try (InputStreamReader inputStreamReader = new InputStreamReader(itemsStream,
                    StandardCharsets.UTF_8)) {
                JsonArray itemsArray = gson.fromJson(inputStreamReader, JsonArray.class);

                for (JsonElement itemElement : itemsArray) {
                    // Elements that are not objects or that lack "id" are dropped without notice.
                    if (itemElement.isJsonObject() && itemElement.getAsJsonObject().has("id")) {
                        items.add(itemElement.getAsJsonObject());
                    }
                }
            } catch (IOException exception) {
                // A read failure is only printed, and loading goes on with whatever entries were
                // already collected.
                exception.printStackTrace();
            }
        }

        // Sorting fixes the registration order: ids 3, 1, 2 register as 1, 2, 3.
        items.sort(Comparator.comparingInt((o -> o.getAsJsonPrimitive("id").getAsInt())));
        Set<Integer> usedIds = new HashSet<>();

        List<ModItem> modItems = new ArrayList<>();

        for (JsonObject item : items) {
            // Both "id" and "key" are required, and these reads sit outside the try below.
            int id = item.getAsJsonPrimitive("id").getAsInt();
            String key = item.getAsJsonPrimitive("key").getAsString();

            try {
                Class<?> itemClass = null;
                if (item.has("itemClass")) {
                    // The JSON gives only a simple class name, which is resolved inside the item
                    // package.
                    itemClass = Class.forName(
                            "net.lanbevel.customblocks.item." + item.getAsJsonPrimitive(
                                    "itemClass").getAsString());
                }

                String prettyName = null;

                if (item.has("prettyName")) {
                    prettyName = item.get("prettyName").getAsString();
                }

                String replacement = null;

                if (item.has("replacement")) {
                    // A replacement may be a plain string or an object whose "item" field holds
                    // the string.
                    if (item.get("replacement").isJsonObject()) {
                        replacement = item.get("replacement").getAsJsonObject().get("item")
                                .getAsString();
                    } else {
                        replacement = item.get("replacement").getAsString();
                    }
                }

                // Entries without itemClass are skipped before their id is recorded, so duplicate
                // ids among skipped entries go undetected.
                if (itemClass == null)
                    continue;

                // The class needs a public no-argument constructor, and the cast fails unless it
                // is a ModItem.
                ModItem modItem = (ModItem) itemClass.getConstructor().newInstance();
                modItem.setItemData(item);
                modItem.setPrettyName(prettyName);
                modItem.setReplacement(replacement);

                // Set.add returns false for an id already seen, so the second entry with a
                // repeated id aborts loading.
                if (!usedIds.add(id)) {
                    throw new RuntimeException("DUPLICATE ID " + id + " FOR ITEM WITH KEY " + key);
                }

                ItemKey itemKey = getItemKey(id, key);
                modItem.setItemKey(itemKey);
                register(itemKey, modItem);

                modItems.add(modItem);
            } catch (Exception exception) {
                // Any failure logs the entry's key and rethrows, which makes the static
                // initializer fail and the class unusable.
                System.err.println("Error at " + key);
                throw new RuntimeException(exception);
            }
        }

        // Runs only after the loop above has put every item into ITEMS.
        for (ModItem modItem : modItems) {
            modItem.initItemData(modItem.getItemData());
        }
    }

    public static Map<ItemKey, ModItem> getItems() {
        return ITEMS;
    }

    private static ModItem register(ItemKey itemKey, ModItem item) {
        ITEMS.put(itemKey, item);

        return item;
    }

    public static ModItem getItemByKey(String key) {
        // Linear scan on the underscore form of the location, not realLocation. Returns null when
        // nothing matches.
        return ITEMS.entrySet().stream().filter(entry -> entry.getKey().getLocation().equals(key))
                .map(Map.Entry::getValue).findFirst().orElse(null);
    }

    private static ItemKey getItemKey(int idOffset, String key) {
        // Example: a highest block offset of 100 and a JSON id of 5 give 100 + 5 + 2500 = 2605.
        int id = ModBlocks.getHighestIdOffset() + idOffset + 2500;
        // The key "a/b" yields the location "cb:a_b" and the realLocation "cb:a/b".
        String name = Reference.MOD_ID + ":" + key.replace("/", "_");
        String realName = Reference.MOD_ID + ":" + key;

        return new ItemKey(id, name, realName);
    }

    /**
     * Lombok generates getters and equals/hashCode over all three fields, so keys in the map match
     * only when the id and both locations are equal.
     */
    @Getter
    @EqualsAndHashCode
    public static class ItemKey {

        private final int id;
        private final String location, realLocation;

        public boolean locationEquals(String name) {
            return getLocation().equals(name);
        }

        public boolean realLocationEquals(String name) {
            return getRealLocation().equals(name);
        }

        public ItemKey(int id, String location, String realLocation) {
            this.id = id;
            this.location = location;
            this.realLocation = realLocation;
        }
    }

}
