package net.lanbevel.customblocksclient;

import com.google.gson.JsonObject;

public class ServerConnection {

    public static final String PLUGIN_CHANNEL = "MM|CustomBlocks";

    public static String getJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("protocol", 4);
        return jsonObject.toString();
    }

}
