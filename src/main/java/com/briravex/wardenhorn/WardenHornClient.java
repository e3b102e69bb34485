/*
 * Registers, on the client only, a value named "tooting" for Registry.wardenHorn that is 1.0 while
 * the entity passes method_6115 and method_6030 returns this exact stack, otherwise 0.0.
 */
package com.briravex.wardenhorn;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5272;

@Environment(EnvType.CLIENT)
public class WardenHornClient implements ClientModInitializer{
    @Override
    public void onInitializeClient() {
        // The null check runs first, so calls with no entity return 0.0 without a dereference; ==
        // compares identity, so an equal but separate stack gives 0.0.
        class_5272.method_27879(
                Registry.wardenHorn, class_2960.method_60656("tooting"), (itemStack, clientWorld, livingEntity, seed) -> livingEntity != null && livingEntity.method_6115() &&
                        livingEntity.method_6030() == itemStack ? 1.0F : 0.0F
        );
    }
}
