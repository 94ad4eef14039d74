/*
 * Renderer hooks that substitute models and quads for this mod's blocks and pass everything else
 * through unchanged. Both first recompute the state with func_176221_a against the client world at
 * pos.
 */
package net.lanbevel.customblocksforge.optifine;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.lanbevel.customblocksforge.abstraction.BlockBakedModel;
import net.lanbevel.customblocksforge.block.VersionBlock;

public class OptifineBlockModelRenderer {

  public static List<BakedQuad> getQuads(List<BakedQuad> quads, IBakedModel bakedModel,
      IBlockState state, BlockPos pos, EnumFacing facing) {
    Block block = state.func_177230_c();
    // A BlockBakedModel builds its own quads from the adjusted state and face, ignoring the
    // incoming list.
    if (bakedModel instanceof BlockBakedModel) {
      return ((BlockBakedModel) bakedModel).getQuads(block
          .func_176221_a(state, Minecraft.func_71410_x().field_71441_e, pos), facing);
    } else if (block instanceof VersionBlock) {
      return Minecraft.func_71410_x().func_175602_ab().func_175022_a(block
          .func_176221_a(state, Minecraft.func_71410_x().field_71441_e, pos), Minecraft.func_71410_x().field_71441_e,
          pos).func_177551_a(facing);
    }
    return quads;
  }

  public static IBakedModel getModel(IBakedModel model, IBlockState state, BlockPos pos) {
    if (!(state.func_177230_c() instanceof VersionBlock)) return model;
    return Minecraft.func_71410_x().func_175602_ab().func_175022_a(state.func_177230_c()
        .func_176221_a(state, Minecraft.func_71410_x().field_71441_e, pos), Minecraft.func_71410_x().field_71441_e,
        pos);
  }

}
