/*
 * Builds the damage source for the horn's shriek by resolving a damage type under this mod's
 * namespace from the level's registries and attaching the attacking entity as its cause.
 */
package com.briravex.wardenhorn;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class DamageSources {
    public static DamageSource hornedShriek(LivingEntity attacker, Level level) {
        // lookupOrThrow and getOrThrow throw, rather than return empty, if the damage type
        // registry or the horned_shriek entry is absent.
        return new DamageSource(level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(getProperKey("horned_shriek")), attacker);
    }

    private static ResourceKey<DamageType> getProperKey(String id) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath(WardenHorn.MOD_ID, id));
    }
}
