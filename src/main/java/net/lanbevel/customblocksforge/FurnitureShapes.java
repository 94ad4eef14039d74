/*
 * Builds one shared BlockShapes table when the class loads. It reads the numbered resources
 * shapes_v1 up to shapes_v{HIGHEST_SHAPES_VERSION} in ascending order, then an optional
 * shapes_generated resource, and merges each into the running result. A file that fails with
 * IOException is logged and skipped, so the files after it still merge. READ_SHAPES is assigned
 * only after all merging is done.
 */
package net.lanbevel.customblocksforge;

import java.io.DataInputStream;
import java.io.IOException;

import net.lanbevel.customblocks.BlockShapes;

public class FurnitureShapes {

  public static BlockShapes READ_SHAPES = null;

  static {
    BlockShapes blockShapes = new BlockShapes();
    for(
        int i = 1;
        i <= BlockShapes.HIGHEST_SHAPES_VERSION;
        i++
    ) {
      try (DataInputStream dataInputStream = new DataInputStream(FurnitureShapes.class
          .getResourceAsStream("/assets/cb/shapes_v" + i + ".dat"))) {
        blockShapes = blockShapes.mergeShapes(BlockShapes.read(dataInputStream));
      } catch (
          IOException exception
          ) {
        exception.printStackTrace();
      }
    }

    try {
      String fileName = "/assets/cb/shapes_generated.dat";

      // The generated file is read only when its resource exists; any other exception here is
      // swallowed, leaving the versioned shapes as the result.
      if(FurnitureShapes.class.getResource(fileName) != null) {
        try (DataInputStream dataInputStream = new DataInputStream(FurnitureShapes.class
            .getResourceAsStream(fileName))) {
          blockShapes = blockShapes.mergeShapes(BlockShapes.read(dataInputStream));
        } catch (
            IOException exception
            ) {
          exception.printStackTrace();
        }
      }
    } catch (Exception ignored) {
    }

    READ_SHAPES = blockShapes;
  }

}
