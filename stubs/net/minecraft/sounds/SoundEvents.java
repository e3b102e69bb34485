// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String WARDEN_SONIC_BOOM = "minecraft:entity.warden.sonic_boom";
}
