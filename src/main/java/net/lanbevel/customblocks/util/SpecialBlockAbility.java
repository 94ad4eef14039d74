/*
 * Lists special behaviours a custom block can have, each with a display name, an optional block
 * type string and an optional description, and resolves type strings back to entries.
 */
package net.lanbevel.customblocks.util;

public enum SpecialBlockAbility {

    NO_TYPE_SELECTED("Spezial-Verhalten (optional)", null),
    SPAWNER("Spawner amk", "spawner", "A Spawner"),
    CHEST("Kiste", "chest", "A Chest");

    private final String name;
    private final String blockTypeString;
    private final String description;

    public static SpecialBlockAbility fromTypeString(String blockTypeString) {
        for (SpecialBlockAbility value : values()) {
            // Entries without a type string, such as NO_TYPE_SELECTED, can never be matched; an
            // unknown or null argument returns null.
            if(value.blockTypeString == null) {
                continue;
            }
            if(!value.blockTypeString.equals(blockTypeString)) {
                continue;
            }
            return value;
        }
        return null;
    }

    SpecialBlockAbility(String name, String blockTypeString) {
        // The two-argument form leaves the description null.
        this(name, blockTypeString, null);
    }

    SpecialBlockAbility(String name, String blockTypeString, String description) {
        this.name = name;
        this.blockTypeString = blockTypeString;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getBlockTypeString() {
        return blockTypeString;
    }

    public String getDescription() {
        return description;
    }
}
