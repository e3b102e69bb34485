// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) { this.tabKey = tabKey; this.entries = entries; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    /**
     * Visibility is ignored here, while NeoForge keeps parent-tab and search-tab entries apart and
     * fills each one by visibility.
     */
    public void insertAfter(ItemStack existing, ItemStack stack, CreativeModeTab.TabVisibility visibility) { entries.add(indexOf(existing) + 1, stack); }
    public void insertBefore(ItemStack existing, ItemStack stack, CreativeModeTab.TabVisibility visibility) { entries.add(indexOf(existing), stack); }
    private int indexOf(ItemStack existing) { return Objects.checkIndex(entries.indexOf(existing), entries.size()); }
}
