/*
 * Draws a collar texture over a chicken's model only when its render state is the tameable
 * subclass with its tamed flag set. The collar model comes in through the constructor, and each
 * submit passes that model, the fixed texture and the unchanged pose stack to the base class's
 * coloured cutout rendering.
 */
package net.valvirio.awesometnt.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.animal.chicken.ChickenModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.resources.Identifier;
import net.valvirio.awesometnt.client.model.ChickenCollarModel;
import net.valvirio.awesometnt.client.renderer.state.TameableChickenRenderState;

/**
 * Renders a collar on tamed chickens using {@link ChickenCollarModel}.
 */
public class ChickenCollarLayer extends RenderLayer<ChickenRenderState, ChickenModel> {
    /**
     * The texture is resolved inside the mod's own namespace, so the file must exist at that asset
     * path.
     */
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
            "awesometnt", "textures/entity/chicken_collar.png");

    private final ChickenCollarModel model;

    public ChickenCollarLayer(RenderLayerParent<ChickenRenderState, ChickenModel> renderer,
                              ChickenCollarModel model) {
        super(renderer);
        this.model = model;
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords,
                       ChickenRenderState state, float yRot, float xRot) {
        // A plain ChickenRenderState fails the pattern test, so chickens whose renderer fills the
        // vanilla state never get a collar.
        if (state instanceof TameableChickenRenderState tameable && tameable.tamed) {
            // No push or pop is done, so the collar uses whatever transform the parent renderer
            // has already set for the chicken model.
            renderColoredCutoutModel(model, TEXTURE, poseStack, submitNodeCollector,
                    lightCoords, tameable, -1, 1);
        }
    }
}
