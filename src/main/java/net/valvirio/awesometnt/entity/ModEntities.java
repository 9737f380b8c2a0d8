/*
 * Registers the mod's four entity types in the built-in entity type registry as the class's static
 * fields initialise. registerAll then supplies default attributes for the three living mobs. Each
 * type is built and registered with the same resource key, so the registry entry and the type's
 * own id agree. Calling registerAll touches the static fields, so it also forces registration. It
 * must run before those mobs are created, because living entities need their default attributes.
 */
package net.valvirio.awesometnt.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class ModEntities {

    /**
     * The keys are made first because build() needs the key. Registering under a different key
     * than the one built with would split the type's identity.
     */
    private static final ResourceKey<EntityType<?>> PENGUIN_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("awesometnt", "penguin"));

    private static final ResourceKey<EntityType<?>> OWL_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("awesometnt", "owl"));

    private static final ResourceKey<EntityType<?>> LIZARD_WIZARD_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("awesometnt", "lizard_wizard"));

    private static final ResourceKey<EntityType<?>> PENGUIN_SNOWBALL_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("awesometnt", "penguin_snowball"));

    /**
     * The width and height are in blocks: 0.6 wide and 0.9 tall. The lizard wizard uses the same
     * box.
     */
    public static final EntityType<PenguinEntity> PENGUIN = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            PENGUIN_KEY,
            EntityType.Builder.of(PenguinEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.9f)
                    .build(PENGUIN_KEY));

    /** Owl — MobCategory.CREATURE. */
    public static final EntityType<OwlEntity> OWL = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            OWL_KEY,
            EntityType.Builder.of(OwlEntity::new, MobCategory.CREATURE)
                    .sized(0.5f, 0.7f)
                    .build(OWL_KEY));

    /** Mob variant of the Lizard Wizard. */
    public static final EntityType<LizardWizardEntity> LIZARD_WIZARD = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            LIZARD_WIZARD_KEY,
            EntityType.Builder.of(LizardWizardEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.9f)
                    .build(LIZARD_WIZARD_KEY));

    /** Penguin's throwable snowball — a thrown item projectile that deals 10
     * thrown damage on entity hit. NOT saved to chunks (it's a transient projectile). */
    public static final EntityType<PenguinSnowballEntity> PENGUIN_SNOWBALL = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            PENGUIN_SNOWBALL_KEY,
            EntityType.Builder.<PenguinSnowballEntity>of(PenguinSnowballEntity::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f)
                    .noSave()
                    .build(PENGUIN_SNOWBALL_KEY));

    /**
     * The class holds only static state and is never instantiated.
     */
    private ModEntities() {}

    /**
     * The snowball gets no attribute entry because it is a projectile, not a living entity.
     */
    public static void registerAll() {
        FabricDefaultAttributeRegistry.register(PENGUIN, PenguinEntity.createPenguinAttributes());
        FabricDefaultAttributeRegistry.register(OWL, OwlEntity.createOwlAttributes());
        FabricDefaultAttributeRegistry.register(LIZARD_WIZARD, LizardWizardEntity.createLizardWizardAttributes());
    }
}
