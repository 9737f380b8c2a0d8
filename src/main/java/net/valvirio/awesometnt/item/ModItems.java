/*
 * Creates the mod's standalone items and registers each one in the game's item registry, under the
 * awesometnt namespace, as the static fields initialize. Fields initialize top to bottom on first
 * class access, so calling the empty registerAll is what triggers registration. Every item goes
 * through register, which builds the key first and hands it to a factory, so the item's properties
 * carry the same id it is registered under.
 */
package net.valvirio.awesometnt.item;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.FireworkRocketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.component.Fireworks;
import net.valvirio.awesometnt.entity.ModEntities;

public final class ModItems {
    public static final String SUNGLASSES_ID = "sunglasses";
    public static final String PENGUIN_SPAWN_EGG_ID = "penguin_spawn_egg";
    public static final String OWL_SPAWN_EGG_ID = "owl_spawn_egg";
    public static final String LIZARD_WIZARD_SPAWN_EGG_ID = "lizard_wizard_spawn_egg";
    public static final String WAND_ID = "wand";
    public static final String AWESOME_FIREWORK_ID = "awesome_firework";

    /**
     * Equippable in the head slot, so it can be worn like a helmet.
     */
    public static final Item SUNGLASSES = register(SUNGLASSES_ID,
            key -> new Item(new Item.Properties().setId(key).equippable(EquipmentSlot.HEAD)));
    /**
     * Reading ModEntities.PENGUIN here runs ModEntities' static initializer if it has not already
     * run.
     */
    public static final Item PENGUIN_SPAWN_EGG = register(PENGUIN_SPAWN_EGG_ID,
            key -> new SpawnEggItem(new Item.Properties().setId(key).spawnEgg(ModEntities.PENGUIN)));
    public static final Item OWL_SPAWN_EGG = register(OWL_SPAWN_EGG_ID,
            key -> new SpawnEggItem(new Item.Properties().setId(key).spawnEgg(ModEntities.OWL)));
    public static final Item LIZARD_WIZARD_SPAWN_EGG = register(LIZARD_WIZARD_SPAWN_EGG_ID,
            key -> new SpawnEggItem(new Item.Properties().setId(key).spawnEgg(ModEntities.LIZARD_WIZARD)));
    public static final Item WAND = register(WAND_ID,
            key -> new WandItem(new Item.Properties().setId(key)));

    /**
     * Declared above AWESOME_FIREWORK because static fields initialize in textual order; moved
     * below it, this list would still be null when the explosion is built.
     */
    private static final IntList AWESOME_FIREWORK_COLORS = IntList.of(
            0xFF0000,  // red
            0xFFFF00,  // yellow
            0x00FF00,  // green
            0x00FFFF,  // cyan
            0xFF00FF); // magenta

    public static final Item AWESOME_FIREWORK = register(AWESOME_FIREWORK_ID,
            key -> new FireworkRocketItem(new Item.Properties().setId(key)
                    .component(DataComponents.FIREWORKS, new Fireworks(0, List.of(
                            new FireworkExplosion(
                                    FireworkExplosion.Shape.BURST,
                                    AWESOME_FIREWORK_COLORS,
                                    IntList.of(),
                                    false,
                                    false))))));

    private ModItems() {
    }

    public static void registerAll() {
    }

    /**
     * For the path "wand" the key is awesometnt:wand. The same key goes to setId and to the
     * registry, and the registered item is returned to fill the static field.
     */
    private static Item register(String path, Function<ResourceKey<Item>, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("awesometnt", path));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(key));
    }
}
