// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.*;

public class Registries {
    public static final ResourceKey<Registry<Item>> ITEM = Registry.create("item", Item.class);
    public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = Registry.create("damage_type", DamageType.class);
    public static final ResourceKey<Registry<Instrument>> INSTRUMENT = Registry.create("instrument", Instrument.class);
}
