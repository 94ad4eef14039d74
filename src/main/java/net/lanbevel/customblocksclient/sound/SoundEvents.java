/*
 * Creates the block sound events in the cb namespace and appends each one, in declaration order,
 * to a shared list that getSounds hands out.
 */
package net.lanbevel.customblocksclient.sound;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class SoundEvents {

    /**
     * Declared before the constants so it already exists when their initializers call register;
     * placed below them it would still be null.
     */
    private static final List<class_3414> sounds = new LinkedList<>();

    public static final class_3414 BLOCK_DIVING_BOARD_BOUNCE = register("cb:block.diving_board.bounce");
    public static final class_3414 BLOCK_BLINDS_OPEN = register("cb:block.blinds.open");
    public static final class_3414 BLOCK_BLINDS_CLOSE = register("cb:block.blinds.close");

    private static class_3414 register(String name) {
        class_3414 event = class_3414.method_47908(new class_2960(name));
        sounds.add(event);
        return event;
    }

    public static List<class_3414> getSounds() {
        // Returns the live list, not a copy, holding the three events in the order bounce, open,
        // close.
        return sounds;
    }

}
