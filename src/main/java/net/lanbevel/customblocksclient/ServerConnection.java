/*
 * Names the plugin channel and builds a JSON object whose only property, protocol, holds the mod's
 * current protocol version.
 */
package net.lanbevel.customblocksclient;

import com.google.gson.JsonObject;

import net.lanbevel.customblocks.ModBlocks;

public class ServerConnection {

    public static final String PLUGIN_CHANNEL = "MM|CustomBlocks";

    public static String getJsonPayload() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("protocol", ModBlocks.CURRENT_PROTOCOL_VERSION);
        return jsonObject.toString();
    }

}
