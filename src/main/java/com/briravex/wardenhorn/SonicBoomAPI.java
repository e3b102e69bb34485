/*
 * Fires a straight-line sonic boom from a player's eyes. It steps along the look direction, sends
 * one particle at each step and damages and pushes every living entity near it except the shooter,
 * then plays the boom sound at the shooter. Range, damage, knockback and whether solid blocks cut
 * the beam short are read from server config at call time. It needs the server level, since
 * particles are sent and damage is dealt there.
 */
package com.briravex.wardenhorn;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SonicBoomAPI {
    public static void createBoom(ServerLevel level, Player shooter) {
        final int rangeMax = SonicConfig.range.get();
        final float boomDamage = SonicConfig.damage.get().floatValue();
        final double knockbackMultiplier = SonicConfig.knockback.get();

        boolean shouldBlocksStop = SonicConfig.stopAtBlocks.get();

        Vec3 shooterHeadPosition = shooter.getEyePosition();
        // i starts at 0, so the first sample is at the eyes; getForward is a unit vector, so with
        // range 40 the last sample is 39 blocks ahead, and range 0 skips the loop and only plays
        // the sound.
        for(int i = 0; i < rangeMax; ++i) {
            Vec3 particleSpawnSpot = shooterHeadPosition.add(shooter.getForward().x * i, shooter.getForward().y * i, shooter.getForward().z * i);
            BlockPos hitBlockPos = BlockPos.containing(particleSpawnSpot);
            BlockState hitBlockState = level.getBlockState(hitBlockPos);
            if (shouldBlocksStop && !hitBlockState.isAir() && hitBlockState.canOcclude()) {
                // Pushing i past rangeMax ends the loop at the next check, so the blocking step
                // draws nothing, hurts no one and no later step runs.
                i = rangeMax + 1;
            } else {
                level.sendParticles(ParticleTypes.SONIC_BOOM, particleSpawnSpot.x, particleSpawnSpot.y, particleSpawnSpot.z, 1, 0.0, 0.0, 0.0, 0.0);
                // The box is the sampled block inflated by 0.8 on every side, a 2.6-block cube, so
                // boxes of neighbouring steps overlap and one entity can be found by several steps
                // of the same boom.
                AABB box = new AABB(hitBlockPos).inflate(0.8, 0.8, 0.8);

                for(LivingEntity livingEntity : level.getEntitiesOfClass(LivingEntity.class, box)) {
                    if (!livingEntity.is(shooter)) {
                        livingEntity.hurtServer(level, DamageSources.hornedShriek(shooter, level), boomDamage);
                        // Both push factors scale with 1 minus knockback resistance; with
                        // resistance 0 and knockback 1.1, the horizontal parts are 1.1 × 2.5 =
                        // 2.75 times the look component and the vertical part 1.1 × 0.5 = 0.55,
                        // while resistance 1.0 cancels the push.
                        double verticalResistance = 0.5 * (1.0 - livingEntity.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
                        double horizontalResistance = 2.5 * (1.0 - livingEntity.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
                        livingEntity.push(shooter.getForward().x * knockbackMultiplier * horizontalResistance, shooter.getForward().y * knockbackMultiplier * verticalResistance, shooter.getForward().z * knockbackMultiplier * horizontalResistance);
                    }
                }
            }
        }
        shooter.playSound(SoundEvents.WARDEN_SONIC_BOOM, 3f, 1f);
    }
}
