/*
 * Registers ThrownTntEntity, PrimedVariantTnt and DelayedActionEntity in the entity type registry
 * under the awesometnt namespace. Each is a MISC entity type with a fixed hitbox. Registration
 * happens in static field initializers, so it runs the first time this class is used, and
 * registerAll exists only to trigger that.
 */
package net.valvirio.awesometnt.tnt;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class TntEntities {

    private TntEntities() {}

    /**
     * The keys are declared before the types because static initializers run in textual order, and
     * a later key would still be null when register reads it.
     */
    private static final ResourceKey<EntityType<?>> THROWN_TNT_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("awesometnt", "thrown_tnt"));
    private static final ResourceKey<EntityType<?>> PRIMED_VARIANT_TNT_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("awesometnt", "primed_variant_tnt"));
    private static final ResourceKey<EntityType<?>> DELAYED_ACTION_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("awesometnt", "delayed_action"));

    /** Small 0.25 x 0.25 hitbox. */
    public static final EntityType<ThrownTntEntity> THROWN_TNT = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            THROWN_TNT_KEY,
            EntityType.Builder.<ThrownTntEntity>of(ThrownTntEntity::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F)
                    .noSave()
                    .build(THROWN_TNT_KEY)
    );

    /**
     * Shares vanilla TNT's 0.98f x 0.98f hitbox.
     */
    public static final EntityType<PrimedVariantTnt> PRIMED_VARIANT_TNT = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            PRIMED_VARIANT_TNT_KEY,
            EntityType.Builder.<PrimedVariantTnt>of(PrimedVariantTnt::new, MobCategory.MISC)
                    .sized(0.98F, 0.98F)
                    .noSave()
                    .build(PRIMED_VARIANT_TNT_KEY)
    );

    /** Tiny helper entity that exists purely to run scheduled callbacks server-side. */
    public static final EntityType<DelayedActionEntity> DELAYED_ACTION = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            DELAYED_ACTION_KEY,
            EntityType.Builder.of(DelayedActionEntity::new, MobCategory.MISC)
                    .sized(0.1F, 0.1F)
                    .noSave()
                    .build(DELAYED_ACTION_KEY)
    );

    /**
     * This must be called during mod initialization, before any code spawns these types or reads
     * the fields.
     */
    public static void registerAll() {
        // Just forces class loading so the static fields above actually run.
    }

}
