/*
 * Gives mini statue items a name built from the skull owner stored in the stack's NBT, and falls
 * back to the parent item's name when no owner name can be read. The name override reads either
 * form of the SkullOwner entry described below, and the NBT hook first hands the compound to the
 * parent class.
 */
package net.lanbevel.customblocksclient.item;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.lanbevel.customblocks.block.ModBlock;

import org.apache.commons.lang3.StringUtils;

/**
 * Names mini statue items after the skull owner stored in their NBT.
 */
public class MiniStatueVersionBlockItem extends VersionBlockItem {
  public static final String SKULL_OWNER_KEY = "SkullOwner";

  public MiniStatueVersionBlockItem(ModBlock modBlock) {
    super(modBlock);
  }

  @Override
  public class_2561 method_7864(class_1799 itemStack) {
    if (itemStack.method_7985()) {
      // Stays null when the owner entry is missing or is a compound without a Name string, which
      // sends control to the parent name at the end.
      String displayName = null;
      class_2487 compound = itemStack.method_7969();

      // the owner is either stored as a plain string or as a compound with a name entry
      if (compound.method_10573(SKULL_OWNER_KEY, 8)) {
        displayName = compound.method_10558(SKULL_OWNER_KEY);
      } else if (compound.method_10573(SKULL_OWNER_KEY, 10)) {
        class_2487 skullOwner = compound.method_10562(SKULL_OWNER_KEY);
        if (skullOwner.method_10573("Name", 8)) {
          displayName = skullOwner.method_10558("Name");
        }
      }

      if (displayName != null) {
        // The owner name becomes the argument of a translation key formed from this item's key
        // plus ".named".
        return class_2561.method_43469(method_7876() + ".named", displayName);
      }
    }

    return super.method_7864(itemStack);
  }

  @Override
  public void method_7860(class_2487 compound) {
    super.method_7860(compound);

    if (compound.method_10573(SKULL_OWNER_KEY, 8) && !StringUtils.isBlank(compound.method_10558(SKULL_OWNER_KEY))) {
      new GameProfile(new UUID(0L, 0L), compound.method_10558(SKULL_OWNER_KEY));
    }
  }
}
