/*
 * Instrument item that, when used, plays this mod's shrieker horn instrument rather than the one
 * on the stack, starts its cooldown and, on the server, fires the sonic boom. The stack's own
 * instrument only decides whether use succeeds. The tooltip shows the current config values, with
 * whole-number damage and knockback printed without a decimal part.
 */
package com.briravex.wardenhorn;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.InstrumentItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WardenHornItem extends InstrumentItem {
    public WardenHornItem(Item.Properties properties, TagKey<Instrument> tagKey) {
        super(tagKey, properties);
    }

    @NotNull
    public InteractionResult use(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        // Only the presence of an instrument on the held stack matters and its value is discarded;
        // a stack without one fails the use with no sound, cooldown or boom.
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(player.getItemInHand(hand), player.registryAccess());
        if (optional.isPresent()) {
            // Throws, rather than failing the use, if wardenhorn:shrieker_horn is not in the
            // instrument registry.
            Instrument instrument = level.registryAccess().lookupOrThrow(Registries.INSTRUMENT).getOrThrow(getProperInstrumentKey("shrieker_horn")).value();
            // Starting use, the sound and the cooldown run on both sides, while the boom runs only
            // on the server, where entities take damage.
            player.startUsingItem(hand);
            play(level, player, instrument);
            // Cooldown ticks are the configured seconds times 20; it is keyed by a fresh stack of
            // this item, so it applies to the item rather than to the one stack in hand.
            player.getCooldowns().addCooldown(new ItemStack(this), SonicConfig.rechargeTime.get() * 20);
            if (level instanceof ServerLevel serverLevel) {
                SonicBoomAPI.createBoom(serverLevel, player);
            }
            // CONSUME is returned on both sides once an instrument is present, including on the
            // client, where no boom is made.
            return InteractionResult.CONSUME;
        } else {
            return InteractionResult.FAIL;
        }
    }

    private static ResourceKey<Instrument> getProperInstrumentKey(String id) {
        return ResourceKey.create(Registries.INSTRUMENT, ResourceLocation.fromNamespaceAndPath(WardenHorn.MOD_ID, id));
    }

    public void appendHoverText(@NotNull ItemStack stack, @Nullable Item.TooltipContext tooltipContext, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        tooltip.add(Component.translatable("wardenhorn.text.whatitdo").withStyle(ChatFormatting.YELLOW));
        tooltip.add(Component.translatable("wardenhorn.text.range", SonicConfig.range.get()).withStyle(ChatFormatting.DARK_GREEN));
        // A value with a fractional part is shown as a double; otherwise it is cast to int, so
        // 10.0 damage shows as 10 while 1.1 knockback stays 1.1.
        if (SonicConfig.damage.get() != Math.floor(SonicConfig.damage.get())) {
            tooltip.add(Component.translatable("wardenhorn.text.damage", SonicConfig.damage.get()).withStyle(ChatFormatting.DARK_GREEN));
        } else {
            tooltip.add(Component.translatable("wardenhorn.text.damage", SonicConfig.damage.get().intValue()).withStyle(ChatFormatting.DARK_GREEN));
        }
        if (SonicConfig.knockback.get() != Math.floor(SonicConfig.knockback.get())) {
            tooltip.add(Component.translatable("wardenhorn.text.knockback", SonicConfig.knockback.get()).withStyle(ChatFormatting.DARK_GREEN));
        } else {
            tooltip.add(Component.translatable("wardenhorn.text.knockback", SonicConfig.knockback.get().intValue()).withStyle(ChatFormatting.DARK_GREEN));
        }
        tooltip.add(Component.translatable("wardenhorn.text.recharge_time", SonicConfig.rechargeTime.get()).withStyle(ChatFormatting.DARK_GREEN));
    }
}
