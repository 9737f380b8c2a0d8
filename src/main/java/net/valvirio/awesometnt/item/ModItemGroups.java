/*
 * Registers the mod's own creative tab when the class loads, and through registerAll adds three
 * spawn eggs to the vanilla spawn-eggs tab. The mod's tab lists every TNT item in TntItems order,
 * followed by the sunglasses, the firework and the wand.
 */
package net.valvirio.awesometnt.item;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ModItemGroups {
    private static final ResourceKey<CreativeModeTab> AWESOME_TNT_KEY = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("awesometnt", "awesome_tnt"));
    private static final ResourceKey<CreativeModeTab> SPAWN_EGGS_KEY = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.withDefaultNamespace("spawn_eggs"));

    /**
     * Registered during static initialization, so the first touch of this class, normally
     * registerAll, creates the tab. The icon and display lambdas run only when the game builds the
     * tab, so they do not read ModItems or TntItems at class-load time.
     */
    public static final CreativeModeTab AWESOME_TNT = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            AWESOME_TNT_KEY,
            FabricCreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.awesometnt"))
                    .icon(() -> new ItemStack(TntItems.get("classic")))
                    .displayItems((params, output) -> {
                        // Iteration follows TntVariants' registration order, because both maps are
                        // LinkedHashMaps.
                        for (Item item : TntItems.getAll()) {
                            output.accept(item);
                        }
                        output.accept(ModItems.SUNGLASSES);
                        output.accept(ModItems.AWESOME_FIREWORK);
                        output.accept(ModItems.WAND);
                    })
                    .build());

    private ModItemGroups() {
    }

    public static void registerAll() {
        // The listener runs each time the vanilla spawn-eggs tab is built. Each call to
        // registerAll adds one more listener, so calling it twice would list the eggs twice.
        CreativeModeTabEvents.modifyOutputEvent(SPAWN_EGGS_KEY).register(output -> {
            output.accept(ModItems.PENGUIN_SPAWN_EGG);
            output.accept(ModItems.OWL_SPAWN_EGG);
            output.accept(ModItems.LIZARD_WIZARD_SPAWN_EGG);
        });
    }
}
