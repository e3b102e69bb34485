/*
 * Mod entry point. The constructor registers the server config file and adds two listeners to the
 * mod event bus: one places the horn in two creative tabs, and one attaches the item and loot
 * modifier deferred registers when a NewRegistryEvent fires. The bus is kept in a field because
 * that later listener needs it.
 */
package com.briravex.wardenhorn;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.NewRegistryEvent;

@Mod(WardenHorn.MOD_ID)
public class WardenHorn {
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "wardenhorn";
    private final IEventBus eventBus;

    public WardenHorn(IEventBus modEventBus, ModContainer modContainer) {
        this.eventBus = modEventBus;
        modContainer.registerConfig(ModConfig.Type.SERVER, SonicConfig.SPEC, "Warden-Horn-Server.toml");
        modEventBus.addListener(this::addToCreativeTabsEvent);
        modEventBus.addListener(this::register);
    }

    public void addToCreativeTabsEvent(BuildCreativeModeTabContentsEvent event) {
        // Places the horn after the mace in Combat and before disc 13 in Tools and Utilities, and
        // both inserts show in the tab and in search.
        if (event.getTabKey().equals(CreativeModeTabs.COMBAT))
            event.insertAfter(new ItemStack(Items.MACE), new ItemStack(Registry.wardenHorn.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        if (event.getTabKey().equals(CreativeModeTabs.TOOLS_AND_UTILITIES))
            event.insertBefore(new ItemStack(Items.MUSIC_DISC_13), new ItemStack(Registry.wardenHorn.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }

    public void register(NewRegistryEvent event) {
        Registry.ITEMS.register(eventBus);
        FgLootTableAdder.LOOT_MODIFIERS.register(eventBus);
    }
}
