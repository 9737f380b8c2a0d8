/*
 * Catalog of every TNT variant, filled as the static fields below initialize in declaration order.
 * Each field names a variant for direct use and also enters it into VARIANTS under its id. That
 * order becomes the item registration order and the creative tab order. Calling the empty
 * registerAll forces this initialization.
 */
package net.valvirio.awesometnt.item;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TntVariants {
    /**
     * Must stay above the variant fields: their initializers call register, and a map declared
     * later would still be null.
     */
    private static final Map<String, TntVariant> VARIANTS = new LinkedHashMap<>();

    /**
     * Classic: blast radius 10, breaks blocks, throwable and placeable, with no fire, no mushroom
     * cloud and no blast-resistance bypass.
     */
    public static final ExplosiveTnt CLASSIC = register(
            new ExplosiveTnt("classic", 10, true, true, true, false, false, false));
    public static final ExplosiveTnt ATOMIC = register(
            new ExplosiveTnt("atomic", 50, true, true, true, true, true, true));
    public static final GasTnt FART = register(
            new GasTnt("fart", true, true, 14, 25, 15));
    public static final SpectacleTnt DISCO = register(
            new SpectacleTnt("disco", true, true, 5, 6, 60, 6));
    public static final SpawnerTnt CHICKEN = register(
            new SpawnerTnt("chicken", true, true, "minecraft:chicken", 100, 10, "awesometnt:sunglasses", 0, 0, false));
    public static final ScatterTnt CAKE = register(
            new ScatterTnt("cake", true, true, "minecraft:cake", 10, true));
    public static final ScatterTnt WATER = register(
            new ScatterTnt("water", true, true, "minecraft:water", 10, false));
    public static final SpawnerTnt CREEPER = register(
            new SpawnerTnt("creeper", true, true, "minecraft:creeper", 100, 10, null, 3, 0, false));
    public static final SpawnerTnt BEE = register(
            new SpawnerTnt("bee", true, true, "minecraft:bee", 8, 10, "awesometnt:sunglasses", 0, 6, true));
    public static final FeederTnt PENGUIN_CAKE = register(
            new FeederTnt("penguin_cake", true, true, 6, "minecraft:cake", 10, 3, "awesometnt:penguin", 50));
    public static final DualSpawnerTnt OWL = register(
            new DualSpawnerTnt("owl", true, true, "awesometnt:owl", 50, "minecraft:fox", 50, 10));
    public static final SpawnerTnt LIZARD_WIZARD = register(
            new SpawnerTnt("lizard_wizard", true, true, "awesometnt:lizard_wizard", 1, 0, null, 0, 0, false));

    private TntVariants() {
    }

    /**
     * Returns the argument with its own type, so each field keeps its concrete record type. A
     * repeated id would replace the earlier value but keep the original position in iteration.
     */
    private static <T extends TntVariant> T register(T variant) {
        VARIANTS.put(variant.id(), variant);
        return variant;
    }

    public static void registerAll() {
        // triggers init
    }

    /**
     * Returns null for an unknown id.
     */
    public static TntVariant get(String id) {
        return VARIANTS.get(id);
    }

    public static Collection<TntVariant> getAll() {
        return VARIANTS.values();
    }
}
