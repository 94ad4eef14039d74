/*
 * Creates sound events for cb: locations during class initialisation, tags each with its registry
 * key through Registerer, and collects every one in SOUNDS.
 */
package net.lanbevel.customblocksforge.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.lanbevel.customblocksforge.Registerer;

public class ModSounds {

  /**
   * SOUNDS must stay above the constants: static initialisers run in textual order, so register
   * would otherwise add to a null list.
   */
  public static final List<SoundEvent> SOUNDS = new ArrayList<>();

  public static final SoundEvent BLOCK_BLINDS_OPEN = register("cb:block.blinds.open");
  public static final SoundEvent BLOCK_BLINDS_CLOSE = register("cb:block.blinds.close");
  public static final SoundEvent BLOCK_DIVING_BOARD_BOUNCE = register("cb:block.diving_board.bounce");

  private static SoundEvent register(String resourceLocation) {
    ResourceLocation location = new ResourceLocation(resourceLocation);
    SoundEvent soundEvent = new SoundEvent(location);

    Registerer.setRegistryKey(soundEvent, location);
    SOUNDS.add(soundEvent);

    return soundEvent;
  }
}
