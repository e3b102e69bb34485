// Stand-in for NeoForge's NewRegistryEvent.
package net.neoforged.neoforge.registries;

public class NewRegistryEvent extends net.neoforged.bus.api.Event {}
