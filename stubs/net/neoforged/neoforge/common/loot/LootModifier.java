// Stand-in for NeoForge's LootModifier.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    private static final com.mojang.serialization.Codec<LootItemCondition[]> CONDITIONS = json -> json.getAsJsonArray().asList().stream().map(LootItemCondition.CODEC::decode).toArray(LootItemCondition[]::new);
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }

    /**
     * Ignores instance and returns the bare field, whereas NeoForge wraps this field through
     * instance.group.
     */
    protected static <T extends LootModifier> RecordCodecBuilder<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return CONDITIONS.fieldOf("conditions").forGetter(modifier -> modifier.conditions);
    }

    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> loot, LootContext context) {
        return java.util.Arrays.stream(conditions).allMatch(condition -> condition.test(context)) ? doApply(loot, context) : loot;
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> loot, LootContext context);
}
