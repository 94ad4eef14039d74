// Stand-in for Minecraft 1.12.2 net.minecraft.client.resources.FileResourcePack: only what the mod calls.
package net.minecraft.client.resources;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.util.ResourceLocation;

/** A resource pack read from a zip or jar file: a location ns:path is the entry assets/ns/path. It also reads a folder: in
 * a class-path run the stand-in FML hands the mod its class folder instead of its jar. */
public class FileResourcePack implements IResourcePack {
    protected final File field_110597_b; // resourcePackFile

    public FileResourcePack(File file) {
        field_110597_b = file;
    }

    private static String entryName(ResourceLocation location) {
        return "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
    }

    @Override
    public InputStream func_110590_a(ResourceLocation location) throws IOException {
        if (field_110597_b.isDirectory()) return new FileInputStream(new File(field_110597_b, entryName(location)));
        try (ZipFile zip = new ZipFile(field_110597_b)) {
            ZipEntry entry = zip.getEntry(entryName(location));
            if (entry == null) throw new FileNotFoundException(entryName(location) + " in " + field_110597_b);
            try (InputStream in = zip.getInputStream(entry)) {
                return new ByteArrayInputStream(in.readAllBytes());
            }
        }
    }

    @Override
    public boolean func_110589_b(ResourceLocation location) {
        if (field_110597_b.isDirectory()) return new File(field_110597_b, entryName(location)).isFile();
        try (ZipFile zip = new ZipFile(field_110597_b)) {
            return zip.getEntry(entryName(location)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String func_130077_b() {
        return field_110597_b.getName();
    }
}
