// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.animal.bee.BeeModel;
import net.minecraft.client.model.animal.chicken.ChickenModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** The game's client: at start it gathers every model layer and builds the entity renderers. */
public class Minecraft {
    public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers;

    public Minecraft() {
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>(Map.of(
                ModelLayers.CHICKEN, ChickenModel.createBodyLayer(),
                ModelLayers.BEE, BeeModel.createBodyLayer(),
                ModelLayers.PLAYER, PlayerModel.createBodyLayer()));
        ModelLayerRegistry.LAYERS.forEach((location, provider) -> layers.put(location, provider.get()));
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(layers));
    }

    /** One frame of the entity: its state is extracted, then everything it submits is recorded. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> SubmitNodeCollector draw(T entity) {
        EntityRenderer<T, EntityRenderState> renderer = (EntityRenderer<T, EntityRenderState>) renderers.get(entity.getType());
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(renderer.createRenderState(entity, 0.0F), new PoseStack(), collector);
        return collector;
    }
}
