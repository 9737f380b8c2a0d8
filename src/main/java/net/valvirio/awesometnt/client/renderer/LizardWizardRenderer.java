/*
 * Draws the lizard wizard with LizardWizardModel and one fixed texture, whatever the entity's
 * state.
 */
package net.valvirio.awesometnt.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.valvirio.awesometnt.client.AwesomeTntClient;
import net.valvirio.awesometnt.client.model.LizardWizardModel;
import net.valvirio.awesometnt.entity.LizardWizardEntity;

public class LizardWizardRenderer extends MobRenderer<LizardWizardEntity, LivingEntityRenderState, LizardWizardModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("awesometnt", "textures/entity/lizard_wizard.png");

    public LizardWizardRenderer(EntityRendererProvider.Context context) {
        // 0.4 is the shadow radius passed to MobRenderer. The model is baked from the layer the
        // client initializer registered under LIZARD_WIZARD_LAYER.
        super(context, new LizardWizardModel(context.bakeLayer(AwesomeTntClient.LIZARD_WIZARD_LAYER)), 0.4F);
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }

    /**
     * A plain LivingEntityRenderState is enough, because LizardWizardModel reads only its walk
     * position and speed fields.
     */
    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }
}
