/*
 * Extends the vanilla bee renderer so a bee can show the item in its head equipment slot. The
 * constructor attaches a HeadItemLayer to the model's "bone" part with fixed offsets and scale.
 * extractRenderState resolves the head slot item into the state's headItem every frame.
 */
package net.valvirio.awesometnt.client.renderer;

import net.minecraft.client.renderer.entity.BeeRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.BeeRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.valvirio.awesometnt.client.renderer.layer.HeadItemLayer;

public class AwesomeBeeRenderer extends BeeRenderer {
    /**
     * Taken from the renderer context once, because the constructor is the only place the context
     * is available.
     */
    private final ItemModelResolver itemModelResolver;

    public AwesomeBeeRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemModelResolver = context.getItemModelResolver();
        // Add head item layer for hats
        this.addLayer(new HeadItemLayer<>(this, "bone", 0.15F, -0.03125F, 0.32F));
    }

    /**
     * The super call runs first so the vanilla bee state is filled before the head item is written
     * on top of it.
     */
    @Override
    public void extractRenderState(Bee bee, BeeRenderState state, float partialTick) {
        super.extractRenderState(bee, state, partialTick);
        ItemStack headItem = bee.getItemBySlot(EquipmentSlot.HEAD);
        // When the slot is empty the resolver is skipped, and the state's headItem is left as the
        // super call set it.
        if (!headItem.isEmpty()) {
            itemModelResolver.updateForLiving(state.headItem, headItem, ItemDisplayContext.FIXED, bee);
        }
    }
}
