// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

public record DamageSource(net.minecraft.core.Holder<DamageType> typeHolder, net.minecraft.world.entity.LivingEntity attacker) {}
