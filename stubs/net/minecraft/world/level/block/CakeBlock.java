// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CakeBlock extends Block {
    public static final IntegerProperty BITES = new IntegerProperty("bites");

    public CakeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        defaultState = defaultState.setValue(BITES, 0);
    }
}
