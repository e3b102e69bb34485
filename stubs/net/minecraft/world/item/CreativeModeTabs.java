// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> COMBAT = tab("combat"), TOOLS_AND_UTILITIES = tab("tools_and_utilities");
    private static ResourceKey<CreativeModeTab> tab(String name) { return new ResourceKey<>(ResourceLocation.parse("creative_mode_tab"), ResourceLocation.parse(name)); }
}
