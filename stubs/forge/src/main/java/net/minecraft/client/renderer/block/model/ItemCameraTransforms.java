// Stand-in for Minecraft 1.12.2 net.minecraft.client.renderer.block.model.ItemCameraTransforms: only what the mod calls.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
    public final ItemTransformVec3f field_181699_o; // gui

    public ItemCameraTransforms(ItemTransformVec3f gui) {
        field_181699_o = gui;
    }

    public ItemTransformVec3f func_181688_b(TransformType type) { // getTransform
        return type == TransformType.GUI ? field_181699_o : ItemTransformVec3f.field_178366_a;
    }

    public enum TransformType {
        NONE, GUI
    }
}
