// Example host: starts the mod the way NeoForge does, then drives and reports each of its jobs.
package host;

import com.briravex.wardenhorn.*;
import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.nio.file.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.*;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        // Creates the run/config folder if needed, then prints the report one line at a time.
        report(Files.createDirectories(Path.of("run/config"))).forEach(System.out::println);
    }

    /**
     * Runs one full start on a new bus and returns the report lines in a fixed order: the two tab
     * lists, the tooltip lines, the use result, then one drop line per mob. The test reads each of
     * them by this position.
     */
    public static List<String> report(Path configFolder) {
        IEventBus bus = BusBuilder.builder().build();
        // The container points at configFolder, so the server config is read from that folder and
        // written back to it during construction.
        new WardenHorn(bus, new net.neoforged.fml.ModContainer(configFolder));
        // The horn and the loot modifier serializer only resolve after this event; before it,
        // their holders throw, as the test checks.
        bus.post(new NewRegistryEvent());
        // Loads the English lang file as key-to-pattern pairs, so the tooltip components render
        // text rather than their keys.
        Component.LANGUAGE.putAll(new Gson().fromJson(json("assets/wardenhorn/lang/en_us"), Map.class));
        // These lists must be mutable because the tab events insert the horn into them in place; a
        // bare List.of would reject the insert.
        var combat = new ArrayList<>(List.of(new ItemStack(Items.MACE), new ItemStack(Items.TRIDENT)));
        var tools = new ArrayList<>(List.of(new ItemStack(Items.GOAT_HORN), new ItemStack(Items.MUSIC_DISC_13)));
        bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT, combat));
        bus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES, tools));
        List<String> report = new ArrayList<>(List.of("Combat " + combat, "Tools & Utilities " + tools));
        WardenHornItem horn = (WardenHornItem) Registry.wardenHorn.get();
        var tooltip = new ArrayList<Component>();
        // Tooltip lines are appended in order, and each is reported as its color and its formatted
        // text, e.g. DARK_GREEN Range: 40 blocks.
        horn.appendHoverText(new ItemStack(horn), null, tooltip, TooltipFlag.NORMAL);
        tooltip.forEach(line -> report.add(line.getColor() + " " + line.getString()));
        // Stone is placed as the block in the look path; use lays out the scene.
        report.add(use(new ServerLevel(), horn, BlockState.STONE));
        var modifiers = new ArrayList<IGlobalLootModifier>();
        // The global list names each modifier as namespace:path. Each one is read from
        // data/<namespace>/loot_modifiers/<path>.json and decoded by the serializer that its type
        // field names in the serializer registry.
        for (JsonElement entry : json("data/neoforge/loot_modifiers/global_loot_modifiers").getAsJsonArray("entries")) {
            ResourceLocation id = ResourceLocation.parse(entry.getAsString());
            JsonObject modifier = json("data/" + id.namespace() + "/loot_modifiers/" + id.path());
            modifiers.add(net.minecraft.core.Registry.byKey(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(ResourceLocation.parse(modifier.get("type").getAsString())).decode(modifier));
        }
        for (String mob : List.of("warden", "zombie")) {
            var loot = new ObjectArrayList<ItemStack>();
            // Modifiers run in list order, each given the previous one's output. entities/warden
            // parses to minecraft:entities/warden, the id that a table-id condition compares
            // against.
            for (IGlobalLootModifier modifier : modifiers) loot = modifier.apply(loot, new net.minecraft.world.level.storage.loot.LootContext(ResourceLocation.parse("entities/" + mob)));
            report.add(mob + " drops " + loot);
        }
        return report;
    }

    /**
     * Takes a resource path without the .json extension; the root must be a JSON object, or
     * getAsJsonObject throws.
     */
    static JsonObject json(String path) { return net.minecraft.core.Registry.readJson(path + ".json").getAsJsonObject(); }

    /** The player looks 3 up per 4 along z at a mob 5 steps on, the block at 10, a half knockback-resistant mob at 15. */
    public static String use(net.minecraft.world.level.Level level, WardenHornItem item, BlockState block) {
        // The eyes sit 1.62 above the feet, at y 65.62. Forward (0, 0.6, 0.8) has length 1, so
        // each step adds 0.6 up and 0.8 along z.
        Player player = new Player(level, new Vec3(0.5, 64, 0.5));
        player.forward = new Vec3(0, 0.6, 0.8);
        player.mainHandItem = new ItemStack(item);
        // Step 5 reaches (0.5, 68.62, 4.5), inside the near mob's box from 67.7 to 69.5. Step 15
        // reaches (0.5, 74.62, 12.5), inside the far mob's box from 73.7 to 75.5. The player is
        // listed first, so its line comes first.
        List<LivingEntity> entities = List.of(player, new LivingEntity(new Vec3(0.5, 67.7, 4.5)), new LivingEntity(new Vec3(0.5, 73.7, 12.5)));
        // The test then expects the far mob's push of 0.50 3.30, half of the near mob's 0.99 6.60.
        entities.get(2).attributes.put("minecraft:knockback_resistance", 0.5);
        // A plain Level holds no entities or blocks, so a client-side use reports only its result,
        // the item in use, the cooldown and the sounds.
        if (level instanceof ServerLevel server) {
            server.entities.addAll(entities);
            // Step 10 reaches (0.5, 71.62, 8.5), which floors to this block position.
            server.blocks.put(new net.minecraft.core.BlockPos(0, 71, 8), block);
        }
        // The cooldown reads null when the use set none, and the sounds list holds every sound
        // played, in order.
        String use = item.use(level, player, net.minecraft.world.InteractionHand.MAIN_HAND) + " using " + player.useItem + ", cooldown " + player.getCooldowns().ticks.get(item) + ", " + level.sounds;
        if (level instanceof ServerLevel server) {
            use += ", " + server.particles.size() + " particles";
            // For each entity, in the order player, near mob, far mob, this reports the hit count,
            // the distinct damage type ids (marked when the attacker is this player), the health,
            // and the vertical and z push.
            for (LivingEntity entity : entities) use += String.format(", %d hits %s, health %.0f, push %.2f %.2f", entity.hits.size(), entity.hits.stream()
                    .map(hit -> hit.typeHolder().key().location() + (hit.attacker() == player ? " by the player" : "")).distinct().toList(), entity.health, entity.motion.y, entity.motion.z);
        }
        return use;
    }
}
