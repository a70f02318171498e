// Stand-in for Minecraft's PackOutput: only what the mod and its host calls use.
package net.minecraft.data;

import java.nio.file.Path;

/** The folder generated data goes to. */
public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }
}
