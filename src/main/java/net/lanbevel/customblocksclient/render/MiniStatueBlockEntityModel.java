/*
 * Defines a small figure model for a block entity: a static builder lays out arms with two angled
 * hands, legs, body and head on a 32 by 32 texture, and each instance wraps a root part supplied
 * to its constructor. Rendering draws that root with the caller's matrices, light, overlay and
 * color, and the angle hook turns the whole root by the given yaw.
 */
package net.lanbevel.customblocksclient.render;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5598;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class MiniStatueBlockEntityModel extends class_5598 {
    /**
     * Both the draw call and the yaw update act only on this part, so every child moves and
     * renders with it.
     */
    private final class_630 root;
    public MiniStatueBlockEntityModel(class_630 root) {
        this.root = root;
    }

    /**
     * Each cuboid is paired with a slightly larger shell around it; for example the 1.0-wide hand
     * box at x 0.0 sits inside a 1.2-wide box at x -0.1, 0.1 wider on each side. Every dilation is
     * zero.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // Empty group whose pivot at (-8, 16, 8) is the frame the two hands are placed in.
        class_5610 arms = modelPartData.method_32117("arms", class_5606.method_32108(), class_5603.method_32090(-8.0F, 16.0F, 8.0F));

        // The right hand pivot x 6.1173 is 8 minus 1.8827, mirrored by the left hand at 8 plus
        // 1.8827, and 0.3927 rad is 22.5 degrees of roll, negated on the left so the hands splay
        // symmetrically.
        arms.method_32117("right_hand_r1", class_5606.method_32108().method_32101(20, 14).method_32098(-0.1F, 1.0F, 0.4F, 1.2F, 0.75F, 1.2F, new class_5605(0.0F)).method_32101(20, 21).method_32098(-0.2F, 0.9F, 0.3F, 1.4F, 0.95F, 1.4F, new class_5605(0.0F)).method_32101(21, 12).method_32098(0.0F, -1.0F, 0.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)).method_32101(21, 19).method_32098(-0.1F, -1.1F, 0.4F, 1.2F, 2.2F, 1.2F, new class_5605(0.0F)), class_5603.method_32091(6.1173F, 4.4239F, -8.0F, 0.0F, 0.0F, 0.3927F));

        arms.method_32117("left_hand_r1", class_5606.method_32108().method_32101(16, 30).method_32098(-1.1F, 1.0F, 0.4F, 1.2F, 0.75F, 1.2F, new class_5605(0.0F)).method_32101(24, 29).method_32098(-1.2F, 0.9F, 0.3F, 1.4F, 0.95F, 1.4F, new class_5605(0.0F)).method_32101(17, 28).method_32098(-1.0F, -1.0F, 0.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)).method_32101(24, 27).method_32098(-1.1F, -1.1F, 0.4F, 1.2F, 2.2F, 1.2F, new class_5605(0.0F)), class_5603.method_32091(9.8827F, 4.4239F, -8.0F, 0.0F, 0.0F, -0.3927F));

        // Legs and body share the pivot (-7.5, 16.5, 7.5), so their box coordinates line up in one
        // frame; each leg is an upright box plus a wide flat foot, both shelled.
        modelPartData.method_32117("legs", class_5606.method_32108().method_32101(2, 25).method_32098(7.8F, 5.8F, -7.1F, 1.15F, 1.2F, 1.2F, new class_5605(0.0F)).method_32101(8, 28).method_32098(7.9F, 6.0F, -7.0F, 0.95F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(2, 17).method_32098(6.05F, 5.8F, -7.1F, 1.15F, 1.2F, 1.2F, new class_5605(0.0F)).method_32101(0, 12).method_32098(6.15F, 6.0F, -7.0F, 0.95F, 1.0F, 1.0F, new class_5605(0.0F)).method_32101(0, 28).method_32098(7.65F, 6.99F, -8.7F, 1.45F, 0.51F, 2.95F, new class_5605(0.0F)).method_32101(8, 28).method_32098(7.75F, 7.0F, -8.6F, 1.25F, 0.5F, 2.75F, new class_5605(0.0F)).method_32101(0, 20).method_32098(5.9F, 6.99F, -8.7F, 1.45F, 0.51F, 2.95F, new class_5605(0.0F)).method_32101(0, 12).method_32098(6.0F, 7.0F, -8.6F, 1.25F, 0.5F, 2.75F, new class_5605(0.0F)), class_5603.method_32090(-7.5F, 16.5F, 7.5F));

        modelPartData.method_32117("body", class_5606.method_32108().method_32101(8, 16).method_32098(5.9F, 2.9F, -7.6F, 3.2F, 3.2F, 2.2F, new class_5605(0.0F)).method_32101(8, 9).method_32098(6.0F, 3.0F, -7.5F, 3.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-7.5F, 16.5F, 7.5F));

        // The head has its own pivot (-6, 18, 6); its 4.02 shell starts 0.01 before the 4.0 cube
        // on x and z and 0.03 before it on y.
        modelPartData.method_32117("head", class_5606.method_32108().method_32101(15, -1).method_32098(3.99F, -2.53F, -7.01F, 4.02F, 4.02F, 4.02F, new class_5605(0.0F)).method_32101(0, 0).method_32098(4.0F, -2.5F, -7.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-6.0F, 18.0F, 6.0F));
        // Declares the 32 by 32 texture space that the UV offsets above index into.
        return class_5607.method_32110(modelData, 32, 32);
    }


    @Override
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        this.root.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
    }

    @Override
    public void method_2821(float animationProgress, float yaw, float pitch) {
        // Converts degrees to radians before storing on the root, so a yaw of 90 gives about
        // 1.5708; animation progress and pitch are ignored.
        this.root.field_3675 = yaw * ((float) Math.PI / 180F);
    }
}
