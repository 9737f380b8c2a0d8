/*
 * Wires the mod's models and renderers into the client at startup. Five model layer locations are
 * declared as shared constants. onInitializeClient first registers each location with its mesh
 * factory, then maps each entity type to a renderer, and finally hooks the living-entity
 * render-layer callback to add a sunglasses layer to players. The renderers and the player hook
 * bake parts through these same constants, so a constant and its registration must stay paired.
 */
package net.valvirio.awesometnt.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityTypes;
import net.valvirio.awesometnt.client.model.ChickenCollarModel;
import net.valvirio.awesometnt.client.model.LizardWizardModel;
import net.valvirio.awesometnt.client.model.OwlModel;
import net.valvirio.awesometnt.client.model.PenguinModel;
import net.valvirio.awesometnt.client.model.SunglassesAccessoryModel;
import net.valvirio.awesometnt.client.renderer.AwesomeBeeRenderer;
import net.valvirio.awesometnt.client.renderer.AwesomeChickenRenderer;
import net.valvirio.awesometnt.client.renderer.LizardWizardRenderer;
import net.valvirio.awesometnt.client.renderer.NoOpEntityRenderer;
import net.valvirio.awesometnt.client.renderer.OwlRenderer;
import net.valvirio.awesometnt.client.renderer.PenguinRenderer;
import net.valvirio.awesometnt.client.renderer.PrimedVariantTntRenderer;
import net.valvirio.awesometnt.client.renderer.layer.PlayerSunglassesLayer;
import net.valvirio.awesometnt.entity.ModEntities;
import net.valvirio.awesometnt.tnt.TntEntities;

public class AwesomeTntClient implements ClientModInitializer {
    /**
     * Each location pairs an awesometnt identifier with the layer name "main". Renderers look
     * baked parts up by location, so any location passed to bakeLayer must be one registered in
     * onInitializeClient.
     */
    public static final ModelLayerLocation PENGUIN_LAYER = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("awesometnt", "penguin"), "main");
    public static final ModelLayerLocation OWL_LAYER = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("awesometnt", "owl"), "main");
    public static final ModelLayerLocation LIZARD_WIZARD_LAYER = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("awesometnt", "lizard_wizard"), "main");
    public static final ModelLayerLocation CHICKEN_COLLAR_LAYER = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("awesometnt", "chicken_collar"), "main");
    public static final ModelLayerLocation SUNGLASSES_ACCESSORY_LAYER = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("awesometnt", "sunglasses_accessory"), "main");

    @Override
    public void onInitializeClient() {
        // Each factory builds the mesh and texture size for its layer. Registration only stores
        // the factory; baking happens later, when a renderer or the hook below calls bakeLayer.
        ModelLayerRegistry.registerModelLayer(PENGUIN_LAYER, PenguinModel::createBodyLayer);
        ModelLayerRegistry.registerModelLayer(OWL_LAYER, OwlModel::createBodyLayer);
        ModelLayerRegistry.registerModelLayer(LIZARD_WIZARD_LAYER, LizardWizardModel::createBodyLayer);
        ModelLayerRegistry.registerModelLayer(CHICKEN_COLLAR_LAYER, ChickenCollarModel::createBodyLayer);
        ModelLayerRegistry.registerModelLayer(SUNGLASSES_ACCESSORY_LAYER, SunglassesAccessoryModel::createBodyLayer);

        // The mod's own mobs get dedicated renderers whose constructors bake the layers registered
        // just above.
        EntityRendererRegistry.register(ModEntities.PENGUIN, PenguinRenderer::new);
        EntityRendererRegistry.register(ModEntities.OWL, OwlRenderer::new);
        EntityRendererRegistry.register(ModEntities.LIZARD_WIZARD, LizardWizardRenderer::new);
        // Snowball and thrown TNT entities reuse the vanilla ThrownItemRenderer, which draws the
        // entity as an item rather than with a model of its own.
        EntityRendererRegistry.register(ModEntities.PENGUIN_SNOWBALL, ThrownItemRenderer::new);
        EntityRendererRegistry.register(TntEntities.THROWN_TNT, ThrownItemRenderer::new);
        EntityRendererRegistry.register(TntEntities.PRIMED_VARIANT_TNT, PrimedVariantTntRenderer::new);
        // The delayed-action entity gets NoOpEntityRenderer, which only supplies a base render
        // state, so no model is drawn for it.
        EntityRendererRegistry.register(TntEntities.DELAYED_ACTION, NoOpEntityRenderer::new);

        // Overriding vanilla chickens and bees lets both show an item worn in the head slot. The
        // chicken renderer also fills a tamed flag and adds a collar layer.
        EntityRendererRegistry.register(EntityTypes.CHICKEN, AwesomeChickenRenderer::new);
        EntityRendererRegistry.register(EntityTypes.BEE, AwesomeBeeRenderer::new);

        // Add sunglasses layer to the player model
        LivingEntityRenderLayerRegistrationCallback.EVENT.register((entityType, renderer, helper, context) -> {
            // The callback fires for living-entity renderers of every type, and only player
            // renderers get the sunglasses layer. A fresh SunglassesAccessoryModel is baked each
            // time the callback fires for a player renderer.
            if (entityType == EntityTypes.PLAYER) {
                SunglassesAccessoryModel sunglassesModel = new SunglassesAccessoryModel(
                        context.bakeLayer(SUNGLASSES_ACCESSORY_LAYER));
                // The renderer is passed without the player's state and model types, so it is cast
                // through the raw type. The cast is unchecked and relies on the PLAYER check
                // above.
                @SuppressWarnings({"unchecked", "rawtypes"})
                RenderLayerParent<AvatarRenderState, PlayerModel> parent =
                        (RenderLayerParent<AvatarRenderState, PlayerModel>) (RenderLayerParent) renderer;
                // The helper adds the layer to this renderer's layer list, so the sunglasses are
                // drawn along with the player's other layers.
                helper.register(new PlayerSunglassesLayer(parent, sunglassesModel));
            }
        });
    }
}
