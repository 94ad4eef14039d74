package net.lanbevel.customblocks;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lombok.Getter;
import net.lanbevel.api.math.AxisAlignedBB;

/**
 * The shapes of the blocks' states, read from the files /assets/cb/shapes_v1.dat up to
 * shapes_v{HIGHEST_SHAPES_VERSION}.dat. A file holds, all big-endian as DataOutputStream writes them:
 * an int count of blocks; for each, the block location (UTF) and an int count of states; for each
 * state, its key (UTF, e.g. "facing=north,open=false"), its boxes, a boolean telling whether a
 * collision shape follows, and then the collision boxes. A box list is an int count followed by six
 * doubles per box (minX, minY, minZ, maxX, maxY, maxZ in block units).
 */
public class BlockShapes {
  public static final int HIGHEST_SHAPES_VERSION = 1;

  private final Map<String, Map<String, BlockShape>> shapes = new HashMap<>();

  public static BlockShapes read(DataInputStream in) throws IOException {
    BlockShapes blockShapes = new BlockShapes();
    for (int blocks = in.readInt(); blocks > 0; blocks--) {
      Map<String, BlockShape> stateShapes = blockShapes.shapes.computeIfAbsent(in.readUTF(), key -> new HashMap<>());
      for (int states = in.readInt(); states > 0; states--) {
        String stateKey = in.readUTF();
        List<AxisAlignedBB> shape = readBoxes(in);
        boolean hasCollisionShape = in.readBoolean();
        stateShapes.put(stateKey, new BlockShape(shape, hasCollisionShape,
            hasCollisionShape ? readBoxes(in) : Collections.emptyList()));
      }
    }
    return blockShapes;
  }

  private static List<AxisAlignedBB> readBoxes(DataInputStream in) throws IOException {
    List<AxisAlignedBB> boxes = new ArrayList<>();
    for (int count = in.readInt(); count > 0; count--) {
      boxes.add(new AxisAlignedBB(in.readDouble(), in.readDouble(), in.readDouble(),
          in.readDouble(), in.readDouble(), in.readDouble()));
    }
    return boxes;
  }

  /**
   * Returns the shapes of both; where both hold a state of a block, the argument's shape wins.
   */
  public BlockShapes mergeShapes(BlockShapes other) {
    BlockShapes merged = new BlockShapes();
    for (BlockShapes source : new BlockShapes[]{this, other}) {
      source.shapes.forEach((block, stateShapes) ->
          merged.shapes.computeIfAbsent(block, key -> new HashMap<>()).putAll(stateShapes));
    }
    return merged;
  }

  /**
   * The shapes of a block by state key; empty when the files hold none for it.
   */
  public Map<String, BlockShape> getShapes(String blockLocation) {
    return shapes.getOrDefault(blockLocation, Collections.emptyMap());
  }

  @Getter
  public static class BlockShape {
    public static final BlockShape DEFAULT_SHAPE = new BlockShape(
        Collections.singletonList(new AxisAlignedBB(0, 0, 0, 1, 1, 1)), false, Collections.emptyList());

    private final List<AxisAlignedBB> shape;
    private final boolean hasCollisionShape;
    private final List<AxisAlignedBB> collisionShapes;

    public BlockShape(List<AxisAlignedBB> shape, boolean hasCollisionShape, List<AxisAlignedBB> collisionShapes) {
      this.shape = shape;
      this.hasCollisionShape = hasCollisionShape;
      this.collisionShapes = collisionShapes;
    }
  }
}
