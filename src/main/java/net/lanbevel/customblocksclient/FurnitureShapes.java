/*
 * Loads block shape data once, when the class is first initialized, by merging each bundled
 * versioned shape file into one BlockShapes held in READ_SHAPES.
 */
package net.lanbevel.customblocksclient;

import java.io.DataInputStream;
import java.io.IOException;

import net.lanbevel.customblocks.BlockShapes;

public class FurnitureShapes {

    public static BlockShapes READ_SHAPES;

    static {
        BlockShapes blockShapes = new BlockShapes();

        for (int version = 1; version <= BlockShapes.HIGHEST_SHAPES_VERSION; version++) {
            try (DataInputStream dataInputStream = new DataInputStream(FurnitureShapes.class.getResourceAsStream(
                    "/assets/cb/shapes_v" + version + ".dat"))) {
                // Versions are merged in ascending order from 1 up to HIGHEST_SHAPES_VERSION; if
                // reading a version throws an IOException, it is printed and that version is
                // skipped.
                blockShapes = blockShapes.mergeShapes(BlockShapes.read(dataInputStream));
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }

        READ_SHAPES = blockShapes;
    }

}
