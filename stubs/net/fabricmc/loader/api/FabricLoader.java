// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

/**
 * Gives the game's config folder: config in the working directory, created when missing.
 */
public class FabricLoader {
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public Path getConfigDir() {
        Path config = Path.of("config");
        config.toFile().mkdirs();
        return config;
    }
}
