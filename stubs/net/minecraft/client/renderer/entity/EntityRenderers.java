// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/** Which renderer each entity type gets: the vanilla ones first, replaced by later registrations. */
public final class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    static {
        register(EntityTypes.PLAYER, AvatarRenderer::new);
        register(EntityTypes.CHICKEN, ChickenRenderer::new);
        register(EntityTypes.BEE, BeeRenderer::new);
    }

    private EntityRenderers() {
    }

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * A renderer for every entity type that has one, in registry order. Each living one is then
     * offered to the LivingEntityRenderLayerRegistrationCallback listeners.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<EntityType<?>, EntityRenderer<?, ?>> createEntityRenderers(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            EntityRendererProvider<?> provider = PROVIDERS.get(type);
            if (provider == null) {
                continue;
            }
            EntityRenderer<?, ?> renderer = provider.create(context);
            renderers.put(type, renderer);
            if (renderer instanceof LivingEntityRenderer living) {
                LivingEntityRenderLayerRegistrationCallback.EVENT.listeners().forEach(listener -> listener.registerRenderers(
                        (EntityType<? extends LivingEntity>) type, living, layer -> living.addLayer(layer), context));
            }
        }
        return renderers;
    }
}
