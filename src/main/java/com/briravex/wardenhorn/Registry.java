/*
 * Declares the mod's items through a deferred register, which only creates them once WardenHorn
 * attaches ITEMS to the mod event bus.
 */
package com.briravex.wardenhorn;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.InstrumentTags;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Registry {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(WardenHorn.MOD_ID);
    /**
     * The horn stacks to one and takes its instruments from the goat horn tag, while setId gives
     * the properties the key wardenhorn:warden_horn, the same name the item is registered under.
     */
    public static final DeferredItem<Item> wardenHorn = ITEMS
            .register("warden_horn", () -> new WardenHornItem(
                    new Item.Properties().stacksTo(1)
                            .setId(getProperItemKey("warden_horn")), InstrumentTags.GOAT_HORNS));

    private static ResourceKey<Item> getProperItemKey(String id) {
        return ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(WardenHorn.MOD_ID, id));
    }
}
