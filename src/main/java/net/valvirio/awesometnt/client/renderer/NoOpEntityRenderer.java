/*
 * Generic renderer for entities with no model: it adds nothing to EntityRenderer beyond creating a
 * base render state, so no model is drawn for entities that use it.
 */
package net.valvirio.awesometnt.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public class NoOpEntityRenderer<T extends Entity> extends EntityRenderer<T, EntityRenderState> {
    public NoOpEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public EntityRenderState createRenderState() {
        return new EntityRenderState();
    }
}
