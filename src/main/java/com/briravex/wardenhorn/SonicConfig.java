/*
 * Defines the server settings the horn reads and builds the spec from them once, in the static
 * initializer. Each field is a handle that is read through get() where it is used, so the item,
 * the boom and the loot modifier all see the loaded values rather than fixed constants.
 */
package com.briravex.wardenhorn;

import net.neoforged.neoforge.common.ModConfigSpec;

public class SonicConfig {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.ConfigValue<Integer> range;
    public static final ModConfigSpec.ConfigValue<Double> damage;
    public static final ModConfigSpec.ConfigValue<Double> knockback;
    public static final ModConfigSpec.ConfigValue<Integer> rechargeTime;
    public static final ModConfigSpec.ConfigValue<Integer> dropAmount;
    public static final ModConfigSpec.ConfigValue<Boolean> stopAtBlocks;

    static {
        // Every define between this push and the pop below is nested inside this one section.
        BUILDER.push("Server Config for Warden Horn");

        range = BUILDER.comment("Number of blocks a shriek from the Warden Horn will travel (Whole Numbers Only)")
                .defineInRange("range", 40, 0, 1000);
        damage = BUILDER.comment("Amount of damage a shriek from the Warden Horn will deal")
                .defineInRange("damage", 10.0, 0.0, 1000.0);
        knockback = BUILDER.comment("The amount of knockback a shriek from the Warden Horn will deal")
                .defineInRange("knockback", 1.1, 0.0, 1000.0);
        // Seconds; WardenHornItem multiplies by 20 to get the cooldown in ticks, so the default of
        // 11 gives 220 ticks.
        rechargeTime = BUILDER.comment("The amount of time, in seconds, it takes for a player to catch their breath before using the Warden Horn again (Whole Numbers Only)")
                .defineInRange("rechargeTime", 11, 0, 1000);
        // The number of separate single-item stacks the loot modifier appends each time it
        // applies, capped at 64.
        dropAmount = BUILDER.comment("The amount of Warden Horns that should drop upon the Warden's death (Whole Numbers Only)")
                .defineInRange("dropAmount", 1, 0, 64);
        stopAtBlocks = BUILDER.comment("When true, Sonic Booms will stop at blocks.")
                .define("stopAtBlocks", true);
        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
