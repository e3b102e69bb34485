// Stand-in for Minecraft's InstrumentTags.
package net.minecraft.tags;

public class InstrumentTags {
    public static final TagKey<net.minecraft.world.item.Instrument> GOAT_HORNS = new TagKey<>(net.minecraft.core.registries.Registries.INSTRUMENT, net.minecraft.resources.ResourceLocation.parse("goat_horns"));
}
