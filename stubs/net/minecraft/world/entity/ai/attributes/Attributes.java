// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final String KNOCKBACK_RESISTANCE = "minecraft:knockback_resistance";
}
