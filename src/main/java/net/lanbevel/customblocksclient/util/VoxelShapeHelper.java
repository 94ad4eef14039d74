/*
 * Merges a collection of shapes into a single shape.
 */
package net.lanbevel.customblocksclient.util;

import java.util.Collection;

import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;

public class VoxelShapeHelper {

    /**
     * Starts from the empty shape, unions each shape in turn, then simplifies once at the end; an
     * empty collection yields the empty shape.
     */
    public static class_265 combineAll(Collection<class_265> shapes) {
        class_265 result = class_259.method_1073();
        for (class_265 shape : shapes) {
            result = class_259.method_1082(result, shape, class_247.field_1366);
        }
        return result.method_1097();
    }

}
