/*
 * Defines the horned_shriek registry key in the mod's namespace and builds damage sources of that
 * type with the attacker attached.
 */
package com.briravex.wardenhorn;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class DamageSourceWork {
    public static final class_5321<class_8110> HORNED_SHRIEK = class_5321.method_29179(
            class_7924.field_42534,
            class_2960.method_60655(WardenHorn.MOD_ID, "horned_shriek"));
    public static class_1282 hornedShriek(class_1309 pAttacker, class_1937 pLevel){
        // The entry is looked up in the given level's registries, and orElseThrow throws if
        // nothing is registered under this key.
        return new class_1282(pLevel.method_30349().method_30530(class_7924.field_42534).method_46746(
                HORNED_SHRIEK).orElseThrow(), pAttacker);
    }
}
