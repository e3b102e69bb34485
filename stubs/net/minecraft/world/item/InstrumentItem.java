// Stand-in for Minecraft's InstrumentItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.tags.TagKey;

public class InstrumentItem extends Item {
    private final TagKey<Instrument> instruments;
    public InstrumentItem(TagKey<Instrument> instruments, Properties properties) { super(properties); this.instruments = instruments; }
    public java.util.Optional<Holder<Instrument>> getInstrument(ItemStack stack, RegistryAccess registries) {
        return registries.lookupOrThrow(net.minecraft.core.registries.Registries.INSTRUMENT).getTag(instruments).stream().findFirst();
    }
    /**
     * Only the sound event id is recorded here, while Minecraft plays the sound at the player and
     * emits a game event.
     */
    protected static void play(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, Instrument instrument) { level.sounds.add(instrument.soundEvent()); }
}
