package net.valvirio.awesometnt.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * Layer that renders the {@link LivingEntityRenderState#headItem} on the named ModelPart.
 *
 * <p>The item is placed on the chosen anchor part, shifted by the configured
 * Y/Z offsets and uniformly scaled. Nothing is rendered when there is no head
 * item or the entity is invisible.
 */
public class HeadItemLayer<S extends LivingEntityRenderState, M extends EntityModel<? super S>>
        extends RenderLayer<S, M> {

    /**
     * Must name a direct child of the parent model's root part, because it is looked up with
     * getChild on the root.
     */
    private final String anchorPartName;
    private final float yOffset;
    private final float zOffset;
    private final float scale;

    public HeadItemLayer(RenderLayerParent<S, M> renderer, String anchorPartName,
                         float yOffset, float zOffset, float scale) {
        super(renderer);
        this.anchorPartName = anchorPartName;
        this.yOffset = yOffset;
        this.zOffset = zOffset;
        this.scale = scale;
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector submitNodeCollector,
                       int lightCoords, S state, float yRot, float xRot) {
        if (state.headItem.isEmpty() || state.isInvisible) {
            return;
        }
        // Looked up on every submit rather than cached, so the parent model's current root is
        // always used.
        ModelPart anchor = getParentModel().root().getChild(anchorPartName);
        // Push and pop wrap the anchor transform, offsets and scale so none of them leak into
        // later layers. Both early returns happen before the push.
        poseStack.pushPose();
        anchor.translateAndRotate(poseStack);
        // Applied after translateAndRotate, so the offsets are in the anchor part's rotated frame
        // and follow its turn.
        poseStack.translate(0.0, yOffset, zOffset);
        // Scaling comes after the translation, so the offsets themselves are not scaled.
        poseStack.scale(scale, scale, scale);
        // Passes 0 as the white-flash progress; the rest of the overlay is taken from the state.
        int overlayCoords = LivingEntityRenderer.getOverlayCoords(state, 0.0F);
        state.headItem.submit(poseStack, submitNodeCollector, lightCoords,
                overlayCoords, state.outlineColor);
        poseStack.popPose();
    }
}
