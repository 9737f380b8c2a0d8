// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public abstract class RenderLayer<S extends EntityRenderState, M extends EntityModel<? super S>> {
    private final RenderLayerParent<S, M> renderer;

    public RenderLayer(RenderLayerParent<S, M> renderer) {
        this.renderer = renderer;
    }

    public M getParentModel() {
        return renderer.getModel();
    }

    public abstract void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, S state,
                                float yRot, float xRot);

    protected static <S extends LivingEntityRenderState> void renderColoredCutoutModel(
            EntityModel<S> model, Identifier texture, PoseStack poseStack, SubmitNodeCollector collector,
            int lightCoords, S state, int color, int order) {
        // The order argument is dropped in this stub, whereas Minecraft uses it to order the
        // submitted model.
        collector.submitModel(model, state, poseStack, texture, lightCoords,
                LivingEntityRenderer.getOverlayCoords(state, 0.0F), color);
    }
}
