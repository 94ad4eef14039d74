// Stand-in for Minecraft 1.12.2 net.minecraft.client.renderer.GlStateManager: only what the mod calls; passes each call on to LWJGL 2's GL11.
package net.minecraft.client.renderer;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public class GlStateManager {
    public static void func_179094_E() { // pushMatrix
        GL11.glPushMatrix();
    }

    public static void func_179121_F() { // popMatrix
        GL11.glPopMatrix();
    }

    public static void func_179096_D() { // loadIdentity
        GL11.glLoadIdentity();
    }

    public static void func_179114_b(float angle, float x, float y, float z) { // rotate
        GL11.glRotatef(angle, x, y, z);
    }

    public static void func_179109_b(float x, float y, float z) { // translate
        GL11.glTranslatef(x, y, z);
    }

    public static void func_179152_a(float x, float y, float z) { // scale
        GL11.glScalef(x, y, z);
    }

    public static void func_179139_a(double x, double y, double z) { // scale
        GL11.glScaled(x, y, z);
    }

    public static void func_179110_a(FloatBuffer matrix) { // multMatrix
        GL11.glMultMatrix(matrix);
    }

    public static void func_179111_a(int name, FloatBuffer params) { // getFloat
        GL11.glGetFloat(name, params);
    }
}
