/*
 * Applies custom GUI item transforms recognised by an encoded z rotation. markFloat scales the
 * angle by 2^32, or swaps zero for the MARKED_0 sentinel, so marked values land far above
 * MARKER_COMPARISON while ordinary angles stay below it.
 */
package net.lanbevel.customblocksforge.util;

import java.nio.FloatBuffer;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemTransformVec3f;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Matrix4f;

public class ItemRenderer {


  private static final float MARKED_0 = 6.990506E6F;
  private static final float MARKER_SCALAR = 4294967296.0f;
  private static final float MARKER_COMPARISON = 2097152.0f;

  /**
   * Built once during class initialization from captured GL matrices: the inverse of a 210° X then
   * -135° Y rotation, then a 0.8 scale and a 180° X rotation.
   */
  private static final FloatBuffer GUI_TRANSLATE_MATRIX = getFloatBuffer(() -> {
    GL11.glMultMatrix(inverse(getFloatBuffer(() -> {
      GlStateManager.func_179114_b(210.0f, 1.0f, 0.0f, 0.0f);
      GlStateManager.func_179114_b(-135.0f, 0.0f, 1.0f, 0.0f);
    })));
    GlStateManager.func_179139_a(0.8, 0.8, 0.8);
    GlStateManager.func_179114_b(180.0f, 1.0f, 0.0f, 0.0f);
  });

  public static boolean applyCustomTransforms(Object itemCameraTransforms,
      ItemCameraTransforms.TransformType type) {
    if (type != ItemCameraTransforms.TransformType.GUI) {
      return false;
    }
    final ItemCameraTransforms previousTransform = (ItemCameraTransforms) itemCameraTransforms;
    final ItemTransformVec3f gui = previousTransform
        .func_181688_b(ItemCameraTransforms.TransformType.GUI);
    // The default transform or an unmarked z returns false; an ordinary 90, for example, is below
    // 2097152.
    if (gui == ItemTransformVec3f.field_178366_a || Math.abs(gui.field_178364_b.z) < MARKER_COMPARISON) {
      return false;
    }
    applyCustomTransforms(gui);
    return true;
  }

  public static void applyCustomTransforms(ItemTransformVec3f gui) {
    GlStateManager.func_179110_a(GUI_TRANSLATE_MATRIX);
    GlStateManager.func_179109_b(gui.field_178365_c.x, gui.field_178365_c.y, gui.field_178365_c.z);
    GlStateManager.func_179114_b(gui.field_178364_b.x, 1.0f, 0.0f, 0.0f);
    GlStateManager.func_179114_b(gui.field_178364_b.y, 0.0f, 1.0f, 0.0f);
    // markFloat(45) gives 45 * 4294967296, which divides back to 45 here. A marked zero equals
    // MARKED_0 and skips the Z rotation.
    if (gui.field_178364_b.z != MARKED_0) {
      GlStateManager.func_179114_b(gui.field_178364_b.z / MARKER_SCALAR, 0.0f, 0.0f, 1.0f);
    }
    GlStateManager
        .func_179152_a(gui.field_178363_d.x, gui.field_178363_d.y, gui.field_178363_d.z);
  }

  public static float markFloat(float input) {
    if (input == 0.0) {
      return MARKED_0;
    }
    return input * MARKER_SCALAR;
  }

  private static FloatBuffer inverse(FloatBuffer input) {
    final Matrix4f matrix = new Matrix4f();
    matrix.load(input);
    matrix.invert();
    final FloatBuffer output = BufferUtils.createFloatBuffer(16);
    matrix.store(output);
    output.position(0);
    return output;
  }

  /**
   * Pushes the stack, loads identity, runs the operations, then copies the model-view matrix into
   * a rewound buffer and pops, leaving the caller's matrix unchanged.
   */
  private static FloatBuffer getFloatBuffer(Runnable operations) {
    final FloatBuffer buffer = BufferUtils.createFloatBuffer(16);
    GlStateManager.func_179094_E();
    GlStateManager.func_179096_D();
    operations.run();
    GlStateManager.func_179111_a(GL11.GL_MODELVIEW_MATRIX, buffer);
    buffer.position(0);
    GlStateManager.func_179121_F();
    return buffer;
  }
}
