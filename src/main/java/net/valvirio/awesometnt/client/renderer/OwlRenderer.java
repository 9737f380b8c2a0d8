/*
 * Renders owls with OwlModel and a single texture. It uses OwlRenderState to carry a tame flag
 * copied from the entity each frame, and shrinks babies to half size.
 */
package net.valvirio.awesometnt.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;
import net.valvirio.awesometnt.client.AwesomeTntClient;
import net.valvirio.awesometnt.client.model.OwlModel;
import net.valvirio.awesometnt.client.renderer.state.OwlRenderState;
import net.valvirio.awesometnt.entity.OwlEntity;

public class OwlRenderer extends MobRenderer<OwlEntity, OwlRenderState, OwlModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("awesometnt", "textures/entity/owl.png");
    /**
     * Babies are drawn at half size on every axis. Adults get no scale call, so they render at the
     * model's own size.
     */
    private static final float BABY_SCALE = 0.5F;

    public OwlRenderer(EntityRendererProvider.Context context) {
        super(context, new OwlModel(context.bakeLayer(AwesomeTntClient.OWL_LAYER)), 0.3F);
    }

    @Override
    public Identifier getTextureLocation(OwlRenderState state) {
        return TEXTURE;
    }

    @Override
    public OwlRenderState createRenderState() {
        return new OwlRenderState();
    }

    @Override
    public void extractRenderState(OwlEntity owl, OwlRenderState state, float partialTick) {
        super.extractRenderState(owl, state, partialTick);
        // The flag is refreshed every frame from the entity; getTextureLocation does not read it.
        state.tamed = owl.isTame();
    }

    /**
     * The scale applies to the pose stack only when isBaby is set. For a baby, a 1-block-tall
     * model part ends up half a block tall.
     */
    @Override
    protected void scale(OwlRenderState state, PoseStack poseStack) {
        if (state.isBaby) {
            poseStack.scale(BABY_SCALE, BABY_SCALE, BABY_SCALE);
        }
    }
}
