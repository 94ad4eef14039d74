/*
 * Holds the plugin channel name and builds the JSON handshake payload, which is always
 * {"protocol":5}.
 */
package net.lanbevel.customblocksforge;

import com.google.gson.JsonObject;

public class ServerConnection {
  public static final String PLUGIN_CHANNEL = "MM|CustomBlocks";

  public static String getJsonPayload() {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("protocol", 5);
    return jsonObject.toString();
  }
}
