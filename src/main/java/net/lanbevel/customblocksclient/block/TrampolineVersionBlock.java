/*
 * Block that cancels fall damage and reflects downward motion for entities for which method_5715()
 * is false. It also damps their horizontal motion while they rest on it. Entities for which
 * method_5715() is true get the parent's normal behavior in all three overrides.
 */
package net.lanbevel.customblocksclient.block;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.lanbevel.customblocks.block.ModBlock;

public class TrampolineVersionBlock extends VersionBlock {

  public TrampolineVersionBlock(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
    if (!entity.method_5715()) {
      // Passes 0.0F as the second argument, in place of the parent's handling.
      entity.method_5747(fallDistance, 0.0F, entity.method_48923().method_48827());
    } else {
      super.method_9554(world, state, pos, entity, fallDistance);
    }

  }

  @Override
  public void method_9502(class_1922 world, class_1297 entity) {
    if (entity.method_5715()) {
      super.method_9502(world, entity);
    } else {
      this.bounceUp(entity);
    }
  }

  /**
   * Acts only while the entity moves downward; upward or zero vertical speed is left as it is. The
   * Y speed is negated and scaled by 1.2 for class_1309 entities and by 1.0 otherwise, so -0.5
   * becomes 0.6 or 0.5, and class_1309 entities gain height with each bounce.
   */
  private void bounceUp(class_1297 entity) {
    class_243 velocity = entity.method_18798();
    if(velocity.field_1351 < 0.0D) {
      double bounceMultiplier = entity instanceof class_1309 ? 1.2D : 1.0D;
      applyDeltaMovement(entity, velocity.field_1352, -velocity.field_1351 * bounceMultiplier, velocity.field_1350);
    }
  }

  private void applyDeltaMovement(class_1297 entity, class_243 velocity) {
    entity.method_18799(velocity);
  }

  private void applyDeltaMovement(class_1297 entity, double x, double y, double z) {
    class_243 vector = new class_243(x, y, z);
    applyDeltaMovement(entity, vector);
  }

  @Override
  public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    double verticalSpeed = Math.abs(entity.method_18798().field_1351);
    // Only near-zero vertical speed triggers damping, so an entity in mid-bounce keeps its
    // horizontal speed. The factor is 0.8 + 0.2·|y|: at |y| = 0.05 it is 0.81, so X and Z shrink
    // by about a fifth each tick, while Y is multiplied by 1.
    if(verticalSpeed < 0.1D && !entity.method_5715()) {
      double slowdown = 0.8D + verticalSpeed * 0.2D;

      applyDeltaMovement(entity, entity.method_18798().method_18805(slowdown, 1D ,slowdown));
    }
    super.method_9591(world, pos, state, entity);
  }
}
