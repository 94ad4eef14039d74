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
        List<JsonObject> blocks = new ArrayList<>();

        Gson gson = new Gson();

        for (String blocksJson : new String[]{"/customblocks/default_item_groups.json"}) {
            InputStream blocksStream = ModBlocks.class.getResourceAsStream(blocksJson);

            try (InputStreamReader inputStreamReader = new InputStreamReader(blocksStream, StandardCharsets.UTF_8)) {
                JsonArray blocksArray = gson.fromJson(inputStreamReader, JsonArray.class);
                for (JsonElement blockElement : blocksArray) {
                    if (blockElement.isJsonObject() && blockElement.getAsJsonObject().has("id")) {
                        blocks.add(blockElement.getAsJsonObject());
                    }
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }
        blocks.sort(Comparator.comparingInt(o -> o.getAsJsonPrimitive("id").getAsInt()));

        List<ModItemGroup> itemGroups = new ArrayList<>();

        for (JsonObject block : blocks) {
            ModItemGroup modItemGroup = new ModItemGroup();
            modItemGroup.setId(block.getAsJsonPrimitive("id").getAsInt());
            modItemGroup.setTag(block.getAsJsonPrimitive("tag").getAsString());
            modItemGroup.setDisplayBlock(block.getAsJsonPrimitive("displayBlock").getAsString());

            if (block.has("prettyName")) modItemGroup.setPrettyName(block.getAsJsonPrimitive("prettyName").getAsString());

            itemGroups.add(modItemGroup);
            ITEM_GROUPS.put(modItemGroup.getTag(), modItemGroup);
        }
    }

    public static Map<String, ModItemGroup> getItemGroups() {
        return ITEM_GROUPS;
    }

    @Data
    public static class ModItemGroup {

        private int id;
        private String tag;
        private String displayBlock;
        private Object groupHandle;
        private String prettyName;
    }
}
