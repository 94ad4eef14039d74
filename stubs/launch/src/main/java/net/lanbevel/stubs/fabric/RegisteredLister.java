// Part of the stand-in Fabric launcher: prints what the started mods registered.
package net.lanbevel.stubs.fabric;

import java.io.PrintStream;

final class RegisteredLister {
    private RegisteredLister() {
    }

    static void print(PrintStream out) {
        out.println("mods: " + FabricLauncher.modIds());
    }
}
