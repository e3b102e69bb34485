// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.*;

public class LivingEntity {
    protected final Vec3 position;
    public Vec3 motion = new Vec3(0, 0, 0);
    public float health = 20;
    public final List<DamageSource> hits = new ArrayList<>();
    public final Map<String, Double> attributes = new HashMap<>();
    public ItemStack mainHandItem, useItem;

    public LivingEntity(Vec3 position) { this.position = position; }

    public AABB getBoundingBox() { return new AABB(position.x - 0.3, position.y, position.z - 0.3, position.x + 0.3, position.y + 1.8, position.z + 0.3); }
    public boolean is(LivingEntity other) { return this == other; }
    public void push(double x, double y, double z) { motion = motion.add(x, y, z); }
    public double getAttributeValue(String attribute) { return attributes.getOrDefault(attribute, 0.0); }
    public ItemStack getItemInHand(InteractionHand hand) { return mainHandItem; }
    public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); }

    /**
     * The full amount always lands here, while Minecraft applies armor, invulnerability ticks and
     * death handling.
     */
    public boolean hurtServer(net.minecraft.server.level.ServerLevel level, DamageSource source, float amount) { hits.add(source); health -= amount; return true; }
}
