// Stand-in for Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    public final Map<Item, Integer> ticks = new HashMap<>();
    /**
     * Stores the raw duration per item, whereas Minecraft keys cooldowns by cooldown group and
     * records start and end ticks.
     */
    public void addCooldown(ItemStack stack, int ticks) { this.ticks.put(stack.item(), ticks); }
}
