/*
 * Draws PenguinEntity with a PenguinModel baked from PENGUIN_LAYER and one fixed texture. Each
 * frame extractRenderState fills a PenguinRenderState, which the model then poses from.
 */
package net.valvirio.awesometnt.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;
import net.valvirio.awesometnt.client.AwesomeTntClient;
import net.valvirio.awesometnt.client.model.PenguinModel;
import net.valvirio.awesometnt.client.renderer.state.PenguinRenderState;
import net.valvirio.awesometnt.entity.PenguinEntity;

public class PenguinRenderer extends MobRenderer<PenguinEntity, PenguinRenderState, PenguinModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("awesometnt", "textures/entity/penguin.png");

    public PenguinRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.4 blocks.
        super(context, new PenguinModel(context.bakeLayer(AwesomeTntClient.PENGUIN_LAYER)), 0.4F);
    }

    @Override
    public Identifier getTextureLocation(PenguinRenderState state) {
        return TEXTURE;
    }

    @Override
    public PenguinRenderState createRenderState() {
        return new PenguinRenderState();
    }

    @Override
    public void extractRenderState(PenguinEntity penguin, PenguinRenderState state, float partialTick) {
        // super must run first; it fills the shared fields, such as the walk animation values that
        // PenguinModel.setupAnim reads.
        super.extractRenderState(penguin, state, partialTick);
        // The flag is read from the entity on every extraction, so a newly tamed penguin shows as
        // tamed on the next frame.
        state.tamed = penguin.isTame();
    }
}
