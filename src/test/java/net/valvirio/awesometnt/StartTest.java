/*
 * Starts the mod once for the class and checks what startup leaves behind. This includes the init
 * log line, an item and a block for each TNT variant, and a renderer for each listed mod entity
 * type. It also includes the mod renderers for vanilla chickens and bees, the contents and order
 * of the creative tabs, and the tab title's translation key.
 */
package net.valvirio.awesometnt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.ItemStack;
import net.valvirio.awesometnt.client.renderer.AwesomeBeeRenderer;
import net.valvirio.awesometnt.client.renderer.AwesomeChickenRenderer;
import net.valvirio.awesometnt.client.renderer.PrimedVariantTntRenderer;
import net.valvirio.awesometnt.entity.ModEntities;
import net.valvirio.awesometnt.item.ModItemGroups;
import net.valvirio.awesometnt.item.ModItems;
import net.valvirio.awesometnt.item.TntItems;
import net.valvirio.awesometnt.item.TntVariants;
import net.valvirio.awesometnt.tnt.TntEntities;

class StartTest {
    @BeforeAll
    static void start() {
        // @BeforeAll runs once before any test, so both tests share a single started game.
        Game.start();
    }

    /**
     * Each of the twelve ids is looked up as "<id>_tnt" in the awesometnt namespace, for example
     * "classic" as awesometnt:classic_tnt.
     */
    private static final List<String> VARIANTS = List.of("classic", "atomic", "fart", "disco", "chicken", "cake",
            "water", "creeper", "bee", "penguin_cake", "owl", "lizard_wizard");

    @Test
    void loaderStartsBothInitializersAndTheClientBuildsEveryRenderer() {
        // Passing Game.LOG as the message prints the whole log if the line is missing.
        assertTrue(Game.LOG.contains("Awesome TNT initialized"), Game.LOG);
        for (String variant : VARIANTS) {
            Identifier id = Identifier.fromNamespaceAndPath("awesometnt", variant + "_tnt");
            // The registry entry must equal the item that TntItems returns for the variant.
            assertEquals(TntItems.get(variant), BuiltInRegistries.ITEM.getOptional(id).orElseThrow());
            assertTrue(BuiltInRegistries.BLOCK.getOptional(id).isPresent(), variant);
        }
        List<EntityType<?>> modTypes = List.of(ModEntities.PENGUIN, ModEntities.OWL, ModEntities.LIZARD_WIZARD,
                ModEntities.PENGUIN_SNOWBALL, TntEntities.THROWN_TNT, TntEntities.PRIMED_VARIANT_TNT, TntEntities.DELAYED_ACTION);
        for (EntityType<?> type : modTypes) {
            assertTrue(Game.CLIENT.renderers.containsKey(type), type.toString());
        }
        assertInstanceOf(PrimedVariantTntRenderer.class, Game.CLIENT.renderers.get(TntEntities.PRIMED_VARIANT_TNT));
        // The vanilla chicken and bee types are mapped to the mod's renderers.
        assertInstanceOf(AwesomeChickenRenderer.class, Game.CLIENT.renderers.get(EntityTypes.CHICKEN));
        assertInstanceOf(AwesomeBeeRenderer.class, Game.CLIENT.renderers.get(EntityTypes.BEE));
    }

    @Test
    void awesomeTabListsTheModItemsAndTheEggsJoinTheSpawnEggsTab() throws Exception {
        // The expected tab order is every variant in TntVariants order, then sunglasses, firework
        // and wand. Comparing whole lists also rules out extra or reordered entries.
        List<Object> expected = new java.util.ArrayList<>(TntVariants.getAll().stream().map(v -> (Object) TntItems.get(v.id())).toList());
        expected.addAll(List.of(ModItems.SUNGLASSES, ModItems.AWESOME_FIREWORK, ModItems.WAND));
        assertEquals(expected, ModItemGroups.AWESOME_TNT.getDisplayItems().stream().map(ItemStack::getItem).toList());
        // The classic TNT is the tab icon.
        assertEquals(TntItems.get("classic"), ModItemGroups.AWESOME_TNT.getIconItem().getItem());

        var spawnEggs = BuiltInRegistries.CREATIVE_MODE_TAB.getOptional(Identifier.withDefaultNamespace("spawn_eggs")).orElseThrow();
        // List equality means the vanilla spawn eggs tab holds exactly these three eggs, in this
        // order.
        assertEquals(List.of(ModItems.PENGUIN_SPAWN_EGG, ModItems.OWL_SPAWN_EGG, ModItems.LIZARD_WIZARD_SPAWN_EGG),
                spawnEggs.getDisplayItems().stream().map(ItemStack::getItem).toList());

        // The title key must appear in double quotes in the English language file, so the tab has
        // an entry there.
        try (InputStream lang = getClass().getResourceAsStream("/assets/awesometnt/lang/en_us.json")) {
            String titleKey = ModItemGroups.AWESOME_TNT.getDisplayName().key();
            assertTrue(new String(lang.readAllBytes(), StandardCharsets.UTF_8).contains("\"" + titleKey + "\""));
        }
    }
}
