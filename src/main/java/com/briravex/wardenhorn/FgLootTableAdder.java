/*
 * Global loot modifier that appends copies of one item to the loot a table generates, with the
 * count read from server config each time it applies. The item comes from the modifier's data,
 * through a codec made of the common loot conditions plus an "item" field. The map form of that
 * codec is registered as "add_drop" through a deferred register, which WardenHorn attaches to the
 * mod event bus. The tables it touches are decided by the conditions decoded with it.
 */
package com.briravex.wardenhorn;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class FgLootTableAdder extends LootModifier {

    /**
     * Memoized, so the codec is built once on first get; codecStart decodes the loot conditions
     * that become the first constructor argument, and the item is looked up by its registry name.
     */
    public static final Supplier<Codec<FgLootTableAdder>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(
                    instance -> codecStart(instance).and(
                            BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(g -> g.item)
                    ).apply(instance, FgLootTableAdder::new)
            ));
    /**
     * assumeMapUnsafe adapts the record codec to the MapCodec form the loot modifier serializer
     * registry stores, memoized for the same one-time build.
     */
    public static final Supplier<MapCodec<FgLootTableAdder>> MAP_CODEC = Suppliers.memoize(() -> MapCodec.assumeMapUnsafe(CODEC.get()));

    private final Item item;

    protected FgLootTableAdder(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(@NotNull ObjectArrayList<ItemStack> generatedLoot, @NotNull LootContext context) {
        // Read on every application, so a changed config value applies without reloading loot
        // data; within the 0 to 64 range, 0 adds nothing and 3 appends three single-item stacks
        // rather than one stack of three.
        int amount = SonicConfig.dropAmount.get();
        for (int i = 0; i < amount; i++) {
            generatedLoot.add(new ItemStack(this.item));
        }
        return generatedLoot;
    }

    @NotNull
    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return MAP_CODEC.get();
    }

    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS = DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, WardenHorn.MOD_ID);

    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<? extends IGlobalLootModifier>> ADD_DROP = FgLootTableAdder.LOOT_MODIFIERS.register(
            "add_drop", FgLootTableAdder.MAP_CODEC
    );
}
