// Stand-in for Minecraft 1.20.2 net.minecraft.class_793 (JsonUnbakedModel): keeps the JSON text it was read from.
package net.minecraft;

public class class_793 {
    public String field_4252 = "";
    private final String json;

    class_793(String json) {
        this.json = json;
    }

    public static class_793 method_3430(String json) {
        com.google.gson.JsonParser.parseString(json);
        return new class_793(json);
    }

    @Override
    public String toString() {
        return json;
    }
}
