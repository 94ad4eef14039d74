/*
 * Lets an implementing type supply its string form through getName.
 */
package net.lanbevel.customblocksclient.util;

import net.minecraft.class_3542;

public interface VersionStringIdentifiable extends class_3542 {
    String getName();

    default String method_15434() {
        return this.getName();
    }
}
