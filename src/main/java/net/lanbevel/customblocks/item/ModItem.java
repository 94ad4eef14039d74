/*
 * Base item definition holding names, class settings, tool stats and an opaque platform handle.
 * initItemData fills the tool fields from a JSON object and falls back to defaults, while the raw
 * JSON is kept separately through setItemData. The item type subclasses only set the version item
 * class name.
 */
package net.lanbevel.customblocks.item;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.lanbevel.customblocks.ModItems;

public abstract class ModItem {

  private String versionItemClass;
  private ModItems.ItemKey itemKey;
  private String prettyName;
  private String itemClass;
  private String replacement;
  private String toolMaterialName;

  private float attackDamage;
  private float attackSpeed;
  private List<String> effectiveBlocks;

  /**
   * Platform-side object supplied by callers; this class only stores it and returns it.
   */
  private Object itemHandle;
  private JsonObject itemData;

  /**
   * Missing keys fall back to WOOD, 0 damage and 0 speed. The effective block list is replaced on
   * every call and skips empty strings, so ["stone", "", "dirt"] yields [stone, dirt]. The
   * argument is not stored, so getItemData returns only what setItemData set.
   */
  public void initItemData(JsonObject itemData) {
    this.toolMaterialName = itemData.has("toolMaterialName") ? itemData.get("toolMaterialName").getAsString() : "WOOD";
    this.attackDamage = itemData.has("attackDamage") ? itemData.get("attackDamage").getAsFloat() : 0.0F;
    this.attackSpeed = itemData.has("attackSpeed") ? itemData.get("attackSpeed").getAsFloat() : 0.0F;

    this.effectiveBlocks = new ArrayList<>();
    if (itemData.has("effectiveBlocks")) {
      JsonArray jsonArray = itemData.get("effectiveBlocks").getAsJsonArray();
      jsonArray.forEach(jsonElement -> {
        if (!jsonElement.getAsString().isEmpty()) {
          this.effectiveBlocks.add(jsonElement.getAsString());
        }
      });
    }
  }

  public String getToolMaterialName() {
    return toolMaterialName;
  }

  public void setToolMaterialName(String toolMaterialName) {
    this.toolMaterialName = toolMaterialName;
  }

  /**
   * Returns the list held by this item, so changes made by a caller alter the item; it is null
   * until initItemData or setEffectiveBlocks runs.
   */
  public List<String> getEffectiveBlocks() {
    return effectiveBlocks;
  }

  public float getAttackDamage() {
    return attackDamage;
  }

  public float getAttackSpeed() {
    return attackSpeed;
  }

  public void setItemData(JsonObject itemData) {
    this.itemData = itemData;
  }

  public JsonObject getItemData() {
    return itemData;
  }

  public void setVersionItemClass(String versionItemClass) {
    this.versionItemClass = versionItemClass;
  }

  public void setItemKey(ModItems.ItemKey itemKey) {
    this.itemKey = itemKey;
  }

  public void setPrettyName(String prettyName) {
    this.prettyName = prettyName;
  }

  public void setItemClass(String itemClass) {
    this.itemClass = itemClass;
  }

  public void setReplacement(String replacement) {
    this.replacement = replacement;
  }

  public void setAttackDamage(float attackDamage) {
    this.attackDamage = attackDamage;
  }

  public void setAttackSpeed(float attackSpeed) {
    this.attackSpeed = attackSpeed;
  }

  public void setEffectiveBlocks(List<String> effectiveBlocks) {
    this.effectiveBlocks = effectiveBlocks;
  }

  public void setItemHandle(Object itemHandle) {
    this.itemHandle = itemHandle;
  }

  public String getVersionItemClass() {
    return this.versionItemClass;
  }

  public ModItems.ItemKey getItemKey() {
    return itemKey;
  }

  public String getPrettyName() {
    return prettyName;
  }

  public String getItemClass() {
    return itemClass;
  }

  public String getReplacement() {
    return replacement;
  }

  public Object getItemHandle() {
    return itemHandle;
  }
}
