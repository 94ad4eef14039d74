package net.lanbevel.customblocksforge.injection;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Base of the class transformers: a subclass edits one class node. Names come in two forms, the
 * readable (development) one and the obfuscated one; map picks the one the running game uses.
 */
public abstract class Transformer {

  /**
   * Whether the running game uses obfuscated names.
   */
  public static boolean obfuscated;

  public abstract void transform(ClassNode classNode);

  protected String map(String deobfuscated, String obfuscated) {
    return Transformer.obfuscated ? obfuscated : deobfuscated;
  }

  /**
   * The method with either name and descriptor pair.
   */
  protected MethodNode getMethod(String deobfName, String obfName, String deobfDesc,
      String obfDesc, ClassNode classNode) {
    for (MethodNode method : classNode.methods) {
      if (method.name.equals(deobfName) && method.desc.equals(deobfDesc)
          || method.name.equals(obfName) && method.desc.equals(obfDesc)) {
        return method;
      }
    }
    throw new IllegalStateException(
        "No method " + deobfName + deobfDesc + " / " + obfName + obfDesc + " in " + classNode.name);
  }
}
