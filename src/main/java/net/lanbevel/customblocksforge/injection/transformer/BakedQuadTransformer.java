/*
 * Patches a baked quad's getSprite bytecode so a null sprite field yields the block texture map's
 * missing sprite. It inserts a null check and a fallback return just before the method's field
 * read, and the original read and return still run when the field is set.
 */
package net.lanbevel.customblocksforge.injection.transformer;

import java.util.ListIterator;

import net.lanbevel.customblocksforge.injection.Transformer;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class BakedQuadTransformer extends Transformer {

  @Override
  public void transform(ClassNode classNode) {
    MethodNode methodNode = this.getMethod("getSprite",
        "getSprite",
        "()Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;",
        "()Lbmi;",
        classNode);

    ListIterator<AbstractInsnNode> iterator = methodNode.instructions.iterator();
    while (iterator.hasNext()) iterator.next();

    // Skips the last two instructions. The third from the end is taken as the field read, with its
    // ALOAD 0 just before it.
    iterator.previous();
    iterator.previous();

    AbstractInsnNode getSpriteField = iterator.previous();

    LabelNode endLabel = new LabelNode();

    String minecraft = map("net/minecraft/client/Minecraft", "ave");
    String textureMap = map("net/minecraft/client/renderer/texture/TextureMap", "bmh");

    // Inserts go before the original read, so this copy consumes the existing ALOAD 0. IFNONNULL
    // pops the value and jumps past the fallback when it is set.
    iterator.add(getSpriteField.clone(null));
    iterator.add(new JumpInsnNode(Opcodes.IFNONNULL, endLabel));
    iterator.add(new MethodInsnNode(Opcodes.INVOKESTATIC, minecraft, map("getMinecraft", "A"),
        "()L" + minecraft + ";", false));
    iterator.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, minecraft, map("getTextureMapBlocks", "T"),
        "()L" + textureMap + ";", false));
    iterator.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, textureMap, map("getMissingSprite", "f"),
        "()L" + map("net/minecraft/client/renderer/texture/TextureAtlasSprite", "bmi") + ";",
        false));
    iterator.add(new InsnNode(Opcodes.ARETURN));
    iterator.add(endLabel);
    iterator.add(new VarInsnNode(Opcodes.ALOAD, 0)); // re-add handled first ALOAD
  }

}
