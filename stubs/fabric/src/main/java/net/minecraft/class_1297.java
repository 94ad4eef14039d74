// Stand-in for Minecraft 1.20.2 net.minecraft.class_1297 (Entity): position, look angles, velocity and sneaking in a world.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = class_243.field_1353;
    private boolean sneaking;
    /**
     * Every entity gets the same 0.6 by 1.8 box in this stub, unlike Minecraft, which takes the
     * size from the entity's type. method_5829 centres the box on x and z and raises it from y: at
     * (0, 64, 0) it runs from (-0.3, 64, -0.3) to (0.3, 65.8, 0.3).
     */
    protected float width = 0.6F;
    protected float height = 1.8F;

    protected class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(yaw);
    }

    /**
     * Nothing in this stub sets sneaking, so this is always false, unlike Minecraft, where it
     * follows the entity's sneaking flag.
     */
    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_7325() {
        return false;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }
}
