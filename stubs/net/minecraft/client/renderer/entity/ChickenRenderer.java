// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.animal.chicken.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.chicken.Chicken;

public class ChickenRenderer extends MobRenderer<Chicken, ChickenRenderState, ChickenModel> {
    private static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/entity/chicken/temperate_chicken.png");

    public ChickenRenderer(EntityRendererProvider.Context context) {
        super(context, new ChickenModel(context.bakeLayer(ModelLayers.CHICKEN)), 0.3F);
    }

    @Override
    public Identifier getTextureLocation(ChickenRenderState state) {
        // Always the temperate texture in this stub; Minecraft takes the texture from the
        // chicken's variant.
        return TEXTURE;
    }

    @Override
    public ChickenRenderState createRenderState() {
        return new ChickenRenderState();
    }
}
