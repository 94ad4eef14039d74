// Stand-in for Minecraft 1.12.2 net.minecraft.client.renderer.block.model.ItemTransformVec3f: only what the mod calls.
package net.minecraft.client.renderer.block.model;

import org.lwjgl.util.vector.Vector3f;

public class ItemTransformVec3f {
    public static final ItemTransformVec3f field_178366_a = new ItemTransformVec3f(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1)); // DEFAULT
    public final Vector3f field_178364_b; // rotation
    public final Vector3f field_178365_c; // translation
    public final Vector3f field_178363_d; // scale

    /**
     * Keeps the given vectors themselves, where Minecraft stores copies of them.
     */
    public ItemTransformVec3f(Vector3f rotation, Vector3f translation, Vector3f scale) {
        field_178364_b = rotation;
        field_178365_c = translation;
        field_178363_d = scale;
    }
}
