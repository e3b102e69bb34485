/*
 * Drives the mod through ExampleHost and checks the report strings it builds, including their
 * positions in the report. Each reportWith call overwrites the server TOML in the temp folder and
 * starts the mod again from that file, so a setting lasts only for that run. Empty settings give
 * the defaults, which the tooltip shows as range 40, damage 10, knockback 1.1 and an 11 second
 * recharge. The startup test runs first, before any other test posts the registry event.
 */
package com.briravex.wardenhorn;

import static host.ExampleHost.*;
import static net.minecraft.world.level.block.state.BlockState.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

/**
 * Order matters only for the startup test, which must find nothing registered yet.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WardenHornTest {
    /**
     * 220 ticks is the 11 second recharge at 20 ticks a second, and the charge sound plays on
     * every successful use, client side included.
     */
    static final String USED = "CONSUME using wardenhorn:warden_horn, cooldown 220, [minecraft:entity.warden.sonic_charge";
    /**
     * A server-side use adds the boom sound after the charge sound.
     */
    static final String BOOMED = USED + ", minecraft:entity.warden.sonic_boom], ";
    /**
     * An untouched entity has no hits, its starting 20 health and no push; the player gets this
     * line in every case here, so the horn never hits its user.
     */
    static final String SPARED = "0 hits [], health 20, push 0.00 0.00";
    /**
     * Three hits of 10 each take 20 health down to -10.
     */
    static final String HIT = "3 hits [wardenhorn:horned_shriek by the player], health -10, push ";
    @org.junit.jupiter.api.io.TempDir
    Path folder;

    /**
     * Writes the section header plus the given lines before report loads the file, and keys left
     * out are filled with their defaults.
     */
    List<String> reportWith(String settings) throws Exception {
        Files.writeString(folder.resolve("Warden-Horn-Server.toml"), "[\"Server Config for Warden Horn\"]\n" + settings);
        return report(folder);
    }

    @Test
    @Order(0)
    void registersItemLootModifierSerializerAndServerConfigOnStart() throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        new WardenHorn(bus, new net.neoforged.fml.ModContainer(folder));
        String written = Files.readString(folder.resolve("Warden-Horn-Server.toml"));
        // Loading writes each default back with its comment, so a fresh file starts with the
        // header and the first comment and ends with the last key.
        assertTrue(written.startsWith("[\"Server Config for Warden Horn\"]\n\t#Number of blocks a shriek") && written.endsWith("\tstopAtBlocks = true\n"));
        // Before the registry event, both holders throw.
        assertThrows(IllegalStateException.class, Registry.wardenHorn::get);
        assertThrows(IllegalStateException.class, FgLootTableAdder.ADD_DROP::get);
        bus.post(new NewRegistryEvent());
        assertEquals(1, Registry.wardenHorn.get().getDefaultMaxStackSize());
        assertInstanceOf(WardenHornItem.class, BuiltInRegistries.ITEM.getValue(ResourceLocation.parse("wardenhorn:warden_horn")));
        assertSame(FgLootTableAdder.ADD_DROP.get(), net.minecraft.core.Registry.byKey(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(ResourceLocation.parse("wardenhorn:add_drop")));
    }

    @Test
    void hornIsPlacedAfterTheMaceAndBeforeMusicDisc13() throws Exception {
        assertEquals(List.of("Combat [minecraft:mace, wardenhorn:warden_horn, minecraft:trident]",
                "Tools & Utilities [minecraft:goat_horn, wardenhorn:warden_horn, minecraft:music_disc_13]"), reportWith("").subList(0, 2));
    }

    @Test
    void tooltipShowsTheConfiguredValuesThroughTheLangFile() throws Exception {
        assertEquals(List.of("YELLOW Fires a sonic boom", "DARK_GREEN Range: 40 blocks", "DARK_GREEN Damage: 10", "DARK_GREEN Knockback: 1.1",
                "DARK_GREEN Recharge time: 11 seconds"), reportWith("").subList(2, 7));
    }

    @Test
    void usingTheHornPlaysCoolsDownAndBoomsUpToTheStone() throws Exception {
        // Stone stops the boom at the block 10 steps out, which gives 10 particles, and the far
        // mob past the block is spared.
        assertEquals(BOOMED + "10 particles, " + SPARED + ", " + HIT + "0.99 6.60, " + SPARED, reportWith("").get(7));
    }

    @Test
    void boomPassesGlassOrAnyBlockWhenNotStoppingAndNeverRunsOnTheClientAtRangeZeroOrWithoutAnInstrument() throws Exception {
        // Passing the block, the boom spans the full 40-block range: 40 particles and both mobs
        // hit, with the far one pushed half as hard.
        String passed = BOOMED + "40 particles, " + SPARED + ", " + HIT + "0.99 6.60, " + HIT + "0.50 3.30";
        reportWith("");
        WardenHornItem horn = (WardenHornItem) Registry.wardenHorn.get();
        assertEquals(passed, use(new ServerLevel(), horn, GLASS));
        // On a plain client Level the use still returns CONSUME with the charge sound and
        // cooldown, but there is no boom.
        assertEquals(USED + "]", use(new net.minecraft.world.level.Level(), horn, STONE));
        WardenHornItem silent = new WardenHornItem(new net.minecraft.world.item.Item.Properties(), new net.minecraft.tags.TagKey<>(Registries.INSTRUMENT, ResourceLocation.parse("wardenhorn:none")));
        // A tag with no instrument fails outright, with no item in use, no cooldown, no sound and
        // no particles.
        assertTrue(use(new ServerLevel(), silent, STONE).startsWith("FAIL using null, cooldown null, [], 0 particles, " + SPARED));
        reportWith("stopAtBlocks = false");
        assertEquals(passed, use(new ServerLevel(), horn, STONE));
        reportWith("range = 0");
        // Range 0 still plays both sounds, but it leaves no particles and hits nothing.
        assertEquals(BOOMED + "0 particles, " + SPARED + ", " + SPARED + ", " + SPARED, use(new ServerLevel(), horn, STONE));
    }

    @Test
    void wardenDropsTheConfiguredHornsThroughTheGlobalLootModifierAndAnOutOfRangeAmountTakesItsDefault() throws Exception {
        assertEquals(List.of("warden drops [wardenhorn:warden_horn]", "zombie drops []"), reportWith("").subList(8, 10));
        // dropAmount 0 drops nothing, while 100 lies outside the allowed range and is corrected
        // back to the default of one horn.
        assertEquals("warden drops []", reportWith("dropAmount = 0").get(8));
        assertEquals("warden drops [wardenhorn:warden_horn]", reportWith("dropAmount = 100").get(8));
    }
}
