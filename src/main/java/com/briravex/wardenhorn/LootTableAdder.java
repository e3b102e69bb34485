/*
 * Adds a pool holding the Registry.wardenHorn item to the loot table whose key is taken from
 * class_1299.field_38095.
 */
package com.briravex.wardenhorn;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1299;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class LootTableAdder {
    private static final class_5321<class_52> wardenLootTableLocation =
            class_1299.field_38095.method_16351().orElseThrow();
    /**
     * Each call registers another listener, so a second call would add the pool twice.
     */
    public static void addWardenDrop() {
        LootTableEvents.MODIFY.register((resourceKey, builder, lootTableSource,
                                      registries) ->
        {
            // isBuiltin leaves tables that data packs replace unchanged.
            if (lootTableSource.isBuiltin() && wardenLootTableLocation.equals(resourceKey)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_351(class_77.method_411(Registry.wardenHorn));
                builder.pool(poolBuilder.method_355());
            }
        });
    }
}
