// Stand-in for Minecraft's Instrument.
package net.minecraft.world.item;

public record Instrument(String soundEvent, float useDuration, float range, Object description) {}
