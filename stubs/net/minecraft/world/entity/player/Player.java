// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends net.minecraft.world.entity.LivingEntity {
    private final Level level;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public Vec3 forward = new Vec3(0, 0, 1);

    public Player(Level level, Vec3 position) { super(position); this.level = level; }

    public Vec3 getForward() { return forward; }
    public Vec3 getEyePosition() { return position.add(0, 1.62, 0); }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public net.minecraft.core.RegistryAccess registryAccess() { return level.registryAccess(); }
    /**
     * Only the sound id is recorded here; volume and pitch are ignored.
     */
    public void playSound(String sound, float volume, float pitch) { level.sounds.add(sound); }
}
