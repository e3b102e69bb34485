// Stand-in for Minecraft's LootItemCondition, of the neoforge:loot_table_id type.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.resources.ResourceLocation;

public interface LootItemCondition extends java.util.function.Predicate<net.minecraft.world.level.storage.loot.LootContext> {
    /**
     * Reads every entry as a loot table id match and ignores its condition type, unlike
     * Minecraft's codec, which dispatches on that type.
     */
    com.mojang.serialization.Codec<LootItemCondition> CODEC = json -> {
        ResourceLocation id = ResourceLocation.parse(json.getAsJsonObject().get("loot_table_id").getAsString());
        return context -> context.queriedLootTableId().equals(id);
    };
}
