// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.animal.bee.BeeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.BeeRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.bee.Bee;

public class BeeRenderer extends MobRenderer<Bee, BeeRenderState, BeeModel> {
    private static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/entity/bee/bee.png");

    public BeeRenderer(EntityRendererProvider.Context context) {
        super(context, new BeeModel(context.bakeLayer(ModelLayers.BEE)), 0.4F);
    }

    @Override
    public Identifier getTextureLocation(BeeRenderState state) {
        // Always the plain texture in this stub; Minecraft picks the angry or nectar textures from
        // the state.
        return TEXTURE;
    }

    @Override
    public BeeRenderState createRenderState() {
        return new BeeRenderState();
    }
}
