// Stand-in for authlib com.mojang.authlib.GameProfile: a profile needs both an id and a name.
package com.mojang.authlib;

import java.util.Objects;
import java.util.UUID;

public class GameProfile {
    public GameProfile(UUID id, String name) {
        Objects.requireNonNull(id, "a profile needs an id");
        Objects.requireNonNull(name, "a profile needs a name");
    }
}
