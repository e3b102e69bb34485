// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

public record ModContainer(java.nio.file.Path configFolder) {
    /**
     * The config loads at once here, while NeoForge loads server configs when a server starts.
     */
    public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec, String fileName) { spec.load(configFolder.resolve(fileName)); }
}
