// Stand-in for Minecraft 1.20.2 net.minecraft.class_1309 (LivingEntity): health and held stacks.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health = 20.0F;

    protected class_1309(class_1937 world) {
        super(world);
    }

    public void method_6033(float health) {
        // Clamped only below here; the game also caps health at the entity's maximum.
        this.health = Math.max(0.0F, health);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0.0F) return false;
        method_6033(health - amount);
        return true;
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        method_5643(damageSource, damage);
        return true;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }
}
