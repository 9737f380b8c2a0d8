/*
 * Renders primed variant TNT in two steps. extractRenderState turns the entity's whole-tick fuse
 * and the partial tick into a fractional fuse, and looks up the variant's block state through
 * TntBlocks. submit reads only that state to scale and tint the block.
 */
package net.valvirio.awesometnt.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.valvirio.awesometnt.client.renderer.state.PrimedVariantTntRenderState;
import net.valvirio.awesometnt.tnt.PrimedVariantTnt;
import net.valvirio.awesometnt.tnt.TntBlocks;

/**
 * Draws primed TNT as its variant's block, as vanilla primed TNT is drawn: it swells over the last
 * ten ticks of the fuse and flashes white every five.
 */
public class PrimedVariantTntRenderer extends EntityRenderer<PrimedVariantTnt, PrimedVariantTntRenderState> {

    public PrimedVariantTntRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public PrimedVariantTntRenderState createRenderState() {
        return new PrimedVariantTntRenderState();
    }

    @Override
    public void extractRenderState(PrimedVariantTnt entity, PrimedVariantTntRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // The partial tick makes the fuse fall smoothly between ticks. For example, fuse 10 at
        // partial tick 0.5 gives 10.5, and fuse 0 at partial tick 0 gives 1.
        state.fuseRemainingInTicks = entity.getFuse() - partialTick + 1.0F;
        state.blockState.update(TntBlocks.get(entity.getVariantId()).defaultBlockState());
    }

    @Override
    public void submit(PrimedVariantTntRenderState state, PoseStack poseStack, SubmitNodeCollector collector) {
        poseStack.pushPose();
        // Lifting by half a block here, then moving back by half on all axes after scaling, makes
        // the swell grow around the block's centre rather than its corner.
        poseStack.translate(0.0F, 0.5F, 0.0F);
        float fuse = state.fuseRemainingInTicks;
        if (fuse < 10.0F) {
            // Up to 30% larger, growing fastest right at the end.
            float swell = 1.0F - fuse / 10.0F;
            // At fuse 5: swell = 0.5, to the fourth power 0.0625, scale 1.01875. At fuse 1: 0.9 to
            // the fourth power is 0.6561, scale about 1.197. A negative fuse gives a base above 1,
            // and the clamp caps the scale at 1.3.
            swell = Math.clamp(swell * swell * swell * swell, 0.0F, 1.0F);
            float scale = 1.0F + swell * 0.3F;
            poseStack.scale(scale, scale, scale);
        }
        poseStack.translate(-0.5F, -0.5F, -0.5F);
        // The cast truncates before the division. Fuse 0 to 4.99 gives 0 (even, white), 5 to 9.99
        // gives 1 (no overlay), and 10 to 14.99 gives 2 (white again).
        int overlay = (int) fuse / 5 % 2 == 0
                ? OverlayTexture.pack(OverlayTexture.u(1.0F), 10)
                : OverlayTexture.NO_OVERLAY;
        state.blockState.submit(poseStack, collector, state.lightCoords, overlay, state.outlineColor);
        // Pairs with pushPose, so the translations and scale stay with this block.
        poseStack.popPose();
    }
}
