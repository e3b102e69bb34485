// Stand-in for NeoForge's NeoForgeRegistries.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;

public class NeoForgeRegistries {
    public static class Keys {
        public static final net.minecraft.resources.ResourceKey<Registry<com.mojang.serialization.MapCodec<? extends net.neoforged.neoforge.common.loot.IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = Registry.create("neoforge:global_loot_modifier_serializers", null);
    }
}
