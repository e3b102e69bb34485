// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class Items {
    public static final Item TRIDENT = item("trident"), MACE = item("mace"), GOAT_HORN = item("goat_horn"), MUSIC_DISC_13 = item("music_disc_13");
    private static Item item(String name) { return new Item(new Item.Properties().setId(ResourceKey.create(net.minecraft.core.registries.Registries.ITEM, ResourceLocation.parse(name)))); }
}
