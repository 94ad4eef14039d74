// Stand-in for Minecraft 1.20.2 net.minecraft.class_7654 (ResourceFinder): directory and file extension.
package net.minecraft;

public class class_7654 {
    private final String directoryName;
    private final String fileExtension;

    public class_7654(String directoryName, String fileExtension) {
        this.directoryName = directoryName;
        this.fileExtension = fileExtension;
    }
}
