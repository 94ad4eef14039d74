/*
 * Loads item group definitions from a bundled JSON resource in the static initializer, sorts them
 * by id, and stores them in an insertion-ordered map keyed by tag.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

public class ModItemGroups {

    private static final Map<String, ModItemGroup> ITEM_GROUPS = new LinkedHashMap<>();

    static {
        List<JsonObject> groups = new ArrayList<>();

        Gson gson = new Gson();

        for (String groupsJson : new String[]{"/customblocks/default_item_groups.json"}) {
            // ModBlocks.class serves only to locate the absolute resource path; a class literal
            // does not run ModBlocks' static initializer.
            InputStream groupsStream = ModBlocks.class.getResourceAsStream(groupsJson);

            try (InputStreamReader inputStreamReader = new InputStreamReader(groupsStream, StandardCharsets.UTF_8)) {
                JsonArray groupsArray = gson.fromJson(inputStreamReader, JsonArray.class);
                for (JsonElement groupElement : groupsArray) {
                    if (groupElement.isJsonObject() && groupElement.getAsJsonObject().has("id")) {
                        groups.add(groupElement.getAsJsonObject());
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }
        // Sorting gives ITEM_GROUPS ascending id order regardless of file order.
        groups.sort(Comparator.comparingInt(o -> o.getAsJsonPrimitive("id").getAsInt()));

        List<ModItemGroup> itemGroups = new ArrayList<>();

        for (JsonObject group : groups) {
            ModItemGroup modItemGroup = new ModItemGroup();
            // "id", "tag" and "displayBlock" are required; a missing one throws here and aborts
            // class initialization.
            modItemGroup.setId(group.getAsJsonPrimitive("id").getAsInt());
            modItemGroup.setTag(group.getAsJsonPrimitive("tag").getAsString());
            modItemGroup.setDisplayBlock(group.getAsJsonPrimitive("displayBlock").getAsString());

            if (group.has("prettyName")) modItemGroup.setPrettyName(group.getAsJsonPrimitive("prettyName").getAsString());

            itemGroups.add(modItemGroup);
            // A later group with the same tag replaces the earlier value but keeps the earlier
            // position in the map.
            ITEM_GROUPS.put(modItemGroup.getTag(), modItemGroup);
        }
    }

    /**
     * Returns the live map rather than a copy.
     */
    public static Map<String, ModItemGroup> getItemGroups() {
        return ITEM_GROUPS;
    }

    @Data
    public static class ModItemGroup {

        private int id;
        private String tag;
        private String displayBlock;
        /**
         * Never set by the loader, so it stays null until a caller sets it.
         */
        private Object groupHandle;
        private String prettyName;
    }
}
